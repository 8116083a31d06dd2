package unnamed;

import com.squareup.moshi.Json;

/** A vehicle's position as the transit API sends it. */
public class VehicleLocation {
    @Json(name = "lat")
    public double latitude;
    @Json(name = "lon")
    public double longitude;
}
