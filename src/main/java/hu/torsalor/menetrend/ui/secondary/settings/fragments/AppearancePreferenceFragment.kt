/*
 * Appearance settings screen that tracks whether any setting needing an app restart has changed.
 * onResume snapshots the stored values of RESTART_KEYS, and each change to one of those keys is
 * committed at once and compared with the snapshot to show or hide the restart row. onPause
 * launches RestartActivity while the values still differ.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle

import androidx.preference.Preference

import unnamed.Analytics2

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.ui.secondary.settings.RestartActivity
import hu.torsalor.menetrend.ui.secondary.settings.common.RestartPreference

class AppearancePreferenceFragment : BasePreferenceFragment() {
    /**
     * Result of the last updateRestartWarning comparison; onPause recomputes it before acting.
     */
    var restartNeeded = false
    var initialPrefs: HashMap<String, Any?>? = null

    override fun onPause() {
        super.onPause()
        updateRestartWarning()
        if (restartNeeded) {
            val activity = requireActivity()
            RestartActivity.restarting = true
            activity.startActivity(Intent(activity.applicationContext, RestartActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun onResume() {
        super.onResume()
        Analytics2.trackScreen(requireActivity(), "settings", "appearance")
        val allPrefs = HashMap<String, Any?>(App.instance.preferences.sharedPreferences.all)
        allPrefs.keys.retainAll(RESTART_KEYS)
        // Taken on every resume, so values present when the user returns become the new baseline.
        initialPrefs = allPrefs
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_appearance, rootKey)
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        super.onPreferenceChange(preference, newValue)
        val key = preference.key
        if (key in RESTART_KEYS) {
            val editor: SharedPreferences.Editor = App.instance.preferences.edit()
            when (newValue) {
                is String -> editor.putString(key, newValue)
                is Boolean -> editor.putBoolean(key, newValue)
                else -> throw RuntimeException("Unhandled preference type: ${newValue.javaClass.name}")
            }
            // The framework only persists newValue after this listener returns true, so without
            // this synchronous write updateRestartWarning would still read the old value.
            editor.commit()
            updateRestartWarning()
        }
        return true
    }

    // Shows the restart warning while any of the restart keys differs from its value when the screen was opened.
    fun updateRestartWarning() {
        val allPrefs = HashMap<String, Any?>(App.instance.preferences.sharedPreferences.all)
        allPrefs.keys.retainAll(RESTART_KEYS)
        // HashMap equality compares keys and values, so switching app_theme to another value and
        // back gives equal maps and hides the warning again; a key absent from the snapshot but
        // now set makes the maps differ.
        restartNeeded = allPrefs != initialPrefs
        val preference: Preference? = preferenceScreen.findPreference("app_restart_warning")
        (preference!! as RestartPreference).isVisible = restartNeeded
    }

    companion object {
        /**
         * Changing any of these keys shows the restart warning and, in onPause, launches
         * RestartActivity.
         */
        val RESTART_KEYS = setOf("app_language", "app_theme", "font_size", "drawer_gravity", "translucent_navigation")
    }
}
