package unnamed;

import java.util.List;

/** Hears the links of the schedule screen's header rows: a booking link, and the route map of the lines shown. */
public interface PageChangeListener {
    void onBookingLink(BookingLink link);

    void showRouteMap(StationInfo routePolylines, List routeLineCoordinates);
}
