/*
 * Forwards a click on the planner's destination button to HeaderViewHolder.onDestinationClick,
 * after the DebouncingOnClickListener base has filtered out rapid repeat clicks.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DestinationClickListener extends DebouncingOnClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public DestinationClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onDestinationClick(v);
    }
}
