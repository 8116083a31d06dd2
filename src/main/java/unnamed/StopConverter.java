package unnamed;

import java.util.ArrayList;
import java.util.List;

import transit.impl.vegas.Database;
import transit.model.Stop;
import transit.model.ids.StopId;

/** The stops a map request names by id, looked up in the region's database; ids it does not know are left out. */
public final class StopConverter {
    private StopConverter() {
    }

    public static Stop[] toStops(Database database, List stopIds) {
        ArrayList<Stop> stops = new ArrayList<>();
        for (Object id : stopIds) {
            Stop stop = database.getStopForGtfsId((StopId) id);
            if (stop != null) {
                stops.add(stop);
            }
        }
        return stops.toArray(new Stop[0]);
    }
}
