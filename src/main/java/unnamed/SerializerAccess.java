package unnamed;

public final class SerializerAccess {
    /**
     * Returns the serializer held by SerializerHolder's lazy value.
     */
    public final Serializer serializer() {
        return (Serializer) SerializerHolder.lazySerializer.getValue();
    }
}
