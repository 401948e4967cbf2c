/*
 * Linear layout manager that catches any exception thrown while laying out children and logs it
 * instead of letting it propagate. It also turns off predictive item animations.
 */
package in.lormeren.android.tamilapp;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

public class RecyclerViewLayoutManager extends LinearLayoutManager {

    public RecyclerViewLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // If an exception is caught, that layout pass stops partway and the list stays as far as
        // it got.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            Log.i("Lormeren", "cathced" + e.toString());
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // Returning false means RecyclerView runs no pre-layout pass and uses only simple item
        // animations.
        return false;
    }


}
