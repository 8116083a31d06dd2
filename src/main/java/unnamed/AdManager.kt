/*
 * Sizes banner ads from the screen's metrics, builds banner and plain ad requests, starts the ad
 * SDK once and loads rewarded ads. adSize chooses a size for each placement; MAIN and SMALL go to
 * bannerSize, and MEDIUM and LARGE work from the screen width in dp minus 32. Both request
 * builders and loadRewarded call ensureInitialized before building a request. ensureInitialized
 * shares one Deferred, created under lock in scope, so every caller waits on the same initialize
 * run. callbacks must be assigned before any of these calls, because reading a lateinit property
 * before it is set throws UninitializedPropertyAccessException.
 */
package unnamed
import kotlin.Unit

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.math.floor
import kotlin.math.roundToInt
import ads_mobile_sdk.AdRequestConfig
import ads_mobile_sdk.ChildTreatment
import ads_mobile_sdk.ContentRating
import ads_mobile_sdk.MobileAdsInitializer
import ads_mobile_sdk.SdkContexts
import ads_mobile_sdk.SdkFactories
import ads_mobile_sdk.SdkLoadBlock
import ads_mobile_sdk.SdkProviders
import unnamed.AdEventFactory as AppContext
import unnamed.AdLoadContinuationCallback

object AdManager {

    lateinit var callbacks: AdCallbacks

    /**
     * Created once under lock and never cleared here, so later callers await this same job,
     * including any exception that initialize threw.
     */
    var initJob: Deferred<Unit>? = null
    /**
     * SupervisorJob keeps the scope usable after a failed child. The failure reaches callers only
     * through await.
     */
    val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Set only as the last step of initialize, after the request configuration is written. It is
     * read without the lock as a fast path.
     */
    var initialized = false
        private set

    // AppHelper.setCurrentCity sets it: the current region's id.
    @JvmStatic
    var keyword: String? = null

    /**
     * Guards the check-and-create of initJob so that two concurrent callers cannot start two
     * initialize runs.
     */
    val lock = Any()

    @JvmStatic
    @JvmName("getAdSize")
    fun adSize(context: Context, placement: ScreenSize): BannerSize {
        return when (placement) {
            ScreenSize.MAIN -> bannerSize(context)
            ScreenSize.SMALL -> bannerSize(context)
            // Example: 411x800 dp gives width 379 and height over 320, so the size is 379x150.
            // 360x300 dp gives 328 and then 328x100.
            ScreenSize.MEDIUM -> {
                val displayMetrics = context.resources.displayMetrics
                // Pixels divided by density and floored give whole dp. The 32 dp is subtracted
                // before clamping.
                val width = floor(displayMetrics.widthPixels / displayMetrics.density).toInt() - 32
                if (floor(displayMetrics.heightPixels / displayMetrics.density).toInt() > 320) {
                    BannerSize(width.coerceIn(300, 400), 150.coerceIn(150, 150))
                } else {
                    BannerSize(width.coerceIn(320, 1200), 100.coerceIn(100, 100))
                }
            }
            // With the standardSizeLargeBanners flag the fixed medium rectangle is returned at
            // once. Otherwise 360x640 dp gives 328, clamped to 300..400, so the size is 328x250.
            ScreenSize.LARGE -> {
                val flags = callbacks.run { ConfigManager.appConfig.ads.experiments }
                if (flags?.standardSizeLargeBanners == true) {
                    return BannerSize.MEDIUM_RECTANGLE
                }
                val displayMetrics = context.resources.displayMetrics
                val width = floor(displayMetrics.widthPixels / displayMetrics.density).toInt() - 32
                if (floor(displayMetrics.heightPixels / displayMetrics.density).toInt() > 400) {
                    BannerSize(width.coerceIn(300, 400), 250.coerceIn(250, 250))
                } else {
                    BannerSize(width.coerceIn(320, 1200), 100.coerceIn(100, 100))
                }
            }
        }
    }

