package unnamed;

/**
 * A vehicle as the transit API sends it: the stop it is at or heading to, how far it is on the way
 * there (percent), and status STOPPED_AT, INCOMING_AT or IN_TRANSIT_TO.
 */
public class VehicleEntry {
    public String vehicleId;
    public String stopId;
    public String routeId;
    public Double bearing;
    public VehicleLocation location;
    public String tripId;
    public String serviceDate;
    public String licensePlate;
    public String label;
    public String model;
    public boolean deviated;
    public Long lastUpdateTime;
    public String status;
    public String vehicleRouteType;
    public Integer stopDistancePercent;
    public Integer delay;
    public Boolean wheelchairAccessible;
}
