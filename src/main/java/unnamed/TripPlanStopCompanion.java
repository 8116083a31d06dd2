package unnamed;

/** TransitTripPlanStop.Companion: the companion object of the kotlinx model copy TransitTripPlanStop (nothing calls a member of it). */
public final class TripPlanStopCompanion {
}
