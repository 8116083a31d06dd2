package unnamed;

/** Attribution.Companion: the companion object of the kotlinx model copy Attribution (nothing calls a member of it). */
public final class AttributionCompanion {
}
