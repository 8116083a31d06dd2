/*
 * Click listener for the change-time button in the stop header. It forwards the clicked view to
 * onChangeTimeClick, which logs the click and opens the time popup menu anchored to that view.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$HeaderViewHolder_ViewBinding$ChangeTimeClickListener extends b_2 {
    public final StopFragment.HeaderViewHolder holder;

    public StopFragment$HeaderViewHolder_ViewBinding$ChangeTimeClickListener(StopFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onChangeTimeClick(p01);
    }
}
