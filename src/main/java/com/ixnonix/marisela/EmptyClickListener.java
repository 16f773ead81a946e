/*
 * Stateless click listener whose onClick does nothing; the single INSTANCE serves every view.
 */
package com.ixnonix.marisela;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {

    public static final EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View it) {
    }

    private EmptyClickListener() {
    }
}
