package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import java.util.List;

/** Hears the links of the trip screen's rows: a booking link, and the data attribution of the trip's map. */
public interface AttributionListener {
    void onBookingLinkClicked(BookingLink bookingLink);

    void onShowAttribution(StaticMapData stationInfo, List attributions);
}
