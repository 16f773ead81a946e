/*
 * Cancels the dialog it is clicked in; one shared instance serves as a dialog's dismissing "No"
 * button.
 */
package com.ixnonix.marisela;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    public static final CancelClickListener instance = new CancelClickListener();

    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
    }
}
