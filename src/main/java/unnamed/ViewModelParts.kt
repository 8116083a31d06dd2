package unnamed

import hu.torsalor.menetrend.App
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The region whose service alerts the alerts screen loads (SearchViewModel): the current region. */
val AppSettings.regionId: String get() = App.instance.getCurrentRegionId()

/** The review prompt's debug log: the shrinker dropped the message, so the call logs the place it was made from. */
object DebugLog {
    fun d() {
        android.util.Log.d("ReviewPrompt", Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    }
}

/** The user's plan tier level (0 free, 1 and above paid or ad-free) under the name the review prompt reads it by. */
val ProStatusManager.adFreeCount: Int get() = ProStatusManager.currentTier.level

/** The announcements API (colibri clover) under the name the announcements request reads it by. */
object ApiServiceProvider {
    @JvmStatic
    fun get(): AnnouncementsService = AnnouncementsService
}

/**
 * The announcements call (VersionInfoRequest), in the compiled form with the caller's continuation.
 * The request names the device's language, country, time zone, SDK, OS release and build and the
 * app version; the colibri announcements endpoint (CloverService.getAnnouncements) takes no
 * parameters, so the list comes back whole.
 */
object AnnouncementsService {
    @Suppress("UNUSED_PARAMETER")
    fun fetchAnnouncements(
        languageCode: String, countryCode: String, appVersion: Int, timeZone: String, platform: String,
        sdkVersion: Int, osRelease: String, buildId: String, continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val call: suspend () -> Any? = { ColibriApi.clover.getAnnouncements() }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The dispatcher the app's API calls run on (ApiClient.execute runs them on IO). */
val ApiClient.shared: kotlin.coroutines.CoroutineContext get() = kotlinx.coroutines.Dispatchers.IO

/** ApiClient.execute with a suspend lambda object (a Function1 of the continuation) run in the given context. */
@Suppress("UNCHECKED_CAST")
suspend fun ApiClient.execute(context: kotlin.coroutines.CoroutineContext, block: Function1<kotlin.coroutines.Continuation<Any?>, Any?>): ApiResult<Any?> =
    execute { kotlinx.coroutines.withContext(context) { (block as suspend () -> Any?)() } }

/** The device locale, under the name the announcements request reads it by (ProStatusManager.instance()). */
operator fun ProStatusManager.invoke(): java.util.Locale = java.util.Locale.getDefault()

fun java.util.Locale.languageCode(): String = language

fun java.util.Locale.countryCode(): String = country

/** What the announcements request sends of the device: its time zone and build id. */
object DeviceInfo {
    val settings: DeviceInfo get() = this
    val timeZone: String get() = java.util.TimeZone.getDefault().id
    val buildId: String get() = android.os.Build.ID
}
