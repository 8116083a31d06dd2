package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The environment module.
 * Only the members AdManager calls.
 */
public final class kz {
    private final Object a;
    private final byte kind;

    public kz(Object a, byte kind) {
        this.a = a;
        this.kind = kind;
    }
}
