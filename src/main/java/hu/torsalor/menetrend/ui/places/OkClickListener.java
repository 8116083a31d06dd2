/*
 * Holds a MapSearchActivity and forwards whatever view its a method receives to the activity's
 * onOKClick.
 */
package hu.torsalor.menetrend.ui.places;

import android.view.View;

public final class OkClickListener extends c3.b_2 {
    public final MapSearchActivity activity;

    public OkClickListener(MapSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(View view) {
        activity.onOKClick(view);
    }
}
