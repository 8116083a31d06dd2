/*
 * Click listener for the retry button in the status row. The view passed to a goes unchanged to
 * the holder's onClick, which starts a full departures load.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$EmptyItemBinder$ViewHolder_ViewBinding$RetryClickListener extends b_2 {
    public final StopFragment.EmptyItemBinder.ViewHolder holder;

    public StopFragment$EmptyItemBinder$ViewHolder_ViewBinding$RetryClickListener(StopFragment.EmptyItemBinder.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onClick(p01);
    }
}
