/*
 * A JSON-mapped departures answer entry: the stop id, the alert ids, the departures read from the
 * "stopTimes" key, the messages and two notice lists.
 */
package unnamed;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/** The entry of an arrivals-and-departures-for-stop answer. */
public class DeparturesPayload {
    public String stopId;
    public List<String> alertIds;
    @Json(name = "stopTimes")
    public List<DepartureEntry> departures = new ArrayList<>();
    public List<Message> messages;
    public List<StopNoticeEntry> notices;
    public List<StopNoticeEntry> otherNotices;
}
