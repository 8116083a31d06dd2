/*
 * Stores a cache entry under a string key, wrapping the policy, version data and a duration
 * converted from milliseconds by NanoDuration.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ExpiringCacheUtil {

    public static void putTimedEntry(final LinkedHashMap linkedHashMap, final String s, final AdapterVersionData adapterVersionData, final CachePolicy cachePolicy, final long n) {
        // A null key throws NullPointerException before the map is touched; an existing entry with
        // the same key is replaced by put.
        s.getClass();
        final RequestDefaults defaults = RequestOptions.defaults;
        linkedHashMap.put(s, new ads_mobile_sdk.yd(cachePolicy, adapterVersionData, NanoDuration.convertDurationUnit(n, TimeScale.MILLISECONDS)));
    }
}
