package unnamed;

public final class PreferenceSerializerHolder2 {
    public final DataSerializer serializer() {
        return LimitsSerializer.INSTANCE;
    }
}
