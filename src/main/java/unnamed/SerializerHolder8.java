package unnamed;

public final class SerializerHolder8 {

    public final Serializer serializer() {
        // Every call returns the same shared instance.
        return SerializerImpl.INSTANCE;
    }
}
