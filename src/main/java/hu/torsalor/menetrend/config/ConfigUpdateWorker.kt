package hu.torsalor.menetrend.config

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.ConfigException
import unnamed.ConfigManager
import androidx.work.ListenableWorker.Result.Failure as FailureResult
import androidx.work.ListenableWorker.Result as WorkResults

class ConfigUpdateWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        return try {
            ConfigManager.update(true)
            WorkResults.success()
        } catch (e: ConfigException) {
            FailureResult()
        }
    }
}
