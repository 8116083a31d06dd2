/*
 * Companion whose serializer method returns the shared DataSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
