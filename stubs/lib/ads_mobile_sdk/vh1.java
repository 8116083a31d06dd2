package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The instance factory: a(value) provides value.
 * Only the members AdManager calls.
 */
public final class vh1 {
    private vh1() {
    }

    public static Object a(Object value) {
        return new do0(value);
    }
}
