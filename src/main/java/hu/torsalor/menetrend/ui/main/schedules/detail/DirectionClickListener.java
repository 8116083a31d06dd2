/*
 * Click listener that the header view binding attaches to the direction button; its a(View)
 * override hands the clicked view to the holder's onDirectionClick.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail;

import android.view.View;

import y5.b_2;

public final class DirectionClickListener extends b_2 {
    public final RouteFragment.HeaderViewHolder holder;

    public DirectionClickListener(RouteFragment.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onDirectionClick(view);
    }
}
