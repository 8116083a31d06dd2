/*
 * Connects a DeparturesHeaderViewHolder to the views of its layout. The constructor stores the ad
 * container, the load-earlier button and the small loading indicator in the holder's fields. It
 * then gives the button both a click and a long-click listener that call back into the holder.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;

import c3.c_2;

public class StopFragment$DeparturesHeaderViewHolder_ViewBinding implements Unbinder {
    public final View loadEarlierView;

    public StopFragment$DeparturesHeaderViewHolder_ViewBinding(StopFragment.DeparturesHeaderViewHolder target1, View source) {
        target1.adContainer = c_2.c(source, R.id.ad_container, "field 'adContainer'", ViewGroup.class);
        View view12 = c_2.b(R.id.btn_load_earlier, source, "field 'loadEarlierButton', method 'OnLoadEarlierButtonClick', and method 'OnLoadEarlierButtonLongClick'");
        target1.loadEarlierButton = view12;
        // The button is also kept here so unbind can detach both listeners. unbind leaves the
        // holder's own fields set.
        this.loadEarlierView = view12;
        view12.setOnClickListener(new StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierClickListener(target1));
        view12.setOnLongClickListener(new StopFragment$DeparturesHeaderViewHolder_ViewBinding$LoadEarlierLongClickListener(target1));
        target1.smallLoadingView = c_2.b(R.id.loading_small, source, "field 'smallLoadingView'");
    }

    @Override
    public void unbind() {
        loadEarlierView.setOnClickListener(null);
        loadEarlierView.setOnLongClickListener(null);
    }
}
