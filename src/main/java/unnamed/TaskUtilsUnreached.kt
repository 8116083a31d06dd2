/*
 * Gathers static helpers that share no state: a Compose row that draws an icon and a label, Play
 * services Task factories and blocking waits, a lookup up the view tree by tag, coroutine timeout
 * wrappers, a file URI check and index precondition checks. Both blocking waits register the same
 * latch waiter and end in getTaskResult, which turns a cancelled or failed task into an exception.
 * withTimeout and delay both start their block through awaitTimeout. The three index checks build
 * their messages with formatIndexMessage.
 */
package unnamed
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.PainterResources_androidKt as PainterResources

import android.content.Context
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.compose.ui.node.LayoutNode
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

private typealias BundleHolder = com.google.android.gms.tasks.Task<Any?>
private typealias Action = Function0<Any?>
private typealias Callback = Function1<Any?, Any?>
private typealias ComposableFunction2 = Function2<Any?, Any?, Any?>


/**
 * Members that the shrinker merged into TaskUtils and that nothing the program runs reaches (a settings row with an
 * icon, Play services task helpers, tree-owner lookup, timeouts, file and index checks); kept out of the build
 * (build/excluded.txt, README).
 */
object TaskUtilsUnreached {
    @JvmStatic
    fun IconTextItem(text: Modifier, icon: LinkProvider, onClick: Action, hp: UiComposer, i: Int) {
        hp.startRestartGroup(-1135003304)
        // Merges the caller's bits in i with one change bit pair per parameter: 4 or 2 for text,
        // 32 or 16 for icon, 256 or 128 for onClick, the higher value when that argument changed.
        val flags = i or (if (hp.changed(text)) 4 else 2) or (if (hp.changedInstance(icon)) 32 else 16) or (if (hp.changedInstance(onClick)) 256 else 128)
        // The second argument is false only when bit 0 is clear and every parameter was found
        // unchanged. For example, i = 0 with no changes gives 2|16|128 = 146, and masking with
        // 0x93 keeps 146.
        if (hp.shouldExecute(flags and 1, (flags and 0x93) != 146)) {
            // The parameter named text is the base modifier of the row, and onClick is handed into
            // its modifier chain.
            val rowModifier = Paddings.padding(
                androidx.compose.foundation.b.b(
                    androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.c(text, 1.0f), 44.0f, 2),
                    false, null, SemanticRole(0), onClick, 11
                ), 12.0f, 8.0f, 12.0f, 8.0f
            )
            val row = RowPolicies.rowMeasurePolicy(Arrangement.Start, SharedKeys.centerVertically, hp, 48)
            val id = hp.compoundKeyHash.hashCode()
            val currentCompositionLocalMap = hp.currentCompositionLocalMap()
            val materialize = Materializer.materialize(hp, rowModifier)
            hp.startReusableNode()
            // A first composition creates a fresh layout node, and a recomposition reuses the one
            // already in the slot table. The setters below must run after this choice and before
            // the children are emitted.
            if (hp.inserting) {
                hp.createNode(LayoutNode.S)
            } else {
                hp.useNode()
            }
            NodeUpdater.set(NodeSetters.setMeasurePolicy, hp, row)
            NodeUpdater.set(NodeSetters.setLocalMap, hp, currentCompositionLocalMap)
            NodeUpdater.set(NodeSetters.setKeyHash, hp, id)
            NodeUpdater.applyKeyHash(hp)
            NodeUpdater.set(NodeSetters.setModifier, hp, materialize)
            val s2 = PainterResources.painterResource(2131165714, hp, 0)
            val colors = ThemeLocals.colors
            Icon.draw(s2, null, null, (hp.consume(colors) as AppColors).iconColor, hp, 56, 4)
            val s3 = Paddings.paddingOrDefault(EmptyModifier.instance, 8.0f, 0.0f, 0.0f, 0.0f, 14)
            // The label is read from icon, not from text.
            val text3 = icon.label()
            val color = (hp.consume(colors) as AppColors).textColor
            val fontSize = ThemeLocals.scaledSize(Units.sp(15), hp)
            val lineHeight = ThemeLocals.scaledSize(Units.sp(19), hp)
            TextViews.show(text3, s3, color, fontSize, null, null, Units.sp(0), null, null, lineHeight, 0, false, 0, 0, null, hp, 12582960, 0, 129904)
            // Closes the node that startReusableNode opened.
            hp.end(true)
        } else {
            hp.skipToGroupEnd()
        }
        // endRestartGroup returns null when no recompose scope is needed. Otherwise the stored
        // block calls this function again with the same arguments, so only this row recomposes.
        val scope = hp.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = IconTextItemRecompose(text, icon, onClick, i, 0.toByte())
        }
    }

    @JvmStatic
    fun toCategory(type: Int): Int {
        return when (type) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> 2
        }
    }

    // BigInteger(1, digest) reads the hash as a positive number. %064X pads it to 64 upper-case
    // hex digits, so a digest that starts with zero bytes keeps its leading zeros. Any exception
    // yields null.
    @JvmStatic
    fun sha256Hex(input: String): String? {
        return try {
            val md = MessageDigest.getInstance("SHA-256")
            val digest = md.digest(input.toByteArray(Encodings.textCharset))
            val no = BigInteger(1, digest)
            String.format(Locale.US, "%064X", no)
        } catch (e: Exception) {
            null
        }
    }

    // Only a ThrowableWrapper is unwrapped, and only one level deep. Any other throwable is
    // returned as it is.
    @JvmStatic
    fun unwrapThrowable(e: Throwable): Throwable {
        return if (e is ThrowableWrapper) e.original() else e
    }

    // Blocks the calling thread until the task finishes. Calls on the main thread or on the thread
    // named GoogleApiHandler are rejected first, and a task that has already completed returns at
    // once without any listener.
    @JvmStatic
    fun awaitTask(task: BundleHolder): Any? {
        Checks.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null) {
            val name = looper.thread.name
            if (Objects.equals(name, "GoogleApiHandler")) {
                Errors.illegalState("Must not be called on GoogleApiHandler thread.")
                return null
            }
        }
        Checks.checkNotNull(task, "Task must not be null")
        if (task.hasCompleted()) {
            return getTaskResult(task)
        }
        val waiter = ServiceAdapter(8.toByte())
        val executor = TaskExecutors.direct
        task.addOnSuccessListener(executor, waiter)
        task.addOnFailureListener(executor, waiter)
        // The waiter is registered as a success listener, as a failure listener and as a
        // completion entry, all on the direct executor, so any outcome counts the latch down.
        task.listeners.add(ListenerEntry(executor as Executor, waiter as CompletionListener))
        // Covers a task that completed between the hasCompleted check and the registration above:
        // without this call the latch might never be released.
        task.notifyIfComplete()
        (waiter.target as CountDownLatch).await()
        return getTaskResult(task)
    }

    // Follows the same path as awaitTask, but the latch wait is bounded.
    @JvmStatic
    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    fun awaitTaskWithTimeout(task: BundleHolder, timeout: Long, unit: TimeUnit): Any? {
        Checks.checkNotMainThread("Must not be called on the main application thread")
        val looper = Looper.myLooper()
        if (looper != null) {
            val name = looper.thread.name
            if (Objects.equals(name, "GoogleApiHandler")) {
                Errors.illegalState("Must not be called on GoogleApiHandler thread.")
                return null
            }
        }
        Checks.checkNotNull(task, "Task must not be null")
        Checks.checkNotNull(unit, "TimeUnit must not be null")
        if (task.hasCompleted()) {
            return getTaskResult(task)
        }
        val waiter = ServiceAdapter(8.toByte())
        val executor = TaskExecutors.direct
        task.addOnSuccessListener(executor, waiter)
        task.addOnFailureListener(executor, waiter)
        task.listeners.add(ListenerEntry(executor as Executor, waiter as CompletionListener))
        task.notifyIfComplete()
        // await returns false when the time runs out. The caller then gets a TimeoutException, and
        // the task itself is left as it is.
        if (!(waiter.target as CountDownLatch).await(timeout, unit)) {
            throw TimeoutException("Timed out waiting for Task")
        } else {
            return getTaskResult(task)
        }
    }

    // Returns the pending task at once. The runnable given to the executor runs the callable later
    // and settles the task.
    @JvmStatic
    fun submitCallable(callable: Callable<*>, executor: Executor): BundleHolder {
        Checks.checkNotNull(executor, "Executor must not be null")
        val task = BundleHolder()
        executor.execute(TaskRunnable(task, callable, false, 10.toByte()))
        return task
    }

    @JvmStatic
    fun failedTask(exception: Exception): BundleHolder {
        val task = BundleHolder()
        task.fail(exception)
        return task
    }

    @JvmStatic
    fun completedTask(result: Any?): BundleHolder {
        val task = BundleHolder()
        task.complete(result)
        return task
    }

    // Walks from the view toward the root and returns the first WorkerOwner stored under the given
    // tag id. The walk stops with null at the first parent that is not a View.
    @JvmStatic
    fun findTreeOwner(view: View): WorkerOwner? {
        var current: View? = view
        while (current != null) {
            val tag = current.getTag(2131232172)
            val owner = if (tag is WorkerOwner) tag else null
            if (owner != null) return owner
            val parent = ViewParents.parentOf(current)
            current = if (parent is View) parent else null
        }
        return null
    }

    @JvmStatic
    suspend fun runSuspending(block: ManagedScope, context: Context, name: ContextTask, value: TaskArgs, progress: ProgressTracker) {
        val guard = ScopedResource(block)
        val lazyResult = Launcher.launch(block, null, null, CoroutineLambda(2, null, 8.toByte()), 3)
        val parentScope = block.scope
        val state = SharedState()
        val ready = FlowFactory.create(false)
        val element = ScopeContextElement(block, name, context)
        val job = Jobs.newJob()
        val parentJob = parentScope.coroutineContext.get(SharedKeys.jobKey) as JobHandle?
        if (parentJob != null) {
            // Ties the new job to the parent's job, so the child scope's work ends when the
            // parent's job completes.
            parentJob.invokeOnCompletion(JobLambda(job, 7.toByte()))
        }
        val childContext = parentScope.coroutineContext.plus(job).plus(element)
        val childScope = ChildScope(childContext)
        val wrapper = StateWrapper(state)
        val connection = ConnectionHandle(childScope, wrapper)
        try {
            Launcher.launch(block, guard, null, StartTaskBlock(connection, name, context, childScope, block, null), 2)
            Launcher.launch(block, null, null, ObserveTaskBlock(childScope, name, ready, context, state, block, value, null), 3)
            // Suspends until the ready flow yields a value the lambda accepts. Only then does
            // name.execute run, after both launches have been started.
            FlowOps.awaitFirst(ready, CoroutineLambda(2, null, 7.toByte()))
            name.execute(context, CapturedCall(block, value, name, guard))
        } finally {
            connection.dispose()
            guard.close()
            lazyResult.cancel(null)
            childScope.cancelScope()
        }
    }

    @JvmStatic
    fun awaitTimeout(timeoutCoroutine: TimeoutCoroutine, block: ComposableFunction2): Any? {
        // Schedules the timeout through the Delay found in the continuation's context. The
        // returned handle is disposed when the coroutine completes, so a block that finishes in
        // time cancels its timer.
        val handle = DelayResolver.delayOf(timeoutCoroutine.continuation.context)
            .invokeOnTimeout(timeoutCoroutine.timeMillis, timeoutCoroutine, timeoutCoroutine.parentContext)
        Jobs.disposeOnCompletion(timeoutCoroutine, true, HandleDisposer(handle))
        return CoroutineStarts.startInScope(timeoutCoroutine, false, timeoutCoroutine, block)
    }

    @JvmStatic
    suspend fun withTimeout(timeMillis: Long, block: ComposableFunction2): Any? {
        val nanos = DelayResolver.toDelayMillis(timeMillis)
        if (nanos <= 0L) throw TimeoutCancellation("Timed out immediately", null)
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            awaitTimeout(TimeoutCoroutine(nanos, uCont), block)
        }
    }

    // Unlike withTimeout, a zero or negative time returns null without running the block, and
    // running out of time also yields null instead of throwing.
    @JvmStatic
    suspend fun delay(timeMillis: Long, block: ComposableFunction2): Any? {
        if (timeMillis <= 0L) return null
        var timeoutCoroutine: TimeoutCoroutine? = null
        try {
            return suspendCoroutineUninterceptedOrReturn { uCont ->
                val coroutine = TimeoutCoroutine(timeMillis, uCont)
                // Recorded before awaitTimeout runs, so the catch below can compare against it.
                timeoutCoroutine = coroutine
                awaitTimeout(coroutine, block)
            }
        } catch (e: TimeoutCancellation) {
            // Only the timeout raised by this call yields null
            if (e.coroutine !== timeoutCoroutine) throw e
            return null
        }
    }

    @JvmStatic
    @Throws(InvalidUriException::class)
    fun fileFromUri(uri: Uri): File {
        if (!uri.scheme.equals("file")) {
            throw InvalidUriException("Scheme must be 'file'")
        }
        if (!TextUtils.isEmpty(uri.query)) {
            throw InvalidUriException("Did not expect uri to have query")
        }
        if (!TextUtils.isEmpty(uri.authority)) {
            throw InvalidUriException("Did not expect uri to have authority")
        }
        val path = uri.path
        return File(path)
    }

    // Expects a completed task. A success returns the result, a cancellation throws
    // CancellationException, and a failure is wrapped in ExecutionException.
    @JvmStatic
    @Throws(ExecutionException::class)
    fun getTaskResult(task: BundleHolder): Any? {
        if (task.hasSucceeded()) {
            return task.fetchResult()
        }
        if (task.canceled) {
            throw CancellationException("Task is already canceled")
        }
        val e = task.failure()
        throw ExecutionException(e)
    }

    // Valid indexes are 0 to size − 1. For example, index 5 with size 5 gives "index (5) must be
    // less than size (5)".
    @JvmStatic
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            val badIndexMessage: String? = if (index < 0) {
                Formats.lenientFormat("%s (%s) must not be negative", *arrayOf<Any?>("index", index))
            } else {
                // A negative size is reported as an illegal argument rather than an index error.
                if (size < 0) {
                    Errors.illegalArgument(StringConcat.join(size, "negative size: "))
                    return
                }
                Formats.lenientFormat("%s (%s) must be less than size (%s)", *arrayOf<Any?>("index", index, size))
            }
            throw IndexOutOfBoundsException(badIndexMessage)
        }
    }

    // Unlike checkIndex, this accepts index == size, a position just past the end. Index 6 with
    // size 5 gives "index (6) must not be greater than size (5)".
    @JvmStatic
    fun checkPositionIndex(index: Int, size: Int) {
        if (index < 0 || index > size) {
            val badPositionIndexMessage = formatIndexMessage(index, size, "index")
            Exceptions.indexOutOfBounds(badPositionIndexMessage)
        }
    }

    // Requires 0 ≤ start ≤ end ≤ size. Start is checked first, then end, then their order. For
    // example, start 3, end 2 and size 5 give "end index (2) must not be less than start index
    // (3)".
    @JvmStatic
    fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        val badPositionIndexes: String?
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                badPositionIndexes = formatIndexMessage(start, size, "start index")
            } else if (end < 0 || end > size) {
                badPositionIndexes = formatIndexMessage(end, size, "end index")
            } else {
                badPositionIndexes = Formats.lenientFormat("end index (%s) must not be less than start index (%s)",
                        *arrayOf<Any?>(end, start))
            }
            throw IndexOutOfBoundsException(badPositionIndexes)
        }
    }

    // A negative index is reported first, whatever the size. A negative size with a valid index
    // goes to Errors.illegalArgument, and null is returned after that call.
    @JvmStatic
    fun formatIndexMessage(index: Int, size: Int, useful: String): String? {
        if (index < 0) {
            return Formats.lenientFormat("%s (%s) must not be negative", *arrayOf<Any?>(useful, index))
        }
        if (size >= 0) {
            return Formats.lenientFormat("%s (%s) must not be greater than size (%s)", *arrayOf<Any?>(useful, index, size))
        }
        Errors.illegalArgument(StringConcat.join(size, "negative size: "))
        return null
    }
}
