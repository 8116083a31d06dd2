package ads_mobile_sdk;

/**
 * Stand-in for the obfuscated class of the same name in Google's next-gen mobile ads SDK (not
 * served; ads load nothing). A load task: a loader and the callback it reports to.
 * Only the members AdManager calls.
 */
public final class cx3 {
    private final o03 loader;
    private final Object callback;
    private final Object extra;
    private final byte kind;

    public cx3(o03 loader, Object callback, Object extra, byte kind) {
        this.loader = loader;
        this.callback = callback;
        this.extra = extra;
        this.kind = kind;
    }
}
