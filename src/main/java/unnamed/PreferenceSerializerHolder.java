package unnamed;

public final class PreferenceSerializerHolder {

    
    public final KSerializer serializer() {
        return BannerConfigSerializer.INSTANCE;
    }
}
