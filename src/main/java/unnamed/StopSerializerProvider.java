package unnamed;

public final class StopSerializerProvider {

    /**
     * Returns the shared TelemetrySerializer instance, so every call yields the same object.
     */
    public final dm3 serializer() {
        return TelemetrySerializer.INSTANCE;
    }
}
