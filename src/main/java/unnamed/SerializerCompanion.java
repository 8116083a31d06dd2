package unnamed;

public final class SerializerCompanion {
    /**
     * Always returns the same shared DataSerializer instance.
     */
    public final Serializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
