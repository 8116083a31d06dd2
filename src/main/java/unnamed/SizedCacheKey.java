/*
 * Value key that combines static map data with a width and a height, so the same data at different
 * sizes gives distinct keys. equals, hashCode and toString all cover the same three fields, so
 * keys can be used safely in hash-based caches.
 */
package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

public final class SizedCacheKey {
    public final StaticMapData data;
    public final int width;
    public final int height;

    public SizedCacheKey(StaticMapData data, int width, int height) {
        // Null data fails here with a NullPointerException, which lets hashCode call data.hashCode
        // without a check.
        data.getClass();
        this.data = data;
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SizedCacheKey)) {
            return false;
        }
        SizedCacheKey other = (SizedCacheKey) o;
        // Data is compared first; width and height are checked only when the data already matches.
        if (!UtilityHelpers.safeEquals(this.data, other.data)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        // The data hash is scaled by 31 and passed with width to HashCombiner.hashInt, and the
        // height's hash is added last, so keys that are equal under equals get equal hashes as
        // long as data's equals and hashCode agree.
        int result = this.data.hashCode();
        result = HashCombiner.hashInt(this.width, result * 31, 31);
        return Integer.hashCode(this.height) + result;
    }

    @Override
    public final String toString() {
        int heightValue = this.height;
        StringBuilder sb = new StringBuilder("CacheKey(data=");
        sb.append(this.data);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return ListAppenders.appendAndBuild(sb, heightValue, ")");
    }
}
