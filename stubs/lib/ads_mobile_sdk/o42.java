package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The holder PlaceholderBannerView keeps as its animation,
 * built from an SDK factory lambda; no code of the app reads it, and with no ad ever shown it has
 * nothing to animate.
 * Only the members PlaceholderBannerView calls.
 */
public final class o42 {
    public final z5 factory;

    public o42(z5 factory) {
        this.factory = factory;
    }
}
