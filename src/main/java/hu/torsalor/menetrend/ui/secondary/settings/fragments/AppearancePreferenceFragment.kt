package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.content.Intent
import android.content.SharedPreferences

import androidx.preference.Preference

import analytics.Analytics

import com.google.android.gms.internal.ads.l40

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.ui.secondary.settings.RestartActivity
import hu.torsalor.menetrend.ui.secondary.settings.common.RestartPreference

class AppearancePreferenceFragment : BasePreferenceFragment() {
    var restartNeeded = false
    var initialPrefs: HashMap<String, Any?>? = null

    override fun U0() {
        G = true
        updateRestartWarning()
        // restarting is set before startActivity, so RestartActivity sees it as soon as it is
        // created. The zero animations suppress the transition.
        if (restartNeeded) {
            val activity = f1()
            RestartActivity.restarting = true
            activity.startActivity(Intent(activity.applicationContext, RestartActivity::class.java))
            activity.overridePendingTransition(0, 0)
        }
    }

    override fun W0() {
        G = true
        Analytics.trackScreen(f1(), "settings", "appearance")
        // Copied into a new HashMap so that retainAll trims the copy, not the map returned by
        // getAll(). Keys never written are absent from both this snapshot and later ones, so they
        // compare equal.
        val allPrefs = HashMap<String, Any?>(App.get().preferences.sharedPreferences.all)
        allPrefs.keys.retainAll(RESTART_KEYS)
        initialPrefs = allPrefs
    }

    override fun q1(rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_appearance, rootKey)
    }

    override fun W(preference: Preference, newValue: Any) {
        super.W(preference, newValue)
        val key = preference.l
        // The new value is written and committed here before updateRestartWarning reads getAll().
        // The change listener runs before the preference persists its own value, so without this
        // write the comparison would still see the old value. Only String and Boolean values are
        // accepted; any other type throws.
        if (key in RESTART_KEYS) {
            val editor: SharedPreferences.Editor = App.get().preferences.edit()
            when (newValue) {
                is String -> editor.putString(key, newValue)
                is Boolean -> editor.putBoolean(key, newValue)
                else -> throw RuntimeException("Unhandled preference type: ${newValue.javaClass.name}")
            }
            editor.commit()
            updateRestartWarning()
        }
    }

    // Shows the restart warning while any of the restart keys differs from its value when the screen was opened.
    fun updateRestartWarning() {
        // Example: app_theme was "light" at snapshot time and is now "dark", so the maps differ
        // and restartNeeded becomes true. Switching it back to "light" makes them equal again.
        val allPrefs = HashMap<String, Any?>(App.get().preferences.sharedPreferences.all)
        allPrefs.keys.retainAll(RESTART_KEYS)
        restartNeeded = allPrefs != initialPrefs
        // The inflated XML must contain a RestartPreference keyed app_restart_warning; otherwise
        // the !! or the cast throws.
        val preference: Preference? = x0.g.findPreference("app_restart_warning")
        (preference!! as RestartPreference).u(restartNeeded)
    }

    companion object {
        /**
         * Changing any of these keys shows the restart warning and, in U0, launches
         * RestartActivity.
         */
        val RESTART_KEYS = l40.o(arrayOf("app_language", "app_theme", "font_size", "drawer_gravity", "translucent_navigation"))
    }
}
