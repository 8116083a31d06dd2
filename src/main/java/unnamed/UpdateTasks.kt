/*
 * Turns Play Services tasks into suspending calls: await suspends until the task completes, and
 * requestUpdateInfo applies it to the update manager's info task.
 */
package unnamed

import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspending access to the Play in-app update tasks (what app-update-ktx offers). */
object UpdateTasks {
    suspend fun requestUpdateInfo(manager: AppUpdateManager): AppUpdateInfo = await(manager.appUpdateInfo)

    suspend fun <T> await(task: Task<T>): T = suspendCancellableCoroutine { continuation ->
        task.addOnCompleteListener { done ->
            val error = done.exception
            // A failed task resumes with its exception, so the suspended caller throws it;
            // otherwise it gets the task's result.
            if (error != null) continuation.resumeWithException(error) else continuation.resume(done.result)
        }
    }
}
