/*
 * Holds a text source, a realtime flag and a provider, plus a volatile cached text that starts
 * null and is visible across threads once set.
 */
package unnamed;

public final class CachedLabel {

    public final TextSource source;

    public final boolean isRealtime;

    public final TextProvider provider;

    public volatile String cachedText = null;

    public CachedLabel(TextSource source, boolean isRealtime, TextProvider provider) {
        this.source = source;
        this.isRealtime = isRealtime;
        this.provider = provider;
    }
}
