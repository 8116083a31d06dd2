/*
 * Returns the TelemetrySerializer singleton as a kotlinx KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class StopSerializerProvider {

    public final KSerializer serializer() {
        return TelemetrySerializer.INSTANCE;
    }
}
