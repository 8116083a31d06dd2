package unnamed;

import android.content.SharedPreferences;

/**
 * A SharedPreferences file with write shortcuts that apply at once. The file is reached as prefs,
 * sharedPreferences or preferences (one object under the names its callers use). The long and int
 * writers take the value first, then the key. Callers name it PreferenceStore or ConsentPreferences
 * (the App's preference files are ConsentPreferences).
 */
public class PreferenceStore {
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences prefs) {
        this.prefs = prefs;
        this.sharedPreferences = prefs;
        this.preferences = prefs;
    }

    public SharedPreferences.Editor editor() {
        return prefs.edit();
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong(long value, String key) {
        prefs.edit().putLong(key, value).apply();
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }
}
