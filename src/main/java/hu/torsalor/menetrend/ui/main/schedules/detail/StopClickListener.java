/*
 * Click listener that the header view binding attaches to the stop button; its a(View) override
 * hands the clicked view to the holder's onStopClick.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail;

import android.view.View;

import y5.b_2;

public final class StopClickListener extends b_2 {
    public final RouteFragment.HeaderViewHolder holder;

    public StopClickListener(RouteFragment.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onStopClick(view);
    }
}
