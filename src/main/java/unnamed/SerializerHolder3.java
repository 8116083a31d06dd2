package unnamed;

public final class SerializerHolder3 {
    public final Serializer serializer() {
        return (Serializer) ComponentType.cachedSerializer.getValue();
    }
}
