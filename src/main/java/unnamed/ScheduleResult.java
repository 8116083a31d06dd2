package unnamed;

import com.squareup.moshi.Json;

import transit.impl.bplanner.model2.responses.TransitData;

/** The data of a schedule-for-stop answer: the entry and its references. */
public class ScheduleResult implements ResponseData {
    @Json(name = "entry")
    public SchedulePayload payload;
    public RepositoryProvider references;
}
