package unnamed;

/** ImageVariant.Companion: the companion object of the kotlinx model copy ImageVariant (nothing calls a member of it). */
public final class ImageVariantCompanion {
}
