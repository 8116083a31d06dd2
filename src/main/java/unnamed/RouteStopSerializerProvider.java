package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Provides the serializer for route stops.
 */
public final class RouteStopSerializerProvider {
    /**
     * Always returns the same shared RouteStopSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return RouteStopSerializer.INSTANCE;
    }

}
