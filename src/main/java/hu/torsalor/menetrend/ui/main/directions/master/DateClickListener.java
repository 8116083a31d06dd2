/*
 * Forwards a click on the planner's date button to HeaderViewHolder.onDateClick, after the
 * DebouncingOnClickListener base has filtered out rapid repeat clicks.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DateClickListener extends DebouncingOnClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public DateClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onDateClick(v);
    }
}
