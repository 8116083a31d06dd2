package unnamed;

import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PlaceholderBannerView {
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(PlaceholderBannerView.class, "placeholderAdType",
            "getPlaceholderAdType()Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;", 0)};

    public final MutableState adType$delegate;
    public final MutableState hasFailed$delegate;
    public final MutableState isVisible$delegate;

    public final MutableState isLoading$delegate;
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
