package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). A module of absent inputs.
 * Only the members AdManager calls.
 */
public final class e63 {
    private final Object a;
    private final Object b;
    private final Object c;
    private final byte kind;

    public e63(Object a, Object b, Object c, byte kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.kind = kind;
    }
}
