/*
 * Looks up each view field of a StationsItemBinder.ViewHolder by its layout id inside the given
 * row view and assigns it to the target, casting wherever the field's type is narrower than View.
 * Every lookup runs in the constructor, so the target's fields can be used as soon as construction
 * returns.
 */
package hu.torsalor.menetrend.ui.common.recycler.binders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.ui.main.stops.common.widget.CompassView;

import butterknife.internal.Utils;

public class StationsItemBinder$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Each findRequiredView throws if the id is absent from source, and each castView throws if
     * the found view is not of the stated class. The quoted field name goes into that error, so a
     * layout missing any of these ten ids fails here rather than at first use.
     */
    public StationsItemBinder$ViewHolder_ViewBinding(StationsItemBinder.ViewHolder target, View source) {
        target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
        target.stationNameView = Utils.castView(Utils.findRequiredView(source, R.id.station_name, "field 'stationNameView'"), R.id.station_name, "field 'stationNameView'", TextView.class);
        target.stationDistanceView = Utils.castView(Utils.findRequiredView(source, R.id.station_distance, "field 'stationDistanceView'"), R.id.station_distance, "field 'stationDistanceView'", TextView.class);
        target.stationDirectionView = Utils.castView(Utils.findRequiredView(source, R.id.station_direction, "field 'stationDirectionView'"), R.id.station_direction, "field 'stationDirectionView'", CompassView.class);
        target.departuresContainer = Utils.castView(Utils.findRequiredView(source, R.id.departures, "field 'departuresContainer'"), R.id.departures, "field 'departuresContainer'", ViewGroup.class);
        target.emptyView = Utils.findRequiredView(source, R.id.empty, "field 'emptyView'");
        target.emptyTextView = Utils.castView(Utils.findRequiredView(source, R.id.text_empty, "field 'emptyTextView'"), R.id.text_empty, "field 'emptyTextView'", TextView.class);
        target.errorTextView = Utils.findRequiredView(source, R.id.text_error, "field 'errorTextView'");
        target.largeLoadingView = Utils.findRequiredView(source, R.id.loading, "field 'largeLoadingView'");
        target.smallLoadingView = Utils.findRequiredView(source, R.id.loading_small, "field 'smallLoadingView'");
    }

    @Override
    public void unbind() {
    }
}
