// Stand-in for the ads SDK's interstitial ad (a plain stand-in: it serves no ads; a load succeeds
// at once, is reported to the listener on the main thread, and a show is only counted).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public final class g {

    private final Handler mainHandler;
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;
    private int shownCount;

    public g(Context context) {
        this.mainHandler = new Handler(context.getMainLooper());
    }

    /**
     * Sets the ad unit id, which a load needs.
     */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads an ad; the listener set by then hears of it from the main thread.
     */
    public void a(c_2 request) {
        if (adUnitId == null) {
            throw new IllegalStateException("The ad unit id must be set before an ad is loaded.");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.a();
                }
            }
        });
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    /**
     * Whether an ad is loaded and not shown yet.
     */
    public boolean a() {
        return loaded;
    }

    /**
     * Shows the loaded ad, which is then used up.
     */
    public void b() {
        if (loaded) {
            loaded = false;
            shownCount++;
        }
    }

    public int getShownCount() {
        return shownCount;
    }
}
