/*
 * Moshi binds one stop time of a schedule answer to this class, reading each field from its own
 * name or from the JSON key its @Json annotation gives.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/** One stop time of a schedule direction; times are epoch seconds (fields as DepartureEntry). */
public class ScheduledTime {
    public String stopId;
    @Json(name = "stopHeadsign")
    public String headsign;
    /**
     * The times are boxed Long so that an absent time stays null, while the primitive
     * wheelchairAccessible falls back to false.
     */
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
    public boolean wheelchairAccessible;
    @Json(name = "groupIds")
    public List<String> headsignKeys = new ArrayList<>();
}
