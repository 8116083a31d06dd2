package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The failure an ad load callback receives
 * (AdLoadListener.onAdFailedToLoad); since nothing loads here, none is ever made. Its text is its message.
 */
public final class p34 {
    private final String message;

    public p34(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
