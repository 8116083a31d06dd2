package unnamed;

/** SimpleItineraryLeg.Companion: the companion object of the kotlinx model copy SimpleItineraryLeg (nothing calls a member of it). */
public final class SimpleItineraryLegCompanion {
}
