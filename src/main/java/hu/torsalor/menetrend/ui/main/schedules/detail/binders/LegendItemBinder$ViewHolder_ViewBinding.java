package hu.torsalor.menetrend.ui.main.schedules.detail.binders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

public class LegendItemBinder$ViewHolder_ViewBinding implements Unbinder {
    public LegendItemBinder$ViewHolder_ViewBinding(LegendItemBinder.ViewHolder target, View source) {
        View view;
        // All five legend views are narrowed to TextView. None gets a click listener, so no view
        // is kept on the binding.
        target.nextSampleView = c_2.c(source, 2131296751, "field 'nextSampleView'", TextView.class);
        view = c_2.b(2131296747, source, "field 'accessibleSampleView'");
        target.accessibleSampleView = c_2.a(view, 2131296747, "field 'accessibleSampleView'", TextView.class);
        view = c_2.b(2131296749, source, "field 'depotSampleView'");
        target.depotSampleView = c_2.a(view, 2131296749, "field 'depotSampleView'", TextView.class);
        view = c_2.b(2131296753, source, "field 'realtimeSampleView'");
        target.realtimeSampleView = c_2.a(view, 2131296753, "field 'realtimeSampleView'", TextView.class);
        view = c_2.b(2131296752, source, "field 'realtimeTextView'");
        target.realtimeTextView = c_2.a(view, 2131296752, "field 'realtimeTextView'", TextView.class);
    }
}
