/*
 * Click listener for the directions button in the stop header. Passing the view on to
 * onDirectionsClick lets the directions popup menu anchor itself to that button.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$HeaderViewHolder_ViewBinding$DirectionsClickListener extends b_2 {
    public final StopFragment.HeaderViewHolder holder;

    public StopFragment$HeaderViewHolder_ViewBinding$DirectionsClickListener(StopFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onDirectionsClick(p01);
    }
}
