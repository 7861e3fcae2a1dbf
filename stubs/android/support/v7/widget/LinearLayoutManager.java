// Stand-in for the Android support library's LinearLayoutManager, which no reachable registry
// serves: RecyclerView's stand-in always lays its rows out in a vertical list.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored and no layout is done, unlike the library class.
     */
    public LinearLayoutManager(Context context) {
    }
}
