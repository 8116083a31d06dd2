/*
 * Supplies the shared ItemSerializer instance as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider4 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
