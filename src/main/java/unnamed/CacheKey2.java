/*
 * Bundles a list, a separator character, a ratio and prefix and suffix strings into one key
 * object. Its hash comes only from the separator, suffix and prefix.
 */
package unnamed;

import java.util.ArrayList;

public final class CacheKey2 {
    public final ArrayList items;
    public final String prefix;
    public final double ratio;
    public final char separator;
    public final String suffix;

    public CacheKey2(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.separator = c;
        this.ratio = d;
        this.prefix = str;
        this.suffix = str2;
    }

    /**
     * Adds the hash of the last string to HashUtil.combine applied to the character times 31 and
     * the middle string. hashCode passes the suffix as the middle string and the prefix as the
     * last.
     */
    public static int combineHash(char c, String str, String str2) {
        return str2.hashCode() + HashUtil.combine(c * 31, 31, str);
    }

    @Override
    public final int hashCode() {
        return combineHash(this.separator, this.suffix, this.prefix);
    }
}
