// Stand-in for the Android support library's activity base class (not served by Maven Central):
// a plain framework Activity whose g() hands out the window's action bar.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;

public class c extends Activity {

    /**
     * The window's action bar, or null when the theme gives none.
     */
    public a_2 g() {
        ActionBar actionBar = getActionBar();
        return actionBar != null ? new a_2(actionBar) : null;
    }
}
