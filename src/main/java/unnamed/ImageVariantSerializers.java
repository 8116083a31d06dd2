package unnamed;

public final class ImageVariantSerializers {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
