package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). One of the SDK's merged factory lambdas, told apart by kind;
 * PlaceholderBannerView builds kind 5 for the value it keeps as its animation.
 * Only the members PlaceholderBannerView calls.
 */
public final class z5 {
    public final byte kind;

    public z5(byte kind) {
        this.kind = kind;
    }
}
