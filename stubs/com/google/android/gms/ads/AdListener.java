// Stand-in for the ads SDK's AdListener (a plain stand-in: this project serves no ads).
package com.google.android.gms.ads;

public abstract class AdListener {

    /**
     * Called on the main thread once the ad has loaded.
     */
    public void onAdLoaded() {
    }
}
