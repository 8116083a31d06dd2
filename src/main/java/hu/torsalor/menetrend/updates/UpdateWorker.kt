/*
 * Runs one update pass from WorkManager input data. It reads flags, an optional JSON package list
 * and an optional earlier failure reason. It builds an UpdateRequest2 from them and passes it to
 * UpdateManager.runUpdate. Each status the update reports becomes a notification once the worker
 * is in the foreground. A retryable status on a non-manual run turns the result into a retry.
 */
package hu.torsalor.menetrend.updates

import android.app.NotificationManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import hu.torsalor.menetrend.helpers.transit.ContentManager
import org.json.JSONArray
import unnamed.FailureReason
import hu.torsalor.menetrend.api.data.PackageSelector
import unnamed.PlatformCompat
import unnamed.UpdateManager
import unnamed.UpdateNotificationController
import unnamed.UpdateRequest2
import java.util.Objects

class UpdateWorker(
    context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {

    /**
     * Set by getForegroundInfo. Until then, status callbacks post no notification.
     */
    var foregroundStarted = false

    val notificationController = UpdateNotificationController(
        context,
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    )

    override suspend fun doWork(): Result = run {
        val manual = inputData.getBoolean(WORK_KEY_MANUAL, false)
        val forceDownload = inputData.getBoolean(WORK_KEY_FORCE_DOWNLOAD, false)
        val checkOnly = inputData.getBoolean(WORK_KEY_CHECK_ONLY, false)
        val packagesJson = inputData.getString(WORK_KEY_PACKAGES_TO_UPDATE)
        // A missing key gives null, not an empty list. For example,
        // [{"regionId":"a","relativePath":"b"}] yields one PackageSelector, and org.json getString
        // throws if either key is absent.
        val packages = packagesJson?.let { json ->
            val array = JSONArray(json)
            val result = mutableListOf<PackageSelector>()
            for (i in 0 until array.length()) {
                val jsonObject = array.getJSONObject(i)
                val pkg = PackageSelector(
                    regionId = Objects.requireNonNull(jsonObject.getString(WORK_KEY_REGION_ID)),
                    relativePath = Objects.requireNonNull(jsonObject.getString(WORK_KEY_RELATIVE_PATH))
                )
                result += pkg
            }
            result
        }
        // If the name is missing, the value stays null. If the name matches no FailureReason, it
        // becomes UNKNOWN instead of failing the work.
        val previousFailureReason =
            inputData.getString(WORK_KEY_PREVIOUS_UPDATE_FAILURE_REASON)
                ?.let { failureReasonName ->
                    try {
                        FailureReason.valueOf(failureReasonName)
                    } catch (e: IllegalArgumentException) {
                        FailureReason.UNKNOWN
                    }
                }
        val updateRequest = UpdateRequest2(
            manual = manual,
            checkOnly = checkOnly,
            forceDownload = forceDownload,
            packagesToUpdate = packages,
            previousFailureReason
        )
        // Each listed package is marked as updated before runUpdate starts, so the mark is set
        // even if the update later fails.
        packages?.forEach {
            ContentManager.markPackageAsUpdated(it)
        }
        // A single retryable status is enough to retry. Later non-retryable statuses do not reset
        // this flag.
        var shouldRetry = false
        UpdateManager.runUpdate(updateRequest) { status ->
            if (foregroundStarted) {
                notificationController.showStatus(status)
            }
            // Manual runs never retry. For example, a retryable status on a manual run still ends
            // in success.
            if (!manual && status.isRetryable) {
                shouldRetry = true
            }
        }
        // This is read after runUpdate returns, so it holds every status that was reported up to
        // that point.
        if (shouldRetry) Result.retry() else Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        foregroundStarted = true
        // The controller's started flag limits channel creation to the first call for this
        // controller.
        if (!notificationController.started) {
            PlatformCompat.createNotificationChannels()
            notificationController.started = true
        }
        // The notification uses the fixed UPDATE_NOTIFICATION_ID, so later status updates can
        // target the same notification id.
        return ForegroundInfo(
            UPDATE_NOTIFICATION_ID,
            notificationController.lazyNotification.value.build()
        )
    }

    companion object {
        private const val UPDATE_NOTIFICATION_ID = 3829
        private const val WORK_KEY_MANUAL = "manual"
        private const val WORK_KEY_FORCE_DOWNLOAD = "force_download"
        private const val WORK_KEY_CHECK_ONLY = "check_only"
        private const val WORK_KEY_PACKAGES_TO_UPDATE = "packages_to_update"
        private const val WORK_KEY_REGION_ID = "regionId"
        private const val WORK_KEY_RELATIVE_PATH = "relativePath"
        private const val WORK_KEY_PREVIOUS_UPDATE_FAILURE_REASON = "previous_update_failure_reason"
    }
}
