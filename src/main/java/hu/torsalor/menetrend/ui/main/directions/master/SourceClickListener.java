/*
 * Forwards a click on the planner's source button to HeaderViewHolder.onSourceClick, after the
 * DebouncingOnClickListener base has filtered out rapid repeat clicks.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SourceClickListener extends DebouncingOnClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public SourceClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onSourceClick(v);
    }
}
