package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import y5.DebouncedClickListener;

/**
 * Passes clicks on the source button to HeaderViewHolder.onSourceClick.
 */
public final class SourceClickListener extends DebouncedClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public SourceClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onSourceClick(v);
    }
}
