package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The mediation module.
 * Only the members AdManager calls.
 */
public final class fz {
    private final Object a;
    private final Object b;
    private final byte kind;

    public fz(Object a, Object b, byte kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }
}
