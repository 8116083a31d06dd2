package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The load settings module.
 * Only the members AdManager calls.
 */
public final class pd1 {
    public pd1(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h) {
    }
}
