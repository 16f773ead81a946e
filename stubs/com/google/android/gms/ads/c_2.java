// Stand-in for the ads SDK's ad request (a plain stand-in: this project serves no ads).
package com.google.android.gms.ads;

public final class c_2 {

    private c_2() {
    }

    /**
     * Builds a request.
     */
    public static final class a_2 {

        public c_2 a() {
            return new c_2();
        }
    }
}
