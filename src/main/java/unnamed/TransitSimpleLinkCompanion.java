package unnamed;

/** TransitSimpleLink.Companion: the companion object of the kotlinx model copy TransitSimpleLink (nothing calls a member of it). */
public final class TransitSimpleLinkCompanion {
}
