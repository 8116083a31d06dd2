/*
 * Returns the KSerializer taken from ComponentType.cachedSerializer on each call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return (KSerializer) ComponentType.cachedSerializer.getValue();
    }
}
