/*
 * Returns the KSerializer held lazily in SerializerHolder, created on first request and then
 * reused.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerAccess2 {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolder.lazySerializer.getValue();
    }
}
