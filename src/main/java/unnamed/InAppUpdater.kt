package unnamed

import android.util.Log
import hu.torsalor.menetrend.ui.main.MainActivity

class InAppUpdater(owner: MainActivity, val activity: MainActivity) {

    var updateInProgress = false
    var installRequested = false
    val resultLauncher: ResultLauncher = owner.t(ResultContracts(10.toByte()), ResultCallbacks(5.toByte())) as ResultLauncher
    val installListener = InstallStateListener(this)
    val manager = LazyValue(ManagerLambda(owner, 1.toByte()))

    suspend fun checkAndStartUpdate(): Boolean {
        // The flag is set only while the info request runs; finally clears it even if the request
        // throws.
        updateInProgress = true
        val info = try {
            UpdateTasks.requestUpdateInfo(appUpdateManager) as UpdateInfo
        } finally {
            updateInProgress = false
        }
        if (info.installStatus == 11) {
            activity.onUpdateDownloaded()
            return true
        }
        when (info.availability) {
            2 -> {
                // Pick the update type from priority and staleness days
                val priority = info.priority
                // A missing staleness counts as -1, so only priority 5 or more qualifies.
                val staleness = info.stalenessDays ?: -1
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
                // A null intent means this update type cannot be started, so nothing is
                // registered.
                if (info.intentFor(UpdateOptions.builder(type).build()) == null) {
                    return false
                }
                val options = UpdateOptions.builder(type).build()
                val updateManager = appUpdateManager
                val listener = installListener
                // The manager lock is taken before the registry lock; taking them in the other
                // order elsewhere could deadlock.
                synchronized(updateManager) {
                    val registry = updateManager.registry
                    synchronized(registry) {
                        registry.logger.info("registerListener")
                        if (listener == null) {
                            throw NullPointerException("Registered Play Core listener should not be null.")
                        }
                        registry.listeners.add(listener)
                        registry.update()
                    }
                }
                appUpdateManager.applyListener(installListener)
                UpdateState.flowStarted = true
                installRequested = true
                UpdateManager.startUpdateFlow(info, resultLauncher, options)
                return true
            }

            3 -> {
                // This branch skips the priority table and registers no install listener.
                val immediate = UpdateOptions.builder(1).build()
                UpdateState.flowStarted = true
                installRequested = true
                UpdateManager.startUpdateFlow(info, resultLauncher, immediate)
                return true
            }

            else -> return false
        }
    }

    suspend fun completeUpdate2() {
        val updateManager = appUpdateManager
        val service = updateManager.service
        val packageName: String = updateManager.context.packageName
        val connector = service.connector
        val task: BundleHolder
        // With no connector the call fails with code -9 instead of posting a request; level 6 is
        // Log.ERROR.
        if (connector == null) {
            val logger = UpdateService.logger
            val args = arrayOf<Any?>(-9)
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", PlayLogger.format(logger.prefix, "onError(%d)", args))
            }
            task = TaskUtils.failedTask(UpdateException(-9))
        } else {
            UpdateService.logger.info("completeUpdate(%s)", packageName)
            val source = TaskSource()
            val request = UpdateRunnable(service, source, source, packageName, 1.toByte())
            val post = UpdateRunnable(connector, source, source, request, 2.toByte())
            // The request runs on the connector's handler thread; source.task completes from
            // there.
            connector.handler().post(post)
            task = source.task
        }
        UpdateTasks.await(task)
    }

    val appUpdateManager: UpdateManager
        get() {
            // The manager is created on first access, not in the constructor.
            return manager.value as UpdateManager
        }
}
