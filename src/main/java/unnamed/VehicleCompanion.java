package unnamed;

/** MobilityFreeVehicle.Companion: the companion object of the kotlinx model copy MobilityFreeVehicle (nothing calls a member of it). */
public final class VehicleCompanion {
}
