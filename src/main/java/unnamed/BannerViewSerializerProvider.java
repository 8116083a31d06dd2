package unnamed;

public final class BannerViewSerializerProvider {
    /**
     * Always returns the same shared serializer instance.
     */
    public final Serializer serializer() {
        return FavoriteWatcherRoutesResponseSerializer.INSTANCE;
    }
}
