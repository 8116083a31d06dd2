package unnamed;

import java.util.List;

/**
 * What the vehicle details screen shows of one vehicle (the kotlinx copy of the clover
 * VehicleDetails model; VehicleDetailsSerializer reads and writes it). Every part may be absent:
 * online is set while the vehicle runs a trip, offline holds where it was last seen.
 */
public final class StopDetailsData {
    public static final StopDetailsDataCompanion Companion = new StopDetailsDataCompanion();

    public final String modelName;
    public final Timestamp2 licensePlate;
    public final List images;
    public final LinkTemplate publicRemarks;
    public final List capacityCells;
    public final List featureBadges;
    public final SimpleLink details;
    public final OnlineVehicleInfo online;
    public final OfflineVehicleInfo offline;

    /** seenMask bit i marks element i as present in the input; absent elements are null. */
    public StopDetailsData(int seenMask, String modelName, Timestamp2 licensePlate, List images, LinkTemplate publicRemarks,
            List capacityCells, List featureBadges, SimpleLink details, OnlineVehicleInfo online, OfflineVehicleInfo offline) {
        this.modelName = (seenMask & 1) != 0 ? modelName : null;
        this.licensePlate = (seenMask & 2) != 0 ? licensePlate : null;
        this.images = (seenMask & 4) != 0 ? images : null;
        this.publicRemarks = (seenMask & 8) != 0 ? publicRemarks : null;
        this.capacityCells = (seenMask & 16) != 0 ? capacityCells : null;
        this.featureBadges = (seenMask & 32) != 0 ? featureBadges : null;
        this.details = (seenMask & 64) != 0 ? details : null;
        this.online = (seenMask & 128) != 0 ? online : null;
        this.offline = (seenMask & 256) != 0 ? offline : null;
    }
}
