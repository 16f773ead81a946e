/*
 * Searches SoundCloud for the song title in a WebView and shows a banner ad above it. The query is
 * the app name, " - ", and the "title" extra from LirikActivity. Without any extras, it is just
 * the app name. The up button acts as back.
 */
package com.ixnonix.marisela;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class WebActivity extends AppCompatActivity {

    @SuppressLint({"SetJavaScriptEnabled"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_web);
        AdView adView = (AdView) this.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
        String title = getString(R.string.app_name);
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            // For example, a title of X gives the query app name, " - ", then X, URL-encoded
            // below.
            title = title + " - " + extras.getString("title");
        }

        WebView webView = (WebView) this.findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        // The title is URL encoded, so characters such as & or # stay part of the query.
        String url = "https://soundcloud.com/search?q=" + Uri.encode(title);
        webView.loadUrl(url);
        Log.d("Title Kalua : ", title);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up button is handled as back.
        if (item != null && item.getItemId() == android.R.id.home) {
            this.onBackPressed();
        }

        return super.onOptionsItemSelected(item);
    }
}
