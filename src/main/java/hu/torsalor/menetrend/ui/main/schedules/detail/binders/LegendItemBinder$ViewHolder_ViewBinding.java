/*
 * Assigns the five sample and text views of a LegendItemBinder.ViewHolder from its item view.
 * nextSampleView comes from c_2.c, and each of the other four from a c_2.b then c_2.a pair with
 * TextView.class. No click listeners are set.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class LegendItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public LegendItemBinder$ViewHolder_ViewBinding(LegendItemBinder.ViewHolder target, View source) {
        View view;
        target.nextSampleView = c_2.c(source, R.id.legend_next_sample, "field 'nextSampleView'", TextView.class);
        // Each pair passes the same id to both calls, so a changed layout id must be changed in
        // both. The local view is reused for each pair and ends up holding only the last one.
        view = c_2.b(R.id.legend_accessible_sample, source, "field 'accessibleSampleView'");
        target.accessibleSampleView = c_2.a(view, R.id.legend_accessible_sample, "field 'accessibleSampleView'", TextView.class);
        view = c_2.b(R.id.legend_depot_sample, source, "field 'depotSampleView'");
        target.depotSampleView = c_2.a(view, R.id.legend_depot_sample, "field 'depotSampleView'", TextView.class);
        view = c_2.b(R.id.legend_realtime_sample, source, "field 'realtimeSampleView'");
        target.realtimeSampleView = c_2.a(view, R.id.legend_realtime_sample, "field 'realtimeSampleView'", TextView.class);
        view = c_2.b(R.id.legend_realtime, source, "field 'realtimeTextView'");
        target.realtimeTextView = c_2.a(view, R.id.legend_realtime, "field 'realtimeTextView'", TextView.class);
    }
}
