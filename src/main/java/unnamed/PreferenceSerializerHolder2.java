/*
 * Provides the shared LimitsSerializer instance as the serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PreferenceSerializerHolder2 {
    public final KSerializer serializer() {
        return LimitsSerializer.INSTANCE;
    }
}
