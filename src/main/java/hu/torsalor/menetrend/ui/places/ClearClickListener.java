/*
 * Holds a PlaceSearchActivity and, when its a method receives a view, passes that same view on to
 * onClearButtonClick.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;

public final class ClearClickListener extends c3.b_2 {
    public final PlaceSearchActivity activity;

    public ClearClickListener(PlaceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onClearButtonClick(view);
    }
}
