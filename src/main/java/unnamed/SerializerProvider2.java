package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the shared FieldSerializer singleton, independent of instance state.
     */
    public final Serializer serializer() {
        return FieldSerializer.INSTANCE;
    }
}
