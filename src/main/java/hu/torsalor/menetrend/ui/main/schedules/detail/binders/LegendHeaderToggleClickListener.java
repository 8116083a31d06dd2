/*
 * Hands the view given to a on to onToggleClick of the header ViewHolder in target;
 * LegendHeaderItemBinder$ViewHolder_ViewBinding sets one on each holder's toggle button.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;

import c3.b_2;

/**
 * onClick, toggleButton
 * @see LegendHeaderItemBinder.ViewHolder#onToggleClick(View)
 * */

public final class LegendHeaderToggleClickListener extends b_2 {
    public final LegendHeaderItemBinder.ViewHolder target;

    public LegendHeaderToggleClickListener(LegendHeaderItemBinder.ViewHolder target) {
        this.target = target;
    }

    @Override
    public final void a(View var) {
        target.onToggleClick(var);
    }
}
