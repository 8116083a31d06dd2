package unnamed

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import androidx.activity.result.IntentSenderRequest
import hu.torsalor.menetrend.ui.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InAppUpdater(owner: MainActivity, val activity: MainActivity) {

    @JvmField
    var updateInProgress = false
    @JvmField
    var installRequested = false
    // The flow's result needs no handling: a finished download is reported to installListener.
    val resultLauncher: ActivityResultLauncher<IntentSenderRequest> =
        owner.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { }
    val installListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) activity.showRetrySnackbar()
        }
    }
    val manager = lazy { AppUpdateManagerFactory.create(owner) }

    suspend fun checkAndStartUpdate(): Boolean {
        // The flag is set only while the info request runs; finally clears it even if the request
        // throws.
        updateInProgress = true
        val info = try {
            UpdateTasks.requestUpdateInfo(appUpdateManager)
        } finally {
            updateInProgress = false
        }
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            // The check runs on the IO dispatcher; the snackbar is shown or updated on the main thread.
            withContext(Dispatchers.Main) { activity.showRetrySnackbar() }
            return true
        }
        when (info.updateAvailability()) {
            2 -> {
                // Pick the update type from priority and staleness days
                val priority = info.updatePriority()
                // A missing staleness counts as -1, so only priority 5 or more qualifies.
                val staleness = info.clientVersionStalenessDays() ?: -1
                // For example, priority 4 with staleness 5 gives type 0 and staleness 8 gives type
                // 1; priority 2 with staleness 6 returns false.
                val type = when {
                    priority >= 5 -> 1
                    priority == 4 && staleness >= 7 -> 1
                    priority == 4 && staleness >= 3 -> 0
                    priority == 3 && staleness >= 14 -> 1
                    priority == 3 && staleness >= 7 -> 0
                    priority == 2 && staleness >= 7 -> 0
                    priority == 1 && staleness >= 14 -> 0
                    else -> return false
                }
                // An update type that is not allowed cannot be started, so nothing is
                // registered.
                if (!info.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(type).build())) {
                    return false
                }
                val options = AppUpdateOptions.newBuilder(type).build()
                appUpdateManager.registerListener(installListener)
                flowStarted = true
                installRequested = true
                appUpdateManager.startUpdateFlowForResult(info, resultLauncher, options)
                return true
            }

            3 -> {
                // This branch skips the priority table and registers no install listener.
                val immediate = AppUpdateOptions.newBuilder(1).build()
                flowStarted = true
                installRequested = true
                appUpdateManager.startUpdateFlowForResult(info, resultLauncher, immediate)
                return true
            }

            else -> return false
        }
    }

    suspend fun completeUpdate2() {
        // Fails (e.g. with code -9, the API not available) when the Play Store can't be reached.
        UpdateTasks.await(appUpdateManager.completeUpdate())
    }

    val appUpdateManager: AppUpdateManager
        get() {
            // The manager is created on first access, not in the constructor.
            return manager.value
        }

    companion object {
        // Set once an update flow has been started in this process.
        @JvmField
        var flowStarted = false
    }
}
