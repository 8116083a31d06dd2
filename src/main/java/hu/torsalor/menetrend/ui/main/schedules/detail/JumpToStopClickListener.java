/*
 * Click listener that the header view binding attaches to the jump-to-stop button; its a(View)
 * override hands the clicked view to the holder's onJumpToStopClick.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail;

import android.view.View;

import y5.b_2;

public final class JumpToStopClickListener extends b_2 {
    public final RouteFragment.HeaderViewHolder holder;

    public JumpToStopClickListener(RouteFragment.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void a(View view) {
        holder.onJumpToStopClick(view);
    }
}
