package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). A loaded rewarded ad, as the load callback
 * (AdLoadContinuationCallback.onAdLoaded) receives it; since nothing loads, none is ever made.
 * No members: the app only holds it (SdkObjectWrapper).
 */
public final class u63 {
}
