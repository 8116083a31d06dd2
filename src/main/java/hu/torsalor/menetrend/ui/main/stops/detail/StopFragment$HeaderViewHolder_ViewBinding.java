package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.ui.main.stops.common.widget.CompassView;

public class StopFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    public final View stopsHeaderView;
    public final View directionsView;
    public final View changeTimeButton;
    public final View othersButton;
    public final View clearTimeButton;

    /**
     * Fills the header holder's fields by view id and wires its five clicks. The stops header,
     * directions and change-time views are both fields and click targets. The others and
     * clear-time views are bound only for their clicks and are kept here, not in the holder.
     */
    public StopFragment$HeaderViewHolder_ViewBinding(StopFragment.HeaderViewHolder target1, View source) {
        View view12 = c_2.b(2131297059, source, "field 'stop_stops_header' and method 'onExpandClick'");
        target1.stop_stops_header = view12;
        this.stopsHeaderView = view12;
        view12.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ExpandClickListener(target1));
        target1.stopNameView = c_2.a(c_2.b(2131297055, source, "field 'stopNameView'"), 2131297055, "field 'stopNameView'", TextView.class);
        target1.stopDescriptionView = c_2.a(c_2.b(2131297051, source, "field 'stopDescriptionView'"), 2131297051, "field 'stopDescriptionView'", TextView.class);
        target1.distanceview = c_2.a(c_2.b(2131297053, source, "field 'distanceview'"), 2131297053, "field 'distanceview'", TextView.class);
        target1.compassView = c_2.a(c_2.b(2131297052, source, "field 'compassView'"), 2131297052, "field 'compassView'", CompassView.class);
        target1.stop_expand_indicator = c_2.a(c_2.b(2131297054, source, "field 'stop_expand_indicator'"), 2131297054, "field 'stop_expand_indicator'", ImageView.class);
        target1.start_time_box = c_2.b(2131297057, source, "field 'start_time_box'");
        target1.start_time_view_text = c_2.a(c_2.b(2131297058, source, "field 'start_time_view_text'"), 2131297058, "field 'start_time_view_text'", TextView.class);
        View view11 = c_2.b(2131296471, source, "field 'btnDirections' and method 'onDirectionsClick'");
        target1.btnDirections = c_2.a(view11, 2131296471, "field 'btnDirections'", Button.class);
        this.directionsView = view11;
        view11.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$DirectionsClickListener(target1));
        View view10 = c_2.b(2131296469, source, "field 'changeTimeView' and method 'onChangeTimeClick'");
        target1.changeTimeView = view10;
        this.changeTimeButton = view10;
        view10.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ChangeTimeClickListener(target1));
        // There is no holder field for this view, only the click wiring.
        View view9 = c_2.b(2131296477, source, "method 'onOthersClick'");
        this.othersButton = view9;
        view9.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$OthersClickListener(target1));
        View view8 = c_2.b(2131296480, source, "method 'onClearTimeClick'");
        this.clearTimeButton = view8;
        view8.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ClearTimeClickListener(target1));
    }
}
