package unnamed;

import com.squareup.moshi.Json;

/** A stop time of a trip as the transit API sends it; times are epoch seconds. */
public class StopTimeEntry {
    public String stopId;
    public String stopHeadsign;
    public Long arrivalTime;
    public Long departureTime;
    public Long predictedArrivalTime;
    public Long predictedDepartureTime;
    @Json(name = "firstDoorBoarding")
    public Boolean stopFlag;
    public Integer pickupType;
    public Integer dropOffType;
}
