package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The request module.
 * Only the members AdManager calls.
 */
public final class md0 {
    private final Object request;

    public md0(Object request) {
        this.request = request;
    }
}
