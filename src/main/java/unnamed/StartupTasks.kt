package unnamed

import hu.torsalor.menetrend.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's start as finishStartupTasks marks it: ready once App.onCreate's start work finished. The
 * review prompt waits for it (AppReadiness).
 */
object StartupTasks {
    @Volatile
    var ready: Boolean = false
        private set

    fun finish() {
        ready = true
    }
}

/** Whether the app's start finished (StartupTasks). */
object AppReadiness {
    @JvmStatic
    fun isReady(): Boolean = StartupTasks.ready
}

/**
 * The start's preload (runPreload): the current region's timetable database is loaded off the main
 * thread; loading it also reads its stop, station and route tables ahead of use.
 */
object Preloader {
    suspend fun preload() {
        withContext(Dispatchers.IO) {
            RegionDatabases.ensureLoaded(App.instance.getCurrentRegionId())
        }
    }
}
