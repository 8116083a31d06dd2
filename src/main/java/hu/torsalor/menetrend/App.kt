/*
 * Sets up the application process in two stages. attachBaseContext first loads the main
 * preferences and applies the saved or per-app locale to the base context. onCreate then publishes
 * the instance and starts crash reporting. It creates device and user ids, applies language, theme
 * and font size, and loads the native library. It registers for push and launches the startup
 * coroutines. The current region id is kept in a field, read from preferences on first use, and
 * replaced by a candidate region when the saved one has no installed database. onLowMemory trims
 * caches and keeps only the current region's database.
 */
package hu.torsalor.menetrend

import android.app.Activity
import android.app.Application
import android.app.LocaleManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import hu.torsalor.menetrend.helpers.transit.ContentManager
import io.sentry.Sentry
import io.sentry.android.core.AndroidLogger
import io.sentry.android.core.SentryAndroid
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import transit.impl.vegas.Native
import unnamed.AdCallbacks
import unnamed.AdEventFactory
import unnamed.AdManager
import unnamed.Analytics
import androidx.core.os.LocaleListCompat
import unnamed.cleanCaches
import unnamed.finishStartupTasks
import unnamed.runPreload
import unnamed.Caches
import unnamed.ConfigKt
import unnamed.ConsentPreferences
import unnamed.PushListeners
import unnamed.AppHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import unnamed.LocaleHolder
import unnamed.Logger3
import unnamed.MinimapCache
import unnamed.NetworkState
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.PermissionChecker
import unnamed.PushRegistration
import unnamed.PushRegistrationListener
import unnamed.RegionDatabases
import unnamed.ResultUtils
import unnamed.SentryOptionsConfig
import unnamed.PushMessageListener
import androidx.appcompat.app.AppCompatDelegate

class App : Application() {
    companion object {
        // Java reads the field App.instance and Kotlin a non-null App: set first thing in onCreate.
        lateinit var instance: App
    }

    /**
     * Set in attachBaseContext, before onCreate, so the language code that runs during attach can
     * already read it.
     */
    lateinit var preferences: ConsentPreferences
    /**
     * This and devicePreferences are created only in onCreate, and reading them earlier throws.
     */
    lateinit var userPreferences: ConsentPreferences
    lateinit var devicePreferences: ConsentPreferences
    /**
     * Written only by applyFontSize, and stays 1.0 until that runs.
     */
    var fontSizeScale: Float = 1.0f
        private set
    var fontStyleRes: Int = 0
        private set
    /**
     * Null until updateCurrentLocaleId runs, and getCurrentLocaleId throws while it is null.
     */
    private var currentLocaleId: String? = null
    /**
     * In-memory copy of the current_region_id preference, null until the first getCurrentRegionId
     * or setCurrentRegionId call.
     */
    private var currentRegionId: String? = null

