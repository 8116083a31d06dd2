package unnamed;

import android.content.SharedPreferences;

/** One of the App's SharedPreferences files (preferences, userPreferences, devicePreferences): a PreferenceStore. */
public final class ConsentPreferences extends PreferenceStore {
    public ConsentPreferences(SharedPreferences prefs) {
        super(prefs);
    }
}
