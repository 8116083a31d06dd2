/*
 * Immutable value holding an enabled flag and an optional title and url, with value equality, a
 * matching hash and a readable string form.
 */
package unnamed;

@lp6
public final class WebViewConfig
{
    public static final WebViewConfigCompanion Companion = new WebViewConfigCompanion();
    public final boolean enabled;
    public final ShareUrl title;
    public final ShareUrl url;

    public WebViewConfig() {
        this.enabled = false;
        this.title = null;
        this.url = null;
    }

    // Bits of mask tell which of the values were given
    public WebViewConfig(int mask, ShareUrl title, ShareUrl url, boolean enabled)
    {
        // A cleared bit yields false or null whatever was passed: mask 5 keeps enabled and url and
        // drops title, while mask 0 equals the no-argument constructor.
        this.enabled = (mask & 1) == 0 ? false : enabled;
        if ((mask & 2) == 0)
            this.title = null;
        else
            this.title = title;
        if ((mask & 4) == 0)
            this.url = null;
        else
            this.url = url;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WebViewConfig)) return false;
        WebViewConfig other = (WebViewConfig) o;
        if (this.enabled != other.enabled) return false;
        if (!ComposeRuntimeKt.safeEquals(this.title, other.title)) return false;
        if (!ComposeRuntimeKt.safeEquals(this.url, other.url)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three parts with factor 31, hashing title and url by their value field and
        // counting null as 0.
        int h = Boolean.hashCode(this.enabled) * 31;
        ShareUrl t = this.title;
        h = (h + (t == null ? 0 : t.value.hashCode())) * 31;
        ShareUrl u = this.url;
        return h + (u != null ? u.value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "WebViewConfig(enabled=" + this.enabled + ", title=" + this.title + ", url=" + this.url + ")";
    }
}
