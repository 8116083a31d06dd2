/*
 * Suspending helpers that run a CoroutineWorker's getForegroundInfo or doWork and return the
 * result.
 */
package unnamed

import androidx.work.CoroutineWorker

suspend fun WorkerContinuation(worker: CoroutineWorker): Any = worker.getForegroundInfo()

suspend fun WorkerContinuationCallback(worker: CoroutineWorker): Any = worker.doWork()
