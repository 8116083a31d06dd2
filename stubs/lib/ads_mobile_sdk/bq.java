package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The rewarded ad loader module; here it is the loader itself.
 * Only the members AdManager calls.
 */
public final class bq extends o03 {
    public bq(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i, Object j,
            Object k, Object l, Object m, Object n, byte kind) {
    }
}
