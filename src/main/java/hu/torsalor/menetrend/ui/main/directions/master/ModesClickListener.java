package hu.torsalor.menetrend.ui.main.directions.master;

import android.view.View;

import y5.DebouncedClickListener;

/**
 * Passes clicks on the modes button to HeaderViewHolder.onModesClick.
 */
public final class ModesClickListener extends DebouncedClickListener {
    public final RoutePlannerFragment.HeaderViewHolder holder;

    public ModesClickListener(RoutePlannerFragment.HeaderViewHolder headerViewHolder) {
        this.holder = headerViewHolder;
    }

    @Override
    public final void doClick(View v) {
        this.holder.onModesClick(v);
    }
}
