/*
 * Click listener for the stop-list header row. It forwards the view to onExpandClick, which
 * toggles between the full list of selected stops and their count.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$HeaderViewHolder_ViewBinding$ExpandClickListener extends b_2 {
    public final StopFragment.HeaderViewHolder holder;

    public StopFragment$HeaderViewHolder_ViewBinding$ExpandClickListener(StopFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onExpandClick(p01);
    }
}
