package unnamed;

import com.squareup.moshi.Json;

import java.util.ArrayList;
import java.util.List;

/** The entry of a schedule-for-stop answer: one schedule a route, the alerts, notice and legend notes. */
public class SchedulePayload {
    public List<String> alertIds;
    @Json(name = "schedules")
    public List<RouteSchedule> routeSchedules = new ArrayList<>();
    public TripNoticeEntry notice;
    public List<ScheduleNoteEntry> notes;
    public List<StopNoticeEntry> notices;
    public List<StopNoticeEntry> otherNotices;
}
