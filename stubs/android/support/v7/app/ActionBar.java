// Stand-in for the Android support library's ActionBar (not served by Maven Central):
// it passes the calls the app makes on to the framework's ActionBar.
package android.support.v7.app;

public final class ActionBar {

    private final android.app.ActionBar actionBar;

    ActionBar(android.app.ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /**
     * Shows or hides the up arrow, which reports android.R.id.home when tapped.
     */
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        actionBar.setTitle(title);
    }
}
