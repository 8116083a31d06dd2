/*
 * Binds only the click handler of the related-stops footer. The footer holder has no view fields,
 * so the constructor just registers a listener on the show-group view and unbind removes it again.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;

import butterknife.Unbinder;

import c3.c_2;

public class StopFragment$RelatedStopsFooterItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public final View showGroupView;

    public StopFragment$RelatedStopsFooterItemBinder$ViewHolder_ViewBinding(StopFragment.RelatedStopsFooterItemBinder.ViewHolder target1, View source) {
        View view = c_2.b(R.id.stop_show_group, source, "method 'onShowGroupClick'");
        this.showGroupView = view;
        view.setOnClickListener(new StopFragment$RelatedStopsFooterItemBinder$ViewHolder_ViewBinding$ShowGroupClickListener(target1));
    }

    @Override
    public void unbind() {
        this.showGroupView.setOnClickListener(null);
    }
}
