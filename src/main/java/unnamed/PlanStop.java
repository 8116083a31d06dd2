package unnamed;

import com.squareup.moshi.Json;

/** A place of a trip plan (its from, to, or a leg's stop); arrival and departure are epoch ms. */
public class PlanStop {
    public String name;
    public String stopId;
    @Json(name = "lat")
    public double latitude;
    @Json(name = "lon")
    public double longitude;
    public long arrival;
    public long departure;
}
