package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.views.NativeRouteStop;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.ids.StopId;

/**
 * The view model of the route timetable's stop picker (RouteStopsFragment; RouteStopsResultMapper
 * kind 0 builds it from the fragment's arguments): the stops along the lines shown ("line_ids"), in
 * line order, each once (stops, NativeRouteStop), and the stop the timetable shows ("stop_id").
 */
public final class RouteStopsArgs extends ViewModel {
    public final SavedStateHandle savedState;
    public final String regionId;
    public final int[] lineIds;
    public final StopId stopId;
    public final ArrayList stops;

    public RouteStopsArgs(SavedStateHandle savedState, String regionId, int[] lineIds, StopId stopId) {
        this.savedState = savedState;
        this.regionId = regionId;
        this.lineIds = lineIds;
        this.stopId = stopId;
        Database database = RegionDatabases.requireDatabase(regionId);
        LinkedHashMap<Object, NativeRouteStop> stops = new LinkedHashMap<>();
        if (lineIds != null) {
            for (int lineId : lineIds) {
                for (PathSegment segment : database.getPathForLine(lineId).getSegments()) {
                    for (PathStep step : segment.getSteps()) {
                        Place place = step.getPlace();
                        // The stops carry no reach times here.
                        if (place instanceof NativeStop && !stops.containsKey(((NativeStop) place).getId())) {
                            stops.put(((NativeStop) place).getId(), new NativeRouteStop((NativeStop) place, 0, Integer.MAX_VALUE, Integer.MIN_VALUE));
                        }
                    }
                }
            }
        }
        this.stops = new ArrayList(stops.values());
    }
}
