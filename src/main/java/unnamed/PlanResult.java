package unnamed;

import com.squareup.moshi.Json;

import transit.impl.bplanner.model2.responses.TransitData;

/** The data of a plan-trip answer (also the data of its error answer): the entry and its references. */
public class PlanResult implements ResponseData {
    @Json(name = "entry")
    public PlanPayload payload;
    public RepositoryProvider references;
}
