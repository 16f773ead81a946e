/*
 * Shows the lyrics for one song and lets the user step through the other songs. Titles and lyrics
 * come from two lists in AssetListLoader that are read at the same index. The starting index
 * arrives as a decimal string in the "id" extra, and each move goes through updateContent so the
 * title, text and scroll position stay in step. Other buttons search YouTube for the current title
 * or open WebActivity with it.
 */
package com.ixnonix.marisela;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class LirikActivity extends AppCompatActivity {

    private String songId;

    private int currentIndex;
    /**
     * Computed once, when the activity object is built, so the title list must already be filled
     * by then; an empty list gives -1, and then forward never moves.
     */
    private final int lastIndex = AssetListLoader.Companion.getFirstNames().size() - 1;

    private TextView lyricsView;
    private ScrollView scrollView;

    private AdView adView;

    /**
     * Title and lyrics use the same index, so the firstNames and entries lists must line up entry
     * for entry.
     */
    private void updateContent() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(AssetListLoader.Companion.getFirstNames().get(currentIndex));
        }

        TextView textView = this.lyricsView;
        if (textView != null) {
            textView.setText(AssetListLoader.Companion.getEntries().get(currentIndex));
        }

        ScrollView scrollView = this.scrollView;
        if (scrollView != null) {
            // Each new lyric starts from the top.
            scrollView.fullScroll(View.FOCUS_UP);
        }

    }

    /**
     * Dispatches on the clicked view's id. Rewind and forward clamp to 0..lastIndex: with 10
     * titles, lastIndex is 9, so forward at 9 and rewind at 0 do nothing and skip the refresh.
     */
    public final void onClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_rewind:
                if (currentIndex > 0) {
                    currentIndex--;
                    updateContent();
                }
                break;
            case R.id.btn_forward:
                if (currentIndex < lastIndex) {
                    currentIndex++;
                    updateContent();
                }
                break;


            case R.id.btn_video:
                // The title is encoded, so characters such as & or # stay part of the query.
                String url = "https://www.youtube.com/results?search_query=" + Uri.encode(AssetListLoader.Companion.getFirstNames().get(currentIndex));
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                break;
            case R.id.btn_play:
                // WebActivity reads this "title" extra and appends it to the app name for its
                // search.
                final Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("title", AssetListLoader.Companion.getFirstNames().get(currentIndex));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lirik);
        Intent intent = getIntent();
        // MainActivity stores the tapped row position here with String.valueOf, and it is parsed
        // back to an int below.
        songId = intent.getExtras().getString("id");

        adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        if (adView != null) {
            adView.loadAd(adRequest);
        }

        lyricsView = (TextView) findViewById(R.id.show_lirik);
        scrollView = (ScrollView) findViewById(R.id.scroll_view);
        if (scrollView != null) {
            // Without smooth scrolling, the fullScroll in updateContent jumps to the top at once
            // instead of animating.
            scrollView.setSmoothScrollingEnabled(false);
        }
        Integer parsedId = songId != null ? Integer.parseInt(songId) : null;
        currentIndex = parsedId;

        updateContent();
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The action bar's up button.
        if (menuItem != null && menuItem.getItemId() == android.R.id.home) {
            // The up button acts as back, and the item is still passed on to the superclass.
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
