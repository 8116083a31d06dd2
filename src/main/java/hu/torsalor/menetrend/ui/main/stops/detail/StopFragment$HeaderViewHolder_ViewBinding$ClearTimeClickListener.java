/*
 * Click listener for the clear-time button in the start-time box. It forwards the view to
 * onClearTimeClick, which drops the chosen start time and reloads departures from now.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$HeaderViewHolder_ViewBinding$ClearTimeClickListener extends b_2 {
    public final StopFragment.HeaderViewHolder holder;

    public StopFragment$HeaderViewHolder_ViewBinding$ClearTimeClickListener(StopFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onClearTimeClick(p01);
    }
}
