/*
 * Notification settings screen inflated from preferences_notifications and logged to Analytics2 on
 * each resume. On Android 8.0 (O) and later it drops the default_group entry and keeps the
 * notification link. Below O it drops the link and keeps default_group.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.os.Build
import android.os.Bundle

import androidx.preference.Preference
import androidx.preference.PreferenceGroup

import unnamed.Analytics2

import hu.torsalor.menetrend.budapest.R

class NotificationsPreferenceFragment : BasePreferenceFragment() {
    override fun onResume() {
        super.onResume()
        Analytics2.trackScreen(requireActivity(), "settings", "notifications")
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_notifications, rootKey)
        val group: PreferenceGroup = preferenceScreen
        // Only one of the two entries is kept, depending on the Android version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val defaultGroup: Preference? = group.findPreference(KEY_DEFAULT_GROUP)
            // findPreference also searches nested groups, but removePreference on the screen only
            // removes direct children, so both keys must sit at top level; the !! throws if a key
            // is missing from the XML.
            group.removePreference(defaultGroup!!)
        } else {
            val link: Preference? = group.findPreference(KEY_NOTIFICATIONS_LINK)
            group.removePreference(link!!)
        }
    }

    companion object {
        private const val KEY_DEFAULT_GROUP = "default_group"
        private const val KEY_NOTIFICATIONS_LINK = "notification_preferences_link"
    }
}
