/*
 * Click listener for the load-earlier button in the departures header. Its override of a ignores
 * the view it is given and calls OnLoadEarlierButtonClick on the holder it was built with.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import c3.b_2;

public final class StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierClickListener extends b_2 {
    public final StopFragment.DeparturesHeaderViewHolder holder;

    public StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierClickListener(StopFragment.DeparturesHeaderViewHolder departuresHeaderViewHolder) {
        this.holder = departuresHeaderViewHolder;
    }

    @Override
    public final void a(View dontCare) {
        this.holder.OnLoadEarlierButtonClick();
    }
}
