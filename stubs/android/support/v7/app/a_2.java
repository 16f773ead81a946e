// Stand-in for the Android support library's action bar (not served by Maven Central):
// it passes the calls the app makes on to the framework's ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public final class a_2 {

    private final ActionBar actionBar;

    a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Shows or hides the up arrow, which reports android.R.id.home when tapped.
     */
    public void a(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void a(CharSequence title) {
        actionBar.setTitle(title);
    }
}
