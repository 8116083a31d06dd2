package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import java.util.List;

/** Hears the links of the schedule screen's header rows: a booking link, and the route map of the lines shown. */
public interface PageChangeListener {
    void onBookingLink(BookingLink link);

    void showRouteMap(StaticMapData routePolylines, List routeLineCoordinates);
}
