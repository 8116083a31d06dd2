package unnamed;

public final class SerializerAccess2 {
    public final Serializer serializer() {
        // Created lazily on the first call. Later calls return the same instance.
        return (Serializer) SerializerHolder.lazySerializer.getValue();
    }
}
