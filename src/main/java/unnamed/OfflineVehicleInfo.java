package unnamed;

/** Where a vehicle that runs no trip was last seen, from the vehicle details. */
public final class OfflineVehicleInfo {
    public final Double latitude;
    public final Double longitude;

    public OfflineVehicleInfo(int seenMask, Double latitude, Double longitude) {
        this.latitude = (seenMask & 1) != 0 ? latitude : null;
        this.longitude = (seenMask & 2) != 0 ? longitude : null;
    }
}
