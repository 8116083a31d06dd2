package unnamed;

public final class PlaceholderAdTypeHolder {
    public static final PropertyRef[] $$delegatedProperties = {new DelegatedPropertyRef(PlaceholderAdTypeHolder.class, "placeholderAdType",
            "getPlaceholderAdType()Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;")};
    public final IntState state$delegate;
    public final PlaceholderLoader loader$delegate;

    public PlaceholderAdTypeHolder() {
        IntState $$delegate_0 = new IntState(0);
        this.state$delegate = $$delegate_0;
        PlaceholderConfig config = new PlaceholderConfig((byte) 4);
        this.loader$delegate = new PlaceholderLoader(config);
    }
}
