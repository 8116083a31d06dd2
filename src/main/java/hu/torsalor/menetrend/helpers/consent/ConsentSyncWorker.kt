/*
 * Uploads the consent info in the background, but only when a preference flag marks it as unsent.
 * The flag is cleared only when the upload succeeds and the consent still matches what was sent. A
 * failed call always asks WorkManager to retry. A consent that changed during the upload also
 * retries, but only for a limited number of attempts.
 */
package hu.torsalor.menetrend.helpers.consent

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import hu.torsalor.menetrend.App
import unnamed.ConsentManager
import unnamed.uploadConsent
import unnamed.ApiClient
import unnamed.ApiFailure
import unnamed.ApiSuccess

class ConsentSyncWorker(
    context: Context,
    parameters: WorkerParameters,
) : CoroutineWorker(context, parameters) {

    override suspend fun doWork(): Result = run {
        // TosAction sets the flag in the user preferences.
        val preferenceController = App.instance.userPreferences

        // If the flag is false or was never written, nothing is sent and the work succeeds.
        if (preferenceController.preferences.getBoolean(CONSENT_SYNC_NEEDED_KEY, false).not()) {
            return@run Result.success()
        }

        val consentInfo = ConsentManager.getConsentInfo()
        when (ApiClient.execute { ConsentManager.uploadConsent(consentInfo) }) {
            is ApiSuccess -> {
                // The consent may have changed while it was being sent
                if (consentInfo == ConsentManager.getConsentInfo()) {
                    preferenceController.putBoolean(CONSENT_SYNC_NEEDED_KEY, false)
                    Result.success()
                } else if (runAttemptCount < MAX_ATTEMPT_COUNT) {
                    Result.retry()
                } else {
                    Result.success()
                }
            }
            is ApiFailure ->
                Result.retry()
        }
    }

    companion object {
        private const val CONSENT_SYNC_NEEDED_KEY = "consent_sync_needed"
        private const val MAX_ATTEMPT_COUNT = 5
    }
}
