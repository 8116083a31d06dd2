package unnamed;

public final class SerializerHolder6 {

    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return SerializerImpl.INSTANCE;
    }
}
