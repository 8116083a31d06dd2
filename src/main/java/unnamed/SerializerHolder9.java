/*
 * Gives callers the RestStopSerializer singleton as a KSerializer; every call returns the same
 * INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
    public final KSerializer serializer() {
        return RestStopSerializer.INSTANCE;
    }
}
