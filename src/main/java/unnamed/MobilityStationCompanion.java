package unnamed;

/** MobilityStation.Companion: the companion object of the kotlinx model copy MobilityStation (nothing calls a member of it). */
public final class MobilityStationCompanion {
}
