/*
 * serializer() returns the KSerializer currently held in ContentSerializers.instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ContentSerializerProvider {

    public final KSerializer serializer() {
        return ContentSerializers.instance;
    }
}
