package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the single shared ItemSerializer.
     */
    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
