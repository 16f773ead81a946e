// Stand-in for the Android support library's LinearLayoutManager (not served by Maven Central):
// the stand-in RecyclerView always lays its rows out one under the other, as this manager does.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
