/*
 * Refreshes the config as a WorkManager background job. doWork runs ConfigManager.update(true) and
 * reports success, or failure when it throws ConfigException. Other exceptions propagate.
 */
package hu.torsalor.menetrend.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ConfigException
import unnamed.ConfigManager
import androidx.work.ListenableWorker.Result

class ConfigUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            ConfigManager.update(true)
            Result.success()
        } catch (e: ConfigException) {
            Result.Failure()
        }
    }
}
