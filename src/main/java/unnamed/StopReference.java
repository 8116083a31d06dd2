package unnamed;

import com.squareup.moshi.Json;

/** A stop of the transit API's references. */
public class StopReference {
    public String id;
    @Json(name = "lat")
    public double latitude;
    @Json(name = "lon")
    public double longitude;
    public String name;
    public String code;
}
