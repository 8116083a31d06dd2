/*
 * Static holder for the app's SharedPreferences, which are created lazily from a Seed the first
 * time getPrefs reads them. It also holds shared request and response timestamps, a cache time, a
 * migrated flag and a lock object.
 */
package unnamed;

import android.content.SharedPreferences;

public abstract class PrefsHolder {
    public static boolean migrated;
    public static final LazyValue prefsLazy;
    public static Long lastRequest;
    public static Long lastResponse;
    public static long cacheTime;
    public static final LockObject mutex;

    static {
        Seed seed = new Seed((byte) 27);
        prefsLazy = new LazyValue(seed);
        mutex = new LockObject();
    }

    public static SharedPreferences getPrefs() {
        return (SharedPreferences) prefsLazy.getValue();
    }
}
