/*
 * Long-click listener for the same load-earlier button. onLongClick returns whatever
 * OnLoadEarlierButtonLongClick returns. That method always returns true, so the long press is
 * reported as consumed and Android performs no click after it.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

public final class StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierLongClickListener implements View.OnLongClickListener {
    public final StopFragment.DeparturesHeaderViewHolder holder;

    public StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierLongClickListener(StopFragment.DeparturesHeaderViewHolder departuresHeaderViewHolder) {
        this.holder = departuresHeaderViewHolder;
    }

    @Override
    public final boolean onLongClick(View dontCare) {
        return this.holder.OnLoadEarlierButtonLongClick();
    }
}
