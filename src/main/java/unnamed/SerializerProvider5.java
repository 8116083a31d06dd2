package unnamed;

public final class SerializerProvider5 {

    /**
     * Always returns the same shared CompanionSerializer instance.
     */
    public final Serializer serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
