/*
 * Caches rendered static-map bitmaps keyed by station and size, and lets concurrent callers share
 * one render per key. loadBitmap tries the small LRU cache, then an in-flight render, then the
 * download setting, and only then starts a render whose result goes into the small cache. The
 * large cache and its lock are handed to Java code. Each cache and the in-flight map has its own
 * lock.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.util.LruCache

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.time.Duration.Companion.milliseconds

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeout

object MinimapCache {
    private val smallCache = LruCache<SizedCacheKey, Bitmap>(4)
    private val smallLock = Any()

    private val largeCache = LruCache<SizedCacheKey, Bitmap>(12)
    private val largeLock = Any()

    /** For Java (StaticMapRenderer): the object, and its marker icon bitmaps with their lock. */
    @JvmField val instance: MinimapCache = this
    @JvmField val lock: Any = largeLock
    @JvmField val cache: LruCache<*, *> = largeCache

    private val inFlight = mutableMapOf<SizedCacheKey, Deferred<Bitmap?>?>()
    private val inFlightLock = Any()

    private val loader = StaticMapRenderer()

    @JvmStatic
    fun clearCaches() {
        synchronized(smallLock) {
            // trimToSize(-1) evicts every entry, since no cache size is below -1.
            smallCache.trimToSize(-1)
        }

        synchronized(largeLock) {
            largeCache.trimToSize(-1)
        }
    }

    suspend fun loadBitmap(context: Context, station: StaticMapData, width: Int, height: Int): Bitmap? {
        val key = SizedCacheKey(station, width, height)

        val fromSmall = synchronized(smallLock) {
            smallCache[key]
        }
        if (fromSmall != null) {
            return fromSmall
        }

        val asyncLoadResult = synchronized(inFlightLock) { inFlight[key] }
        if (asyncLoadResult != null) {
            return asyncLoadResult.await()
        }

        val settings = App.instance.preferences
        // Rendering is skipped only when minimaps are turned off and the active network is
        // metered; cached and in-flight results are still returned.
        if (!settings.preferences.getBoolean("download_minimaps", true) &&
            NetworkState.connectivityManager.isActiveNetworkMetered
        ) {
            return null
        }

        // UNDISPATCHED runs the render right here until it first suspends. GlobalScope keeps it
        // running even if this caller times out or is cancelled.
        val a = GlobalScope.async(Dispatchers.Main, CoroutineStart.UNDISPATCHED) {
            loader.getStaticMap(context, station, width, height)?.also {
                synchronized(smallLock) {
                    smallCache.put(key, it)
                }
            }
        }.also {
            synchronized(inFlightLock) {
                inFlight[key] = it
            }
        }

        try {
            return withTimeout(10000.milliseconds) {
                a.await()
            }
        } finally {
            // Clearing the entry on success, timeout or failure lets the next call start a new
            // render; a timed-out render still fills the small cache if it finishes.
            synchronized(inFlightLock) {
                inFlight[key] = null
            }
        }
    }
}

// StaticMapRenderer.renderSnapshot is the Java form of a suspend function: its last parameter is
// the continuation, and it returns the bitmap or COROUTINE_SUSPENDED.
private suspend fun StaticMapRenderer.getStaticMap(context: Context, station: StaticMapData, width: Int, height: Int): Bitmap? =
    suspendCoroutineUninterceptedOrReturn<Any?> { StaticMapRenderer.renderSnapshot(context, station, width, height, it) } as Bitmap?
