/*
 * Checks for database package updates and then downloads the chosen ones, reporting the outcome
 * through the view model's status and event channel. checkForUpdates runs the check on the IO
 * dispatcher. It then marks the work complete, starts a lone update on an unmetered connection at
 * once, or hands the result to the view model for display. run turns the selected package keys
 * into package ids, switches the active package if needed and performs the updates with progress
 * forwarded. It maps network errors to a pending status plus a message. Both methods share
 * viewModel.packageKeys: checkForUpdates prunes it and run reads it.
 */
package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils
import hu.torsalor.menetrend.helpers.transit.ContentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException

internal class DatabaseUpdateTask(
    private val viewModel: QuestionViewModel,
) {

    suspend fun checkForUpdates() {
        val eventChannel = viewModel.eventChannel
        val packageKeys = viewModel.packageKeys
        // A null result means the check failed and is reported as offline further down.
        val result = withContext(Dispatchers.IO) { ContentManager.checkForUpdates() }
        // This runs before the result is inspected, so an already updated database completes even
        // when the check returned null.
        if (QuestionViewModel.isAlreadyUpdated()) {
            viewModel.autoUpdateDone.value = viewModel.autoUpdate
            viewModel.setStatus(UpdateStatus.COMPLETED)
        } else if (result != null) {
            val updates = result.packages
            viewModel.lastCheckTime = System.currentTimeMillis()
            // In the test lab environment with nothing selected, the app's current package is
            // preselected.
            if (CompatibilityUtils.isInFirebaseTestLab() && packageKeys.isEmpty()) {
                packageKeys.add(App.instance.packageKey())
            }
            // Drops selections no longer offered, e.g. keys {A, B} with updates for B and C leave
            // {B}.
            packageKeys.retainAll { key -> updates.any { it.manifest.packageKey == key } }
            // A single update on an unmetered connection is started right away
            if (viewModel.autoUpdate && updates.size == 1 && NetworkState.isConnected() &&
                !NetworkState.connectivityManager.isActiveNetworkMetered
            ) {
                // Replaces any earlier selection with the only offered package before startUpdate
                // reads packageKeys.
                packageKeys.clear()
                packageKeys.add(updates.first().manifest.packageKey)
                viewModel.startUpdate()
            } else {
                viewModel.updateResult = result
                viewModel.updatePackageList()
                viewModel.updateState()
                eventChannel.notifyChanged()
            }
        } else {
            eventChannel.send(R.string.databaseUpdate_error_offline)
        }
    }

    suspend fun run() {
        val eventChannel = viewModel.eventChannel
        val packageKeys = viewModel.packageKeys
        try {
            // Keys whose main database package cannot be found are dropped, so an all-unknown
            // selection ends in the error below.
            val packageIds: List<PackageId> = packageKeys.mapNotNull { key ->
                if (ContentManager.findPackage(key, "databases/main.db") != null) {
                    PackageId(key, "databases/main.db")
                } else {
                    null
                }
            }
            if (packageIds.isEmpty()) {
                viewModel.setStatus(UpdateStatus.PENDING)
                eventChannel.send(R.string.databaseUpdate_error)
                return
            }

            // If the active package is not among those being updated, the first one to be updated
            // becomes active.
            if (packageIds.none { it.appPackage == App.instance.packageKey() }) {
                App.instance.selectPackage(packageIds.first().appPackage)
            }

            ContentManager.performUpdates(
                packageIds,
                { _ -> true },
                { progress -> viewModel.onUpdateProgress(progress) },
            )
            viewModel.autoUpdateDone.value = viewModel.autoUpdate
            viewModel.setStatus(UpdateStatus.COMPLETED)
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            viewModel.setStatus(UpdateStatus.PENDING)
            eventChannel.send(R.string.databaseUpdate_error_offline)
        } catch (e: SocketException) {
            e.printStackTrace()
            viewModel.setStatus(UpdateStatus.PENDING)
            eventChannel.send(R.string.databaseUpdate_error_offline)
        } catch (e: IOException) {
            e.printStackTrace()
            viewModel.setStatus(UpdateStatus.PENDING)
            eventChannel.send(R.string.databaseUpdate_error)
        }
    }
}
