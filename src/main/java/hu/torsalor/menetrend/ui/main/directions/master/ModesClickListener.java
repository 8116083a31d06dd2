/*
 * Forwards a click on the planner's transport-modes button to HeaderViewHolder.onModesClick, after
 * the DebouncingOnClickListener base has filtered out rapid repeat clicks.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ModesClickListener extends DebouncingOnClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public ModesClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onModesClick(v);
    }
}
