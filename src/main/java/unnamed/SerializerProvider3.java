package unnamed;

public final class SerializerProvider3 {
    /**
     * Always returns the same GeneratedSerializer instance.
     */
    public final Serializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
