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
import hu.torsalor.menetrend.api.data.PackageSelector as PackageFile

// Members that the shrinker merged into CacheCleanupCoroutine.kt and that nothing the program runs reaches (start
// and maintenance steps no caller names: only cleanCaches, finishStartupTasks and runPreload are called, by App);
// kept out of the build (build/excluded.txt, README).

suspend fun runStartupTasks() {
    StartupTasks.initialize()
}

suspend fun runLegacyMigration() {
    // A failed migration is swallowed so startup continues.
    try { LegacyDataMigration.migrate() } catch (ignored: MigrationException) {}
}

suspend fun runIoMaintenance() {
    withContext(Dispatchers.IO) { performIoMaintenance() }
}

// Returns an update plan for the packages usable by this app version, or null if nothing needs downloading
suspend fun estimateOnboardingUpdate(): UpdatePlan? {
    // Stays null on any failure, when no package suits this app version, or when the estimate has
    // nothing to download.
    var plan: UpdatePlan? = null
    try {
        // A failed index load is ignored so the update index download is still attempted.
        PackageIndex.load(false)
    } catch (ignored: PackageIndexException) {
    }
    try {
        ContentManager.downloadUpdateIndex(false)
        val packageFiles = PackageIndex.current().packages
                .filter { it.isSupportedBy(AppVersion.current()) }
                .map { PackageFile(it.id, "databases/main.db") }
        if (packageFiles.isNotEmpty()) {
            val estimate = ContentManager.estimateUpdatePlan(packageFiles)
            if (estimate.tasks.isNotEmpty()) {
                plan = estimate
            }
        }
    } catch (e: Exception) {
        // Network failures are reported to Sentry, wrapped with a stage-specific message, and only
        // when crash reporting is enabled; any other exception goes to ErrorReporter instead.
        // Either way null is returned.
        if (e is IOException) {
            Logger3.instance.warning()
            val message = UpdateErrors.describe(UpdateStage.ONBOARDING, e)
            if (CrashReporting.isEnabled()) {
                Sentry.captureException(WrappedUpdateException(message, e))
            }
        } else {
            ErrorLog.reportException("downloadMetadata failed with an unexpected exception", e)
        }
    }
    return plan
}

val identityPredicate: suspend (Boolean) -> Boolean = { it }

suspend fun runScheduledWorkStep() {
    runScheduledWork()
}

suspend fun runBackgroundRefresh() {
    BackgroundRefresh.refresh()
}
