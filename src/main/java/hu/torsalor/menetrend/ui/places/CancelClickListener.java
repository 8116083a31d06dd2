/*
 * Holds a MapSearchActivity and, when its a method receives a view, passes that same view to
 * onCancelClick.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;

public final class CancelClickListener extends c3.b_2 {
    public final MapSearchActivity activity;

    public CancelClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onCancelClick(view);
    }
}
