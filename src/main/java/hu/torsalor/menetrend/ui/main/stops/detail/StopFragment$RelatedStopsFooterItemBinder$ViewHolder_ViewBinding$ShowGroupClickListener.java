/*
 * Click listener for the show-group view in the related-stops footer. The view goes to the footer
 * holder's onShowGroupClick, which passes it to the adapter. The adapter then opens a stop screen
 * for the whole group.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$RelatedStopsFooterItemBinder$ViewHolder_ViewBinding$ShowGroupClickListener extends b_2 {
    public final StopFragment.RelatedStopsFooterItemBinder.ViewHolder holder;

    public StopFragment$RelatedStopsFooterItemBinder$ViewHolder_ViewBinding$ShowGroupClickListener(StopFragment.RelatedStopsFooterItemBinder.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }

    @Override
    public final void a(View p01) {
        this.holder.onShowGroupClick(p01);
    }
}
