package unnamed;

/** A route of the transit API's references; type is the vehicle kind ("BUS", "TRAM", ...). */
public class RouteReference {
    public String id;
    public String shortName;
    public String longName;
    public String description;
    public String type;
    public String color;
    public String textColor;
    public String agencyId;
}
