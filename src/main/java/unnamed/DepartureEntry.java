package unnamed;

import com.squareup.moshi.Json;

/**
 * One arrival or departure of a stop as the transit API sends it; times are epoch seconds. platform
 * is the stop time's suffix, status its mayRequireBooking flag and vehicleInfo its first-door
 * boarding flag (BplannerStopTime takes them in that order).
 */
public class DepartureEntry {
    public String stopId;
    @Json(name = "stopHeadsign")
    public String headsign;
    public Long arrivalTime;
    public Long departureTime;
    public Long predictedArrivalTime;
    public Long predictedDepartureTime;
    @Json(name = "suffix")
    public String platform;
    @Json(name = "mayRequireBooking")
    public Boolean status;
    @Json(name = "firstDoorBoarding")
    public Boolean vehicleInfo;
    public String tripId;
    @Json(name = "serviceDate")
    public String serviceDay;
}
