package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The SDK's entry point: a() returns its component graph.
 * Only the members AdManager calls.
 */
public final class zz0 {
    private zz0() {
    }

    public static Object a() {
        return vf0.INSTANCE;
    }
}
