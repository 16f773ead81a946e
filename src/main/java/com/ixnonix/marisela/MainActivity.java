/*
 * Lists the song titles and opens LirikActivity for the tapped row, passing its position. onCreate
 * shares the titles from AssetListLoader through a static field, starts banner and interstitial
 * ads, and sets up the RecyclerView, but leaves the adapter unattached. LoadTask then shows a
 * progress dialog, waits five seconds on a worker thread, attaches the adapter and dismisses the
 * dialog. Back asks for confirmation before finishing and showing an interstitial.
 */
package com.ixnonix.marisela;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public final class MainActivity extends AppCompatActivity {

    /**
     * Single instance whose methods forward to the static titles accessors.
     */
    public static final MainActivity.Companion Companion = new MainActivity.Companion();
    /**
     * Static, so it is shared by every instance of the activity; onCreate sets it to
     * AssetListLoader's title list.
     */
    private static ArrayList<String> titles;
    private ProgressDialog progressDialog;
    private AdView adView;
    private RecyclerView recyclerView;
    private ListAdapter adapter;
    private InterstitialAd interstitialAd;

    /**
     * These static accessors take the activity as an argument and give LoadTask and Companion
     * access to its private fields.
     */
    public static final ProgressDialog getProgressDialog(MainActivity activity) {
        return activity.progressDialog;
    }

    public static final void setProgressDialog(MainActivity activity, ProgressDialog dialog) {
        activity.progressDialog = dialog;
    }

    public static final void setTitles(ArrayList list) {
        titles = list;
    }

    public static final RecyclerView getRecyclerView(MainActivity activity) {
        return activity.recyclerView;
    }

    public static final ListAdapter getAdapter(MainActivity activity) {
        return activity.adapter;
    }

    public static final InterstitialAd getInterstitialAd(MainActivity activity) {
        return activity.interstitialAd;
    }

    public static final ArrayList getTitles() {
        return titles;
    }

    /**
     * Replaces the default back action with a confirmation dialog; "No" only cancels the dialog,
     * so the activity stays open.
     */
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Are You Sure Want to Exit ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // finish is requested first, and the interstitial is then loaded and shown
                        // once its listener hears it has loaded.
                        MainActivity.this.finish();
                        AdRequest adRequest = new AdRequest.Builder().build();
                        InterstitialAd interstitialAd = MainActivity.this.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.loadAd(adRequest);
                        }

                        interstitialAd = MainActivity.this.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.setAdListener(new AdListener() {
                                public void onAdLoaded() {
                                    InterstitialAd interstitialAd = MainActivity.this.interstitialAd;
                                    if (interstitialAd.isLoaded()) {
                                        interstitialAd = MainActivity.this.interstitialAd;
                                        if (interstitialAd != null) {
                                            interstitialAd.show();
                                        }

                                    }
                                }
                            });
                        }

                    }
                }).setNegativeButton("No", CancelClickListener.instance).show();
    }

    protected void onDestroy() {
        // The loading dialog goes with the screen; a later dismiss of the same dialog does nothing.
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // The same list object is shared, so the click handler and LirikActivity see the same
        // titles in the same order.
        MainActivity.Companion.setTitles(AssetListLoader.Companion.getFirstNames());
        this.interstitialAd = new InterstitialAd(this);
        InterstitialAd interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // The ad unit id is set before any load request is made for this ad.
            interstitialAd.setAdUnitId(this.getString(R.string.bannerInter));
        }

        this.adView = (AdView) this.findViewById(R.id.adView);
        // One request object is used for both the banner and the interstitial.
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adview = this.adView;
        if (adview != null) {
            adview.loadAd(adRequest);
        }

        interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.loadAd(adRequest);
        }

        interstitialAd = this.interstitialAd;
        if (interstitialAd != null) {
            // Shows the interstitial as soon as it loads, so one can appear shortly after this
            // screen opens.
            interstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    InterstitialAd interstitialAd = MainActivity.this.interstitialAd;
                    if (interstitialAd.isLoaded()) {
                        interstitialAd = MainActivity.this.interstitialAd;
                        if (interstitialAd != null) {
                            interstitialAd.show();
                        }

                    }
                }
            });
        }

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        // The adapter is created now but is only attached in LoadTask.bindAdapter, so the list
        // stays empty until the delay ends.
        this.adapter = new ListAdapter(this);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            // Tells the RecyclerView its own size does not depend on the adapter's contents, so
            // changes to the items do not resize it.
            recyclerView.setHasFixedSize(true);
        }

        recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
        }

        recyclerView = this.recyclerView;

        RecyclerClickListener.ItemClickListener itemClickListener = new RecyclerClickListener.ItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                ArrayList<String> list = MainActivity.Companion.getTitles();
                Log.d("title", list != null ? list.get(index) : null);
                Intent intent = new Intent(MainActivity.this, LirikActivity.class);
                intent.putExtra("id", String.valueOf(index));
                MainActivity.this.startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int index) {
            }
        };
        // Taps on items are detected by this touch listener and passed to itemClickListener.
        recyclerView.addOnItemTouchListener(new RecyclerClickListener(this.getApplicationContext(), recyclerView, itemClickListener));
        // Started last, so every view and the adapter exist before onPreExecute and onPostExecute
        // use them.
        new LoadTask().execute(new Void[0]);
    }

    /**
     * The private constructor leaves the static field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public final ArrayList<String> getTitles() {
            return MainActivity.getTitles();
        }

        public final void setTitles(ArrayList<String> list) {
            MainActivity.setTitles(list);
        }
    }

    /**
     * As an inner class, it holds the enclosing activity for as long as the task runs. It uses the
     * raw AsyncTask type and bridges to typed helper methods.
     */
    @SuppressLint({"StaticFieldLeak"})
    private final class LoadTask extends AsyncTask {

        // Attaches the adapter created in onCreate, then asks for a full refresh of the rows.
        private final void bindAdapter() {
            RecyclerView recyclerView = MainActivity.getRecyclerView(MainActivity.this);
            if (recyclerView != null) {
                recyclerView.setAdapter(MainActivity.getAdapter(MainActivity.this));
            }

            ListAdapter adapter = MainActivity.getAdapter(MainActivity.this);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }

        // Blocks the worker thread for 5000 ms. If interrupted, it prints the trace and still
        // returns null, so onPostExecute still runs.
        protected Void simulateDelay(Void... params) {
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            return null;
        }

        // Runs on the main thread after the delay; the list appears first, then the dialog from
        // onPreExecute is dismissed.
        protected void onLoaded(Void result) {
            super.onPostExecute(result);
            bindAdapter();
            ProgressDialog progressDialog = MainActivity.getProgressDialog(MainActivity.this);
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

        }

        @Override
        public Object doInBackground(Object[] params) {
            // execute(new Void[0]) passes a zero-length Void array, so the cast to Void[] holds.
            return simulateDelay((Void[]) params);
        }

        @Override
        public void onPostExecute(Object result) {
            onLoaded((Void) result);
        }

        // Runs on the main thread before doInBackground. It creates a new dialog and stores it on
        // the activity, so onLoaded and onDestroy can dismiss it.
        protected void onPreExecute() {
            super.onPreExecute();
            MainActivity.setProgressDialog(MainActivity.this, new ProgressDialog(MainActivity.this));
            ProgressDialog progressDialog = MainActivity.getProgressDialog(MainActivity.this);
            if (progressDialog != null) {
                progressDialog.setIndeterminate(false);
            }

            progressDialog = MainActivity.getProgressDialog(MainActivity.this);
            if (progressDialog != null) {
                progressDialog.setMessage("Loading...");
            }

            progressDialog = MainActivity.getProgressDialog(MainActivity.this);
            if (progressDialog != null) {
                progressDialog.show();
            }

        }
    }
}
