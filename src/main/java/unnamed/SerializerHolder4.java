package unnamed;

public final class SerializerHolder4 {
    public final Serializer serializer() {
        return Serializers.serializer;
    }
}
