package unnamed;

public final class SerializerHolder9 {
    /**
     * Always returns the shared RestStopSerializer instance and never builds a new one.
     */
    public final Serializer serializer() {
        return RestStopSerializer.INSTANCE;
    }
}
