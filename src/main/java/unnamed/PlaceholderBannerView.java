/*
 * Banner placeholder state inside a container view: Compose MutableState flags for loading,
 * visibility, failure and loaded, an animation, a slot for a real banner, and a placeholder type
 * chosen once from AppHelper. The flags start as not loading, visible, not failed and not loaded.
 */
package unnamed;

import android.view.ViewGroup;

import ads_mobile_sdk.o42;
import ads_mobile_sdk.z5;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class PlaceholderBannerView {
    /**
     * Reflection metadata Kotlin generates for the delegated property placeholderAdType, which
     * sits at index 0.
     */
    public static final KProperty[] $$delegatedProperties = {new MutablePropertyReference1Impl(PlaceholderBannerView.class, "placeholderAdType",
            "getPlaceholderAdType()Leu/oblalix/menetrend/shared_core/ui/ads/banners/PlaceholderBannerType;", 0)};

    public final MutableState adType$delegate;
    public final MutableState hasFailed$delegate;
    public final MutableState isVisible$delegate;

    public final MutableState isLoading$delegate;
    public final o42 animation;

    public final ViewGroup container;
    /**
     * bannerAd starts null and is the only reassignable field; the other states change through
     * their MutableState values.
     */
    public BannerSlot bannerAd;
    /** Whether an ad has loaded into the banner yet (AdEventListener2 sets it on the first load). */
    public final MutableState isLoaded = StateFactory.f(Boolean.FALSE);

    public PlaceholderBannerView(ViewGroup viewGroup) {
        this.container = viewGroup;
        Boolean bool = Boolean.FALSE;
        this.isLoading$delegate = StateFactory.f(bool);
        this.isVisible$delegate = StateFactory.f(Boolean.TRUE);
        this.hasFailed$delegate = StateFactory.f(bool);
        this.animation = new o42(new z5((byte) 5));

        LazyValue placeholderBannerRegistry = AppHelper.lazyCache;

        // The placeholder type is picked once, at construction (AppHelper's weighted promo pick).
        this.adType$delegate = StateFactory.f(AppHelper.pickPromoType());
    }


}
