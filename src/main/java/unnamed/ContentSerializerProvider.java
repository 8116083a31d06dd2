package unnamed;

public final class ContentSerializerProvider {

    /**
     * Every call returns the same shared ContentSerializers instance.
     */
    public final Serializer serializer() {
        return ContentSerializers.instance;
    }
}
