/*
 * Returns the shared CompanionSerializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {

    public final KSerializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
