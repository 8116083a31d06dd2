/*
 * Click listener for the header's others button. The view goes to onOthersClick, which anchors the
 * others popup menu to it.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$HeaderViewHolder_ViewBinding$OthersClickListener extends b_2 {
    public final StopFragment.HeaderViewHolder holder;

    public StopFragment$HeaderViewHolder_ViewBinding$OthersClickListener(StopFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onOthersClick(p01);
    }
}
