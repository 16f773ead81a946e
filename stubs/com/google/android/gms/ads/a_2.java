// Stand-in for the ads SDK's ad listener (a plain stand-in: this project serves no ads).
package com.google.android.gms.ads;

public abstract class a_2 {

    /**
     * Called on the main thread once the ad has loaded.
     */
    public void a() {
    }
}