    fun applyLanguage(context: Context) {
        val savedLanguage = preferences.prefs.getString("app_language", "default")
        // A missing value or "default" clears the app locales so the system language applies. Any
        // other value is used as language tags.
        if (savedLanguage == null || savedLanguage == "default") {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        } else {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(savedLanguage))
            // During attachBaseContext the base context is still null. On API 33+ the platform
            // LocaleManager is then set directly through the passed context.
            if (baseContext == null && Build.VERSION.SDK_INT >= 33) {
                val localeManager = context.getSystemService(LocaleManager::class.java)
                localeManager?.setApplicationLocales(LocaleList.forLanguageTags(savedLanguage))
            }
        }
        // getString needs a base context, so the locale id is refreshed only after attach.
        // attachBaseContext does it itself right after super.
        if (baseContext != null) {
            updateCurrentLocaleId(this)
        }
    }

    override fun attachBaseContext(base: Context) {
        var context = base
        // The Application has no context of its own yet, so the preferences file is opened through
        // base.
        preferences = ConsentPreferences(context.getSharedPreferences("${context.packageName}_preferences", MODE_PRIVATE))
        migrateAppLanguage(context, false)

        // On API 33+ the per-app locales come from LocaleManager, with an empty list when the
        // service is missing. Below that they are built from the tags
        // ResultUtils.readStoredLocales returns.
        val currentLocales = when {
            Build.VERSION.SDK_INT >= 33 -> {
                context.getSystemService(Context.LOCALE_SERVICE)
                    ?.let { LocaleListCompat.wrap((it as LocaleManager).applicationLocales) } ?: LocaleListCompat.getEmptyLocaleList()
            }
            else -> LocaleListCompat.forLanguageTags(ResultUtils.readStoredLocales(context))
        }

        // Older platforms have no per-app locales, so the base context gets the configuration instead
        if (Build.VERSION.SDK_INT <= 32 && !currentLocales.isEmpty()) {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocales(currentLocales.unwrap() as LocaleList)
            // The new context carries the stored locales, for example "hu", so the app's resources
            // resolve in that language.
            context = context.createConfigurationContext(configuration)
        }
        // Must run before updateCurrentLocaleId, whose getString needs the base context set here.
        super.attachBaseContext(context)
        updateCurrentLocaleId(this)
    }

    // Night mode values: 1 = light, 2 = dark, -1 = follow system
    fun applyTheme() {
        // Any value other than the three known ones also follows the system.
        when (preferences.prefs.getString("app_theme", "auto")) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(1)
            }
            "dark" -> {
                AppCompatDelegate.setDefaultNightMode(2)
            }
            "auto" -> {
                // Below API 29 the month's two ConfigKt table entries give the light hours. Light
                // applies from shiftWidths[month] inclusive to shiftOffsets[month] exclusive, with
                // months counted from 0. With entries 7 and 18, 17:00 is light and 18:00 dark.
                if (Build.VERSION.SDK_INT < 29) {
                    val calendar = Calendar.getInstance()
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val month = calendar.get(Calendar.MONTH)
                    val mode = if (hour >= ConfigKt.shiftWidths[month] && hour < ConfigKt.shiftOffsets[month]) {
                        1
                    } else {
                        2
                    }
                    AppCompatDelegate.setDefaultNightMode(mode)
                } else {
                    AppCompatDelegate.setDefaultNightMode(-1)
                }
            }
            else -> {
                AppCompatDelegate.setDefaultNightMode(-1)
            }
        }
    }

    fun applyFontSize() {
        // Resets to normal first, so "normal" or any unknown value ends with the normal style and
        // a scale of 1.0.
        fontStyleRes = R.style.FontSizeNormal
        fontSizeScale = 1.0f
        when (preferences.prefs.getString("font_size", "normal")) {
            "large" -> {
                fontStyleRes = R.style.FontSizeLarge
                fontSizeScale = 1.125f
            }
            "extra-large" -> {
                fontStyleRes = R.style.FontSizeExtraLarge
                fontSizeScale = 1.25f
            }
        }
    }

    /** The app build the servers are told of (the build number the config and consent records use). */
    fun getClientVersion(): Int = 15074

    /**
     * The secondary activities call this right after super.onCreate: with an AppCompat activity now running, the
     * saved language is applied through AppCompat (attachBaseContext could not yet) and marked migrated.
     */
    fun initActivity(activity: Activity) {
        migrateAppLanguage(activity, true)
    }

    /** The about screen's name for initActivity. */
    fun attachActivity(activity: Activity) = initActivity(activity)

    /** Whether a network is connected (the screens' offline notices). */
    fun isOnline(): Boolean = NetworkState.isConnected()

    /** The current region's id (getCurrentRegionId). */
    fun getRegionId(): String = getCurrentRegionId()

    fun hasLocationPermission(): Boolean {
        // 0 is PermissionChecker's granted result, and either the coarse or the fine permission is
        // enough.
        return PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
               PermissionChecker.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
    }

    fun areNotificationsEnabled(): Boolean {
        // Below API 33 this returns true without asking NotificationManagerCompat.
        if (Build.VERSION.SDK_INT < 33) {
            return true
        }
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    fun saveAppLanguage() {
        // AppCompat reads the platform's per-app locales on API 33+ and its own record below.
        val appLocales = AppCompatDelegate.getApplicationLocales()

        // Only the first locale is kept. A list of hu and en stores "hu", and an empty list stores
        // "default", the value applyLanguage treats as the system language.
        val languageTag = if (appLocales.isEmpty()) "default" else appLocales.get(0)!!.toLanguageTag()
        preferences.editor().putString("app_language", languageTag).apply()
    }

    fun getPackageSuffix(): String {
        // For example, "hu.torsalor.menetrend" gives "menetrend".
        return packageName.split(".").last()
    }

    fun getCurrentLocaleId(): String {
        return currentLocaleId ?: error("Current locale ID is not set. Call updateCurrentLocaleId() first.")
    }

    fun getCurrentRegionId(): String {
        if (currentRegionId != null) {
            // After the first call the cached id is returned without reading preferences.
            return currentRegionId!!
        }
        val defaultRegionId = getDefaultRegionId()
        // With no saved value, the package suffix is used, for example "menetrend".
        val savedRegionId = preferences.prefs.getString("current_region_id", defaultRegionId)

        if (savedRegionId != null) {
            // Cached before the database check, so the saved id is returned when no candidate
            // region is found.
            currentRegionId = savedRegionId
            val isPackageInstalled = ContentManager.isPackageInstalled(savedRegionId, "databases/main.db")
            // Switch to another region when the saved one has no installed database
            if (!isPackageInstalled) {
                val fallbackRegion = ContentManager.findCandidateRegion()
                if (fallbackRegion != null) {
                    // Updates the cache, the analytics property and the saved preference, so the
                    // following return gives the candidate's id.
                    setCurrentRegionId(fallbackRegion.id)
                }
            }
            return currentRegionId!!
        } else {
            error("savedRegionId is null")
        }
    }

    fun getDefaultRegionId(): String {
        return packageName.split(".").last()
    }

    fun migrateAppLanguage(context: Context, migrated: Boolean) {
        // The saved language is reapplied on every call until the migrated flag is set.
        if (!preferences.prefs.getBoolean("app_language_migrated", false)) {
            applyLanguage(context)
        }
        // Only calls with migrated true set the flag. attachBaseContext passes false, so it keeps
        // applying the language until an activity calls initActivity.
        if (migrated) {
            preferences.editor().putBoolean("app_language_migrated", true).apply()
        }
    }

    fun updateCurrentLocaleId(context: Context) {
        // The id comes from the given context's resources, so it follows that context's locale
        // configuration.
        currentLocaleId = context.getString(R.string.timetable_locale)
    }

    fun setCurrentRegionId(regionId: String) {
        // Cached first, so later getCurrentRegionId calls return the new id without reading
        // preferences.
        currentRegionId = regionId
        // Analytics.properties is shared, so it is written under Analytics.lock.
        synchronized(Analytics.lock) {
            Analytics.properties.put("xd_region_id", regionId)
        }
        AppHelper.setCurrentCity(regionId)
        preferences.editor().putString("current_region_id", regionId).apply()
    }

    override fun onCreate() {
        super.onCreate()
        // Set right after super so that the code below, and anything it starts, can reach
        // App.instance.
        instance = this

        // Sentry starts before the native load below, so a load error can be reported.
        val sentryOptions = SentryOptionsConfig(this, 1.toByte())
        SentryAndroid.init(this, AndroidLogger(), sentryOptions)

        devicePreferences = ConsentPreferences(getSharedPreferences("device", 0))
        userPreferences = ConsentPreferences(getSharedPreferences("user", 0))

        // Created once per installation and kept in the separate "device" preferences file.
        if (devicePreferences.prefs.getString("device_id", null) == null) {
            val deviceId = UUID.randomUUID().toString()
            devicePreferences.putString("device_id", deviceId)
        }

        // Device identifiers used to live in the main preferences
        if (preferences.prefs.contains("device_id")) {
            preferences.editor()
                .remove("device_id")
                .remove("device_token")
                .remove("device_token_type")
                .remove("device_token_sent")
                .remove("gcm_reg_id")
                .apply()
        }

        if (userPreferences.prefs.getString("user_id", null) == null) {
            val userId = UUID.randomUUID().toString()
            userPreferences.putString("user_id", userId)
        }

        // -1 marks a missing timestamp, so the install time is written only on the first launch.
        if (preferences.prefs.getLong("install_timestamp", -1L) == -1L) {
            preferences.putLong(System.currentTimeMillis(), "install_timestamp")
        }

        // Runs with the base context set, so currentLocaleId is refreshed before it is copied into
        // LocaleHolder below.
        applyLanguage(this)
        applyTheme()
        applyFontSize()

        // From here on, default-zone date and time code uses Europe/Budapest whatever the device's
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Budapest"))

        Native.INSTANCE.load(this)
        if (Native.loadState.toInt() == 2) {
            Sentry.captureException(Native.loadError!!)
        }

        LocaleHolder.localeId = getCurrentLocaleId()
        PushListeners.cacheStore = AdCallbacks(22.toByte())
        PushListeners.sessionStore = PushMessageListener()

        val deviceToken = AdEventFactory.app().devicePreferences.prefs.getString("device_token", null)
        val deviceTokenType = AdEventFactory.app().devicePreferences.prefs.getString("device_token_type", null)

        // Registration runs only when no device token is stored. A stored token of any type skips
        // it.
        if ((deviceToken == null || deviceTokenType != "fcm") && deviceToken == null) {
            PushRegistration.instance.register(this, PushRegistrationListener.INSTANCE)
        }

        // May switch to a candidate region if the saved region's database is missing.
        AppHelper.setCurrentCity(getCurrentRegionId())

        AppHelper.getCache()
        AdManager.callbacks = AdCallbacks(19.toByte())

        // The three start coroutines are cases 1, 5 and 3 of the merged start lambda
        // (unnamed/CacheCleanupCoroutine.kt holds its cases in order, from 0).
        GlobalScope.launch(SupervisorJob().plus(Dispatchers.Main)) { finishStartupTasks() }

        GlobalScope.launch { runPreload() }
        GlobalScope.launch(Dispatchers.IO) { cleanCaches() }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        MinimapCache.clearCaches()

        // Holding RegionDatabases.lock keeps the whole trim from interleaving with other code that
        // takes that lock.
        synchronized(RegionDatabases.lock) {
            Logger3.instance.warning()
            val iterator = RegionDatabases.databasesByRegion.values.iterator()
            while (iterator.hasNext()) {
                val database = iterator.next()
                synchronized(database) {
                    // Each database's graphs are cleared under that database's own monitor,
                    // including the current region's.
                    database.graphs.clear()
                }
            }

            val currentRegionId = AdEventFactory.app().getCurrentRegionId()

            // Only the current region's database stays open
            val regionIterator = RegionDatabases.databasesByRegion.entries.iterator()
            while (regionIterator.hasNext()) {
                val regionEntry = regionIterator.next()
                val regionId = regionEntry.key
                if (regionId != currentRegionId) {
                    Logger3.instance.warning()
                    // Removed through the iterator so the map can change while it is being walked.
                    // The matching reloadPending entry goes with it.
                    regionIterator.remove()
                    RegionDatabases.reloadPending.remove(regionEntry.key)
                }
            }
        }

        Logger3.instance.warning()

        val caches = Caches.cache.values

        for (cache in caches) {
            // Each request cache is emptied under its own cacheLock, one cache at a time.
            synchronized(cache.requestManager.cacheLock) {
                (cache.requestManager.cache as HashMap<*, *>).clear()
            }
        }

        // Only asks the runtime to collect the memory freed above.
        System.gc()
    }

    /** The locale the app's API requests announce (X-Client-Locale): the timetable locale id. */
    fun getClientLocale(): String = getCurrentLocaleId()
}
