package unnamed;

/** A trip of the transit API's references. */
public class TripReference {
    public String id;
    public String routeId;
    public String tripHeadsign;
    public boolean wheelchairAccessible;
    public Boolean bikesAllowed;
    public Boolean firstDoorBoarding;
}
