package unnamed

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import hu.torsalor.menetrend.R

/**
 * The notification of a running UpdateWorker: the foreground notification (id 3829, channel
 * "v1_schedule_updates" of PlatformCompat) whose text follows the update steps, with a progress bar
 * while packages download. started is set once the channels exist.
 */
class UpdateNotificationController(
    @JvmField val context: Context,
    @JvmField val notificationManager: NotificationManager,
) {
    @JvmField
    var started = false

    @JvmField
    val lazyNotification: Lazy<NotificationCompat.Builder> = lazy {
        NotificationCompat.Builder(context, "v1_schedule_updates")
            .setSmallIcon(R.drawable.ic_download_tinted)
            .setContentTitle(context.getString(R.string.update_notification_title))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
    }

    fun showStatus(status: UpdateStatus) {
        val builder = lazyNotification.value.setContentText(status.describe(context))
        if (status is DownloadingState) {
            builder.setProgress(100, status.progressPercent, false)
        } else {
            builder.setProgress(0, 0, status is CheckingState)
        }
        notificationManager.notify(NOTIFICATION_ID, builder.build())
    }

    companion object {
        const val NOTIFICATION_ID = 3829
    }
}
