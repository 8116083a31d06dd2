package unnamed;

/** A shape of the transit API: points in the encoded polyline format (ApiConversions.decodePolyline). */
public class Polyline {
    public String points;
}
