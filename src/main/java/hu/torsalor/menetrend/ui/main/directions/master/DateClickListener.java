package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import y5.DebouncedClickListener;

/**
 * Passes clicks on the time button to HeaderViewHolder.onDateClick.
 */
public final class DateClickListener extends DebouncedClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public DateClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onDateClick(v);
    }
}
