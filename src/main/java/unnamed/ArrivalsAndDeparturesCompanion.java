package unnamed;

/** ArrivalsAndDepartures.Companion: the companion object of the kotlinx model copy ArrivalsAndDepartures (nothing calls a member of it). */
public final class ArrivalsAndDeparturesCompanion {
}
