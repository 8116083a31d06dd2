package hu.torsalor.menetrend.ui.secondary.settings.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.preference.Preference
import com.google.android.gms.internal.ads.tn1
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.offline.OfflineManager
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.budapest.R
import hu.torsalor.menetrend.ui.onboarding.OnboardingActivity
import `in`.SearchHistoryStore
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ml.FileDeleter
import mm.Analytics
import nm.ConsentHolder
import wp.CacheFiles
import xn.HelpPreferences

class PrivacyPreferenceFragment : BasePreferenceFragment() {
    /**
     * Set once P0 runs and never cleared. The cache-clear job below outlives the fragment, so its
     * callbacks check this flag first.
     */
    private var destroyed = false

    override fun W0() {
        super.W0()
        Analytics.logScreenView(f1(), "settings", "privacy")
    }

    override fun Y0() {
        super.Y0()

        val preferenceScreen = x0.g
        // Shows the stored user id and device id on two separate lines, read again each time Y0
        // runs.
        val userIdDevicePref = preferenceScreen.A("installation_id")
        if (userIdDevicePref != null) {
            userIdDevicePref.w(
                App.getInstance().userStore.preferences.getString("user_id", "") +
                    "\n" + App.getInstance().deviceStore.preferences.getString("device_id", "")
            )
        }

        val changeAdSettingsPref =
            preferenceScreen.A("change_ad_settings")
        if (changeAdSettingsPref != null) {
            // level 2 and above: subscriber, level 1: pro
            when {
                // Order matters: level 2 is tested before level 1, so a subscriber never gets the
                // pro text. Only levels below 1 pass null and true.
                ConsentHolder.status.level >= 2 -> {
                    changeAdSettingsPref.w(x0(R.string.prefs_ump_consent_subscriber))
                    changeAdSettingsPref.u(false)
                }

                ConsentHolder.status.level >= 1 -> {
                    changeAdSettingsPref.w(x0(R.string.prefs_ump_consent_pro))
                    changeAdSettingsPref.u(false)
                }

                else -> {
                    changeAdSettingsPref.w(null)
                    changeAdSettingsPref.u(true)
                }
            }
        }
    }

    override fun P0() {
        super.P0()
        destroyed = true
    }

    override fun q1(rootKey: String?) {
        s1(R.xml.preferences_privacy, rootKey)
    }

    override fun d0(preference: Preference): Boolean {
        val key = preference.l

        // key!! throws if a clickable preference on this screen has no key.
        @Suppress("ktlint")
        Analytics.logPreferenceClick(key!!)

        // Every handled key returns true except change_ad_settings. Keys not listed here fall
        // through to false.
        when (key) {
            "map_offline_clear_cache" -> {
                preference.w(preference.a.getString(R.string.clearing_map_cache))
                preference.u(false)

                // GlobalScope rather than a fragment scope, so the job keeps running after the
                // fragment is gone.
                @Suppress("ktlint")
                GlobalScope.launch(Dispatchers.Main) {
                    withContext(Dispatchers.IO) {
                        val cacheDir = CacheFiles.directory
                        // A missing or read-only cache directory is skipped, and an IOException
                        // while deleting is swallowed. Either way the Mapbox step still runs.
                        if (cacheDir.exists() && cacheDir.canWrite()) {
                            try {
                                FileDeleter.delete(cacheDir)
                            } catch (t: IOException) {
                                // ignored
                            }
                        }
                    }

                    // Mapbox is initialised before OfflineManager is requested. The tn1.a flag
                    // keeps this to a single call.
                    if (!tn1.a) {
                        Mapbox.getInstance(App.getInstance())

                        tn1.a = true
                    }

                    val offlineManager = OfflineManager.getInstance(App.getInstance())

                    // Both callbacks leave the preference alone once destroyed is set. Only the
                    // error path passes true back.
                    offlineManager.a(object : OfflineManager.FileSourceCallback {
                        override fun onError(message: String) {
                            if (!destroyed) {
                                preference.w(message)
                                preference.u(true)
                            }
                        }

                        override fun onSuccess() {
                            if (!destroyed) {
                                preference.w(preference.a.getString(R.string.done))
                            }
                        }
                    })
                }

                return true
            }

            "clear_search_history" -> {
                val searchHistoryStore = SearchHistoryStore
                // Clearing and persisting under the store lock keeps other users of the store from
                // seeing or saving a half-cleared list.
                synchronized(searchHistoryStore.lock) {
                    searchHistoryStore.entries().clear()
                    searchHistoryStore.persist()
                }

                preference.u(false)
                preference.w(preference.a.getString(R.string.done))

                return true
            }

            "reset_help" -> {
                val helpPreferences = HelpPreferences
                // Loads the help-manager preferences here if nothing has loaded them yet.
                if (helpPreferences.preferences == null) {
                    helpPreferences.preferences = App.getInstance()
                        .getSharedPreferences("help-manager", Context.MODE_PRIVATE)
                }
                val screenShownKeys: MutableSet<String> = helpPreferences.preferences!!.all.keys
                val sharedPreferencesEdit = helpPreferences.preferences!!.edit()

                // Only keys with the screen_shown_ prefix are removed, so other help-manager
                // entries survive. apply() commits them asynchronously.
                for (key in screenShownKeys) {
                    if (key.startsWith("screen_shown_")) {
                        sharedPreferencesEdit.remove(key)
                    }
                }

                sharedPreferencesEdit.apply()

                preference.u(false)
                preference.w(preference.a.getString(R.string.done))

                return true
            }

            "installation_id" -> {
                val clipboardManager = f1().getSystemService(
                    Context.CLIPBOARD_SERVICE
                ) as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(preference.h, preference.f())
                )

                Toast.makeText(r0(), R.string.copied_to_clipboard, Toast.LENGTH_SHORT)
                    .show()
                return true
            }

            "change_ad_settings" -> {
                val onboardingIntent = Intent(
                    r0(),
                    OnboardingActivity::class.java
                )
                onboardingIntent.putExtra("change_ad_settings", true)
                o1(onboardingIntent)
                // Returns false after starting onboarding, unlike the other handled keys.
                return false
            }
        }

        return false
    }
}
