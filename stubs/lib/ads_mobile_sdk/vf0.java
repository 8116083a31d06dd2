package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). The SDK's component graph: J0 provides the request-configuration holder, q3 the
 * ad loaders, c is the graph the loader modules are built from (its inputs are absent here).
 * Only the members AdManager calls.
 */
public final class vf0 {
    static final vf0 INSTANCE = new vf0();

    public final do0 J0 = new do0(new l43());
    public final do0 q3 = new do0(new cm1());
    public final vf0 c = this;
    public final Object w0 = null, P0 = null, h = null, t = null, u = null, c4 = null, G = null, d = null, e4 = null, e0 = null;

    private vf0() {
    }
}
