// Stand-in for the Android support library's AppCompatActivity (not served by Maven Central):
// a plain framework Activity whose getSupportActionBar() hands out the window's action bar.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    /**
     * The window's action bar, or null when the theme gives none.
     */
    public ActionBar getSupportActionBar() {
        android.app.ActionBar actionBar = getActionBar();
        return actionBar != null ? new ActionBar(actionBar) : null;
    }
}