    /**
     * With the standardSizeMainBanners flag, screens at least 320 dp wide get 320x100 when they
     * are 720 dp or taller and 320x50 otherwise. Narrower screens fall through to the adaptive
     * size. The fallback height is 90 dp from 720 dp of screen height, 32 dp below 400 dp and 50
     * dp in between.
     */
    fun bannerSize(context: Context): BannerSize {
        val displayMetrics = context.resources.displayMetrics
        val width = floor(displayMetrics.widthPixels / displayMetrics.density).toInt()
        val height = floor(displayMetrics.heightPixels / displayMetrics.density).toInt()

        val flags = callbacks.run { ConfigManager.appConfig.ads.experiments }
        var adHeight = 50
        if (flags?.standardSizeMainBanners == true) {
            if (width >= 320 && height >= 720) {
                return BannerSize(320, 100)
            }
            if (width >= 320) {
                return BannerSize(320, 50)
            }
        }

        val size = AdaptiveSizes.forWidth(context, width, 0)
        if (height >= 720) {
            adHeight = 90
        } else if (height < 400) {
            adHeight = 32
        }
        // use the fixed height when it is taller than the adaptive size on wide enough screens
        val heightPx = (adHeight * displayMetrics.density).roundToInt()
        val currentPx = BannerSize.heightInPixels(context, size.height)
        // Example: density 2, 400x800 dp: adHeight is 90, so heightPx is 180. An adaptive height
        // that converts to 120 px is smaller, so the result keeps the adaptive width with a height
        // of 90.
        if (width > 280 && heightPx > currentPx) {
            return BannerSize(size.width, adHeight)
        }
        return size
    }

    /**
     * The size u is passed both as the single size and as the one-entry size list.
     */
    suspend fun bannerRequest(t: String, u: BannerSize): BannerAdRequest {
        ensureInitialized()
        val list = listOf(u)

        return BannerAdRequest(
            t,
            LinkedHashSet(),
            null,
            LinkedHashMap(),
            Bundle(),
            HashSet<String>().also {
                // A null or empty keyword is skipped. The set drops duplicates of the three fixed
                // terms.
                AdManager.keyword?.let { gp -> if (gp.isNotEmpty()) it.add(gp) }
                it.add("menetrend")
                it.add("public transport")
                it.add("commute")
            },
            HashSet(),
            LinkedHashMap(),
            null,
            u,
            list,
            null,
            false,
        )
    }

    /**
     * Builds the same keyword set as bannerRequest, without any size.
     */
    suspend fun adRequest(t: String): AdRequest {
        ensureInitialized()

        return AdRequest(
            t,
            LinkedHashSet(),
            null,
            LinkedHashMap(),
            Bundle(),
            HashSet<String>().also {
                AdManager.keyword?.let { gp -> if (gp.isNotEmpty()) it.add(gp) }
                it.add("menetrend")
                it.add("public transport")
                it.add("commute")
            },
            HashSet(),
            LinkedHashMap(),
            null,
        )
    }

    /**
     * A null or empty app id skips the SDK start, but the request configuration is still applied
     * and initialized still becomes true. The SDK start runs on the IO dispatcher.
     */
    suspend fun initialize() {
        when (callbacks.run { AdNetwork.ADMOB }) {
            AdNetwork.ADMOB -> {
                val appId = ConfigManager.appConfig.ads.admob.appId
                if (appId != null && appId.length != 0) {
                    val app = callbacks.run { AppContext.get() }
                    withContext(Dispatchers.IO) {
                        MobileAdsInitializer.initialize(app, appId)
                    }
                }
            }
        }

        val testDeviceIds = arrayListOf("B3EEABB8EE11C2BE770B684D95219ECB")
        val registeredDevices = listOf(
            "8B6C9EAB6AEEB508EFF699CE7F5DDBA1",
            "EEDC0823CAE980A6A3506338871C7909",
            "0F0A172795BF443659B2EF5771A7A80E",
        )
        // After these steps the list holds the three registered ids followed by the first id,
        // which is cleared and then added back last.
        testDeviceIds.clear()
        testDeviceIds.addAll(registeredDevices)
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
        // Content rating is left unspecified and child treatment is left at its default, with the
        // test device list above.
        val configuration = AdRequestConfig(ContentRating.MAX_AD_CONTENT_RATING_UNSPECIFIED, testDeviceIds, ChildTreatment.DEFAULT)
        val component = (ads_mobile_sdk.zz0.a() as ads_mobile_sdk.vf0).J0.get() as ads_mobile_sdk.l43
        // The configuration is written before initialized is set, so no caller passes the fast
        // path before this step is done.
        component.a.setValue(ads_mobile_sdk.l43.b[0], component, configuration)
        initialized = true
    }

