package unnamed;

/** What opens the details of one free-floating mobility vehicle (Screen.MOBILITY_VEHICLE_DETAILS): region and vehicle id. */
public final class MobilityVehicleDetails extends ScreenRequest {
    public final String regionId;
    public final String vehicleId;

    public MobilityVehicleDetails(String regionId, String vehicleId) {
        super(Screen.MOBILITY_VEHICLE_DETAILS);
        this.regionId = regionId;
        this.vehicleId = vehicleId;
    }
}
