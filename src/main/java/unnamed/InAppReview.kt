package unnamed

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Asks the Play Store for an in-app review (ReviewPromptCoroutine): requests the review flow, then
 * launches it over the activity. A failure (no Play Store, quota used up) is thrown to the caller.
 */
object InAppReview {
    suspend fun launchReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val info = manager.requestReviewFlow().awaitResult()
        manager.launchReviewFlow(activity, info).awaitResult()
    }

    private suspend fun <T> Task<T>.awaitResult(): T = suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            if (error != null) continuation.resumeWithException(error) else continuation.resume(task.result)
        }
    }
}
