/*
 * Returns the shared ModelSerializer instance as the KSerializer for this model.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ImageVariantSerializers {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
