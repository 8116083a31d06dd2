package unnamed;

/** TransitLocation.Companion: the companion object of the kotlinx model copy TransitLocation (nothing calls a member of it). */
public final class TransitLocationCompanion {
}
