package unnamed;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One direction of a route schedule: its headsign groups by key and its stop times. */
public class DirectionSchedule {
    @Json(name = "groups")
    public Map<String, HeadsignEntry> headsigns = new LinkedHashMap<>();
    @Json(name = "stopTimes")
    public List<ScheduledTime> times = new ArrayList<>();
}
