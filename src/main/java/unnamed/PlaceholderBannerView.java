package unnamed;

import android.view.ViewGroup;

public final class PlaceholderBannerView {
    public static final cm3[] $$delegatedProperties = {new ts5(PlaceholderBannerView.class, "placeholderAdType",
            "getPlaceholderAdType()Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;")};

    public final lf5 adType$delegate;
    public final lf5 hasFailed$delegate;
    public final lf5 isVisible$delegate;

    public final lf5 isLoading$delegate;
    public final o42 animation;

    public final ViewGroup container;
    public a9 bannerAd;

    /**
     * Starts not loading, visible and not failed.
     */
    public PlaceholderBannerView(ViewGroup viewGroup) {
        this.container = viewGroup;
        Boolean bool = Boolean.FALSE;
        this.isLoading$delegate = StateFactory.f(bool);
        this.isVisible$delegate = StateFactory.f(Boolean.TRUE);
        this.hasFailed$delegate = StateFactory.f(bool);
        this.animation = new o42(new z5((byte) 5));

        LazyValue placeholderBannerRegistry = AppHelper.lazyCache;

        // The ad type is read from app config once, at construction. Later config changes do not
        // update it.
        AndroidBannerHandler bannerHandlerConfig = AppContainer.instance.getConfig().bannerHandler;
        this.adType$delegate = StateFactory.f(bannerHandlerConfig.placeholderType);
    }


}
