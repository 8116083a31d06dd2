/*
 * Returns the ItineraryExtraSerializer singleton as a kotlinx KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItineraryExtraSerializerProvider {

    public final KSerializer serializer() {
        return ItineraryExtraSerializer.INSTANCE;
    }

}
