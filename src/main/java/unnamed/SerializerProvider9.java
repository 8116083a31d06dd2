package unnamed;

public final class SerializerProvider9 {
    public final Serializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