    suspend fun ensureInitialized() {
        if (initialized) return
        // At pro tier level 1 or above this returns without initializing. initialized stays false,
        // so the check repeats on every call.
        if (callbacks.run { ProStatusManager.currentTier.level } >= 1) return
        // all callers share one initialization
        val job = synchronized(lock) {
            initJob ?: scope.async { initialize() }.also { initJob = it }
        }
        // Each waiting caller suspends here until initialize ends, and an exception from it is
        // rethrown to every caller.
        job.await()
    }

    /**
     * A missing ad unit id for s throws AdLoadException before any request is built. adRequest
     * waits for initialization first.
     */
    suspend fun loadRewarded(s: String): Any? {
        val adUnitId = callbacks.run { FeedEndings.adUnitId(s) } ?: throw AdLoadException("Missing ad unit id")
        val i = adRequest(adUnitId)

        // Only AdLoadContinuationCallback resumes this continuation. The code here never resumes it.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val adLoadCallback = AdLoadContinuationCallback(continuation)

            val loaders = (ads_mobile_sdk.zz0.a() as ads_mobile_sdk.vf0).q3.get() as ads_mobile_sdk.cm1
            val graph = (ads_mobile_sdk.zz0.a() as ads_mobile_sdk.vf0).c
            val format = ads_mobile_sdk.j53.REWARDED
            val flag = false
            val absent = SdkFactories.ABSENT
            val inputs = ads_mobile_sdk.do0(ads_mobile_sdk.e63(absent, absent, absent, 3.toByte()))
            val environment = ads_mobile_sdk.do0(ads_mobile_sdk.kz(graph.w0, 5.toByte()))
            val formatFactory = ads_mobile_sdk.vh1.a(format)
            val flagFactory = ads_mobile_sdk.vh1.a(flag)
            val requestModule = ads_mobile_sdk.md0(ads_mobile_sdk.vh1.a(i))
            val secondFlagFactory = ads_mobile_sdk.vh1.a(flag)
            val settings = ads_mobile_sdk.do0(
                ads_mobile_sdk.pd1(graph.P0, formatFactory, requestModule, environment, secondFlagFactory, graph.h, graph.t, absent),
            )
            val requestFactory = ads_mobile_sdk.vh1.a(i)
            val mediation = ads_mobile_sdk.do0(ads_mobile_sdk.fz(graph.u, ads_mobile_sdk.do0(SdkProviders.EMPTY), 5.toByte()))
            val loader = ads_mobile_sdk.do0(
                ads_mobile_sdk.bq(
                    graph.c4, graph.u, inputs, graph.t, graph.G, environment, formatFactory, graph.d,
                    flagFactory, settings, requestFactory, graph.e4, mediation, graph.e0, 3.toByte(),
                ),
            ).get() as ads_mobile_sdk.o03
            val loadTask = ads_mobile_sdk.cx3(loader, adLoadCallback, null, 1.toByte())
            val loaderScope = loaders.b
            // The load is launched in the scope taken from loaders, not in the caller's coroutine.
            loaderScope.launch(
                SdkContexts.DEFAULT,
                block = ads_mobile_sdk.vw2(SdkLoadBlock(loaders, loadTask, null, 17.toByte()), null) as suspend CoroutineScope.() -> Unit,
            )

            continuation.invokeOnCancellation { }
        }
    }
}
