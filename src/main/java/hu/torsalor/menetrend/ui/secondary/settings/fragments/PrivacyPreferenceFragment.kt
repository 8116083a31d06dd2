/*
 * Settings screen for privacy actions: it shows the stored user and device ids, locks the
 * ad-consent entry for paying tiers, and handles clicks that wipe the offline map cache, clear
 * search history, reset help screens, copy the ids or open onboarding to change ad settings.
 * onStart refreshes the two summaries each time the fragment starts, and onPreferenceClick
 * dispatches on the preference key after logging the click. The map-cache wipe runs in a coroutine
 * on GlobalScope that can finish after the fragment is gone, so its callbacks consult the
 * destroyed flag set in onDestroy.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.preference.Preference
import mapsetup.MapboxSetup
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.offline.OfflineManager
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity
import unnamed.RecentPlaces
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Analytics2
import unnamed.ProStatusManager
import unnamed.PlaceMenuHelper

class PrivacyPreferenceFragment : BasePreferenceFragment() {
    /**
     * Set once onDestroy runs and never cleared. The cache-clear job below outlives the fragment, so its
     * callbacks check this flag first.
     */
    private var destroyed = false

    /**
     * Logs a screen view each time the fragment resumes, so coming back from another screen is
     * counted again.
     */
    override fun onResume() {
        super.onResume()
        Analytics2.logScreenView(requireActivity(), "settings", "privacy")
    }

    /**
     * Summaries are set here rather than in onCreatePreferences, so a tier change or a new id
     * shows up when the user comes back to this screen.
     */
    override fun onStart() {
        super.onStart()

        val preferenceScreen = preferenceScreen
        // Shows the stored user id and device id on two separate lines, read again each time onStart
        // runs.
        val userIdDevicePref = preferenceScreen.findPreference<Preference>("installation_id")
        // A missing id falls back to the empty string, so a stored user id with no device id shows
        // as the user id followed by an empty second line.
        if (userIdDevicePref != null) {
            userIdDevicePref.summary = (
                App.instance.userPreferences.prefs.getString("user_id", "") +
                    "\n" + App.instance.devicePreferences.prefs.getString("device_id", "")
            )
        }

        val changeAdSettingsPref =
            preferenceScreen.findPreference<Preference>("change_ad_settings")
        if (changeAdSettingsPref != null) {
            // level 2 and above: subscriber, level 1: pro
            when {
                // The higher tier is tested first; with the branches reversed a level-3 subscriber
                // would get the pro text, since 3 >= 1 also matches.
                ProStatusManager.currentTier.level >= 2 -> {
                    changeAdSettingsPref.summary = getString(R.string.prefs_ump_consent_subscriber)
                    changeAdSettingsPref.isEnabled = false
                }

                ProStatusManager.currentTier.level >= 1 -> {
                    changeAdSettingsPref.summary = getString(R.string.prefs_ump_consent_pro)
                    changeAdSettingsPref.isEnabled = false
                }

                else -> {
                    changeAdSettingsPref.summary = null
                    changeAdSettingsPref.isEnabled = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed = true
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_privacy, rootKey)
    }

    /**
     * Returns true for the keys it handles in place; change_ad_settings and unknown keys return
     * false.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key

        // The key is asserted non-null, so a preference without a key throws here before any
        // branch runs.
        @Suppress("ktlint")
        Analytics2.logPreferenceClick(key!!)

        when (key) {
            "map_offline_clear_cache" -> {
                // Disabling the entry blocks a second tap while the wipe runs; the callbacks below
                // re-enable it only on error.
                preference.summary = preference.context.getString(R.string.clearing_map_cache)
                preference.isEnabled = false

                @Suppress("ktlint")
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        // The offline map tiles' cache root (MapCacheDirs keeps one folder a map in it).
                        val cacheDir = File(App.instance.cacheDir, "map-tiles")
                        // The deletion runs on the IO dispatcher. A missing or read-only folder is
                        // skipped and a failed delete is not reported, so the ambient-cache clear
                        // below runs in every case.
                        if (cacheDir.exists() && cacheDir.canWrite()) {
                            try {
                                cacheDir.deleteRecursively()
                            } catch (t: IOException) {
                                // ignored
                            }
                        }
                    }

                    // Mapbox is initialised before OfflineManager is requested. The MapboxSetup
                    // flag keeps this to a single call.
                    if (!MapboxSetup.initialized) {
                        Mapbox.getInstance(App.instance, null)

                        MapboxSetup.initialized = true
                    }

                    // This runs back on the main dispatcher after withContext returns, so Mapbox
                    // setup and the clear request start only after the folder deletion has
                    // finished.
                    val offlineManager = OfflineManager.getInstance(App.instance)

                    offlineManager.clearAmbientCache(object : OfflineManager.FileSourceCallback {
                        // The error message replaces the summary and the entry is enabled again,
                        // so the user can retry.
                        override fun onError(message: String) {
                            if (!destroyed) {
                                preference.summary = message
                                preference.isEnabled = true
                            }
                        }

                        // On success the entry stays disabled and shows the done text.
                        override fun onSuccess() {
                            if (!destroyed) {
                                preference.summary = preference.context.getString(R.string.done)
                            }
                        }
                    })
                }

                return true
            }

            "clear_search_history" -> {
                // The clear and the save both run under RecentPlaces.lock, so code holding the
                // same lock cannot run between the two steps.
                synchronized(RecentPlaces.lock) {
                    RecentPlaces.getPlaces().clear()
                    RecentPlaces.save()
                }

                preference.isEnabled = false
                preference.summary = preference.context.getString(R.string.done)

                return true
            }

            "reset_help" -> {
                // The help preferences are opened here if nothing has set them yet; after that the
                // stored instance is reused.
                if (PlaceMenuHelper.helpPrefs == null) {
                    PlaceMenuHelper.helpPrefs = App.instance
                        .getSharedPreferences("help-manager", Context.MODE_PRIVATE)
                }
                val screenShownKeys: MutableSet<String> = PlaceMenuHelper.helpPrefs!!.all.keys
                val sharedPreferencesEdit = PlaceMenuHelper.helpPrefs!!.edit()

                // Only keys with the screen_shown_ prefix are removed. For example,
                // screen_shown_map is deleted, while any key without the prefix stays in
                // help-manager.
                for (key in screenShownKeys) {
                    if (key.startsWith("screen_shown_")) {
                        sharedPreferencesEdit.remove(key)
                    }
                }

                // apply writes asynchronously, and the done summary below does not wait for the
                // write.
                sharedPreferencesEdit.apply()

                preference.isEnabled = false
                preference.summary = preference.context.getString(R.string.done)

                return true
            }

            "installation_id" -> {
                // Copies the summary built in onStart, which holds both ids and the line break
                // between them, under the preference title as the clip label.
                val clipboardManager = requireActivity().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(preference.title, preference.summary)
                )

                Toast.makeText(activity, R.string.copied_to_clipboard, Toast.LENGTH_SHORT)
                    .show()
                return true
            }

            "change_ad_settings" -> {
                // Starts onboarding with a change_ad_settings extra set to true; the preference
                // itself is not changed here.
                val onboardingIntent = Intent(
                    activity,
                    OnboardingActivity::class.java
                )
                onboardingIntent.putExtra("change_ad_settings", true)
                startActivity(onboardingIntent)
                return false
            }
        }

        return false
    }
}
