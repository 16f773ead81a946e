// Stand-in for the Android support library's alert dialog (not served by Maven Central):
// its builder a_2 builds and shows a framework AlertDialog.
package android.support.v7.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public final class b {

    private b() {
    }

    public static final class a_2 {

        private final AlertDialog.Builder builder;

        public a_2(Context context) {
            this.builder = new AlertDialog.Builder(context);
        }

        /**
         * Sets the message.
         */
        public a_2 b(CharSequence message) {
            builder.setMessage(message);
            return this;
        }

        /**
         * Sets the positive button.
         */
        public a_2 a(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        /**
         * Sets the negative button.
         */
        public a_2 b(CharSequence text, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(text, listener);
            return this;
        }

        /**
         * Builds the dialog and shows it.
         */
        public AlertDialog c() {
            return builder.show();
        }
    }
}
