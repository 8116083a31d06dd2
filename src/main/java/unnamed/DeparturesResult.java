package unnamed;

import com.squareup.moshi.Json;

import transit.impl.bplanner.model2.responses.TransitData;

/** The data of an arrivals-and-departures-for-stop answer: the entry and its references. */
public class DeparturesResult implements ResponseData {
    @Json(name = "entry")
    public DeparturesPayload payload;
    public RepositoryProvider references;
}
