package unnamed;

/**
 * Provides the serializer for route stops.
 */
public final class RouteStopSerializerProvider {
    /**
     * Always returns the same shared RouteStopSerializer.INSTANCE.
     */
    public final dm3 serializer() {
        return RouteStopSerializer.INSTANCE;
    }

}
