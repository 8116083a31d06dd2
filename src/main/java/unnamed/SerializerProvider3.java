/*
 * Returns the one shared GeneratedSerializer instance as this type's serializer, keeping no state
 * per call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class SerializerProvider3 {
    public final KSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
