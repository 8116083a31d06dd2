/*
 * Connects a stop HeaderViewHolder to the views of the stop header layout and routes five
 * clickable views to its click handlers. The constructor fills the holder's view fields and
 * registers one listener per clickable view, keeping those views in its own fields. unbind later
 * nulls the same holder fields and removes every listener. The target reference doubles as the
 * bound flag, so each binding may be unbound only once.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c3.c_2;

import hu.torsalor.menetrend.ui.main.stops.common.widget.CompassView;

public class StopFragment$HeaderViewHolder_ViewBinding implements Unbinder {
    /**
     * Clickable views are held here so unbind can still remove their listeners after the holder's
     * fields are nulled.
     */
    public final View stopsHeaderView;
    public final View directionsView;
    public final View changeTimeButton;
    public final View othersButton;
    public final View clearTimeButton;
    /**
     * Non-null from construction until unbind. unbind uses a null value here to detect a second
     * call.
     */
    private StopFragment.HeaderViewHolder target;

    public StopFragment$HeaderViewHolder_ViewBinding(StopFragment.HeaderViewHolder target1, View source) {
        this.target = target1;
        // The header row is both a holder field and the trigger for onExpandClick, so one view
        // lookup serves both purposes.
        View view12 = c_2.b(R.id.stop_stops_header, source, "field 'stop_stops_header' and method 'onExpandClick'");
        target1.stop_stops_header = view12;
        this.stopsHeaderView = view12;
        view12.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ExpandClickListener(target1));
        target1.stopNameView = c_2.a(c_2.b(R.id.stop_name, source, "field 'stopNameView'"), R.id.stop_name, "field 'stopNameView'", TextView.class);
        target1.stopDescriptionView = c_2.a(c_2.b(R.id.stop_description, source, "field 'stopDescriptionView'"), R.id.stop_description, "field 'stopDescriptionView'", TextView.class);
        target1.distanceview = c_2.a(c_2.b(R.id.stop_distance, source, "field 'distanceview'"), R.id.stop_distance, "field 'distanceview'", TextView.class);
        target1.compassView = c_2.a(c_2.b(R.id.stop_direction_compass, source, "field 'compassView'"), R.id.stop_direction_compass, "field 'compassView'", CompassView.class);
        target1.stop_expand_indicator = c_2.a(c_2.b(R.id.stop_expand_indicator, source, "field 'stop_expand_indicator'"), R.id.stop_expand_indicator, "field 'stop_expand_indicator'", ImageView.class);
        target1.start_time_box = c_2.b(R.id.stop_start_time_box, source, "field 'start_time_box'");
        target1.start_time_view_text = c_2.a(c_2.b(R.id.stop_start_time_text, source, "field 'start_time_view_text'"), R.id.stop_start_time_text, "field 'start_time_view_text'", TextView.class);
        // The directions view is stored twice: once cast to Button for the holder, and once as a
        // plain view for listener removal.
        View view11 = c_2.b(R.id.btn_directions, source, "field 'btnDirections' and method 'onDirectionsClick'");
        target1.btnDirections = c_2.a(view11, R.id.btn_directions, "field 'btnDirections'", Button.class);
        this.directionsView = view11;
        view11.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$DirectionsClickListener(target1));
        View view10 = c_2.b(R.id.btn_change_time, source, "field 'changeTimeView' and method 'onChangeTimeClick'");
        target1.changeTimeView = view10;
        this.changeTimeButton = view10;
        view10.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ChangeTimeClickListener(target1));
        // The others and clear-time buttons have no holder field. They are reachable only through
        // this binding, which is why their listeners are tracked here.
        View view9 = c_2.b(R.id.btn_others, source, "method 'onOthersClick'");
        this.othersButton = view9;
        view9.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$OthersClickListener(target1));
        View view8 = c_2.b(R.id.btn_time_clear, source, "method 'onClearTimeClick'");
        this.clearTimeButton = view8;
        view8.setOnClickListener(new StopFragment$HeaderViewHolder_ViewBinding$ClearTimeClickListener(target1));
    }

    @Override
    public void unbind() {
        StopFragment.HeaderViewHolder target1 = this.target;
        if (target1 == null) {
            // A second unbind throws instead of silently doing nothing.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so any later unbind call fails the check above.
        this.target = null;
        // Only fields that the constructor filled are nulled. The others and clear-time buttons
        // were never stored in the holder.
        target1.stop_stops_header = null;
        target1.stopNameView = null;
        target1.stopDescriptionView = null;
        target1.distanceview = null;
        target1.compassView = null;
        target1.stop_expand_indicator = null;
        target1.start_time_box = null;
        target1.start_time_view_text = null;
        target1.btnDirections = null;
        target1.changeTimeView = null;
        // Listeners are removed last, through the binding's own fields, which stay set after the
        // holder's fields are nulled.
        stopsHeaderView.setOnClickListener(null);
        directionsView.setOnClickListener(null);
        changeTimeButton.setOnClickListener(null);
        othersButton.setOnClickListener(null);
        clearTimeButton.setOnClickListener(null);
    }
}
