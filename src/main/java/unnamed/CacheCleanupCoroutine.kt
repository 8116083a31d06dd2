/*
 * Runs deferred app startup work: two functions hand off directly to StartupTasks.finish and
 * Preloader.preload, and cleanCaches deletes leftover files after a ten-second pause. The cleanup
 * removes ACRA report folders, old single-region data (only once ContentManager reports the
 * migration is done), map caches and one shared-preferences file. Each deletion catches its own
 * IOException, so a failure in one does not stop the later ones.
 */
package unnamed

import android.os.Environment
import android.os.SystemClock
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.helpers.transit.ContentManager
import hu.torsalor.menetrend.helpers.transit.WrappedUpdateException
import io.sentry.Sentry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import kotlin.time.Duration.Companion.milliseconds

suspend fun finishStartupTasks() {
    StartupTasks.finish()
}

suspend fun cleanCaches() {
    // This is a suspending delay, so it frees the thread while waiting and ends early if the
    // coroutine is cancelled.
    delay(10000.milliseconds)
    SystemClock.elapsedRealtime()
    
    // first: delete leftover ACRA report data
    val acraApproved = App.instance.getDir("ACRA-approved", 0)
    // Mode 0 is MODE_PRIVATE, and getDir creates the folder if it is missing, so it may be created
    // only to be deleted.
    try { acraApproved.deleteRecursive() } catch (ignored: IOException) {}
    val acraUnapproved = App.instance.getDir("ACRA-unapproved", 0)
    try { acraUnapproved.deleteRecursive() } catch (ignored: IOException) {}
    val acraInstallation = File(App.instance.filesDir, "ACRA-INSTALLATION")
    try { acraInstallation.deleteRecursive() } catch (ignored: IOException) {}
    
    // data of the old single-region format is no longer needed after migration
    if (ContentManager.migratedToMultiRegionFormat()) {
        val filesDir = App.instance.filesDir
        // The same five names are later removed under external storage, because old data may sit
        // in either place.
        listOf(
                "databases/", "maps/",
                "packages.json", "updates.json", ".lock"
        ).forEach { file ->
            try { File(filesDir, file).deleteRecursive() } catch (ignored: IOException) {}
        }
        // External files are touched only when storage is mounted, and getExternalFilesDir can
        // still return null, which the next check handles.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
            val external = App.instance.getExternalFilesDir(null)
            if (external != null && external.exists()) {
                listOf(
                        "databases/", "maps/",
                        "packages.json", "updates.json", ".lock"
                ).forEach { file ->
                    try { File(external, file).deleteRecursive() } catch (ignored: IOException) {}
                }
            }
        }
    }
    
    val internalCache = File(App.instance.cacheDir, "maps-cache")
    if (internalCache.exists()) {
        try { internalCache.deleteRecursive() } catch (ignored: IOException) {}
    }
    val externalCache = App.instance.externalCacheDir
    if (externalCache != null) {
        val externalMapsCache = File(externalCache, "maps-cache")
        if (externalMapsCache.exists()) {
            try { externalMapsCache.deleteRecursive() } catch (ignored: IOException) {}
        }
    }
    
    // iOS promos
    val dataDir = App.instance.applicationInfo.dataDir
    // The file is built from the data directory by hand, giving
    // dataDir/shared_prefs/ios_promo.xml.
    val sharedPreferences = File(File(dataDir, "shared_prefs"), "ios_promo.xml")
    try { sharedPreferences.deleteRecursive() } catch (ignored: IOException) {}
    
    SystemClock.elapsedRealtime()
    Logger3.instance.warning()
}

suspend fun runPreload() {
    Preloader.preload()
}

