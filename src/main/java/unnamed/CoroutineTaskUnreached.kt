/*
 * Holds several CoroutineTask suspend-lambda cases, each selected by caseIndex. The constructors
 * set the case and its captured values, createMoved copies those captures into a new task for a
 * given completion, invokeMoved creates a task and runs it at once, and invokeSuspendMoved
 * dispatches to one runCase body. Most bodies are two-step state machines on the resumed flag: the
 * first call does the work and sets resumed before a call that may suspend, and the resumed call
 * only checks the result. The cases cover scope blocks, a session worker, layout observation, a
 * toggle, pointer input, a launched job, a locked value refresh and the update-status
 * notification.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.widget.Toast
import androidx.glance.session.SessionWorker
import hu.torsalor.menetrend.helpers.transit.ContentManager
import hu.torsalor.menetrend.ui.common.staticmap.widget.StaticMapView
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity
import hu.torsalor.menetrend.updates.UpdateWorker
import java.util.concurrent.atomic.AtomicReference
import transit.model.Place
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Members that the shrinker merged into CoroutineTask and that nothing the program runs reaches
 * (Compose snapshot flows, Glance session work, pointer input, kotlinx.coroutines scope helpers, and app
 * bodies (update notification, layout) whose cases no caller builds); kept out of the build
 * (build/excluded.txt, README).
 */
private abstract class CoroutineTaskUnreached : SuspendLambda {

    // constructors of the cases nothing builds (1, 11, 12) (from CoroutineTask)
    constructor(
        flag: Boolean,
        worker: UpdateWorker?,
        outcome: WorkOutcome?,
        retry: BooleanFlag?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // In case 12, resumed holds the caller's flag rather than a resume state. runCase12 reads
        // it to decide whether to mark the retry flag, and createMoved passes it on unchanged.
        caseIndex = 12
        resumed = flag
        capturedV = worker
        capturedX = outcome
        capturedW = retry
    }
    /**
     * Case 1 captures only the state and the block. The outer receiver arrives later in capturedV,
     * through createMoved's value argument.
     */
    constructor(state: ScopeState?, block: TwoArgFunction?, completion: CoroutineContinuation?) : super(2, completion) {
        caseIndex = 1
        capturedW = state
        capturedX = block
    }
    constructor(holder: ValueHolder?, completion: CoroutineContinuation?) : super(2, completion) {
        caseIndex = 11
        capturedW = holder
    }

    // create: the cases nothing builds (from CoroutineTask)
    fun createMoved(value: Any?, completion: CoroutineContinuation): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val task = CoroutineTask(capturedX as SuspendBlock?, captured as ScopeState?, completion, 0)
                task.capturedV = value
                return task
            }
            1 -> {
                val task = CoroutineTask(captured as ScopeState?, capturedX as TwoArgFunction?, completion)
                task.capturedV = value
                return task
            }
            3 -> {
                val task = CoroutineTask(capturedX as SessionWorker?, captured as SessionArgs?, completion, 3)
                task.capturedV = value
                return task
            }
            7 -> {
                val task = CoroutineTask(capturedX as LayoutSource?, captured as LayoutConfig?, completion, 7)
                task.capturedV = value
                return task
            }
            8 -> {
                val task = CoroutineTask(
                    capturedV as MutableStateHolder?,
                    capturedX as MutableStateHolder?,
                    captured as MutableStateHolder?,
                    completion,
                    8
                )
                // The value must be a non-null Boolean. Case 8's body compares it with the current
                // state.
                task.resumed = value as Boolean
                return task
            }
            9 -> return CoroutineTask(
                capturedV as PointerLambda?,
                capturedX as PointerScope?,
                captured as PointerEvent?,
                completion,
                9
            )
            10 -> {
                val task = CoroutineTask(capturedX as TwoArgFunction?, captured as TaskFactory?, completion, 10)
                task.capturedV = value
                return task
            }
            11 -> return CoroutineTask(captured as ValueHolder?, completion)
            12 -> return CoroutineTask(
                resumed,
                capturedV as UpdateWorker?,
                capturedX as WorkOutcome?,
                captured as BooleanFlag?,
                completion
            )
        }
    }

    // invoke: cases 8 and 12 (from CoroutineTask)
    fun invokeMoved(p1: Any?, p2: Any?): Any? {
        // Both cases create a new task and run its body once, straight away. They return Unit
        // rather than the body's own result.
        when (caseIndex.toInt()) {
            8 -> {
                val flag = p1 as Boolean
                (create(flag, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspend(Result.success(unit))
                return unit
            }
            12 -> {
                (create(p1, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspend(Result.success(unit))
                return unit
            }
        }
    }

    // invokeSuspend: the cases nothing builds (from CoroutineTask)
    fun invokeSuspendMoved(result: Any?): Any? {
        // Routes a resume to the body for this task's case. Each body receives the raw result and
        // checks it with throwOnFailure before using it.
        return when (caseIndex.toInt()) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            3 -> runCase3(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            9 -> runCase9(result)
            10 -> runCase10(result)
            11 -> runCase11(result)
            12 -> runCase12(result)
        }
    }

    // bodies (from CoroutineTask)
    private fun runCase0(result: Any?): Any? {
        // The first call wraps the receiver and state in a ScopeLambda and runs the block with
        // this task as its continuation. The resumed call only rechecks the result and returns
        // Unit.
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val receiver = capturedV as ScopeReceiver
            val block = capturedX as SuspendBlock
            val scopeLambda = ScopeLambda(receiver, capturedW as ScopeState, 0)
            // resumed is set before the block runs. If the block suspends, the resumption enters
            // the first branch instead of starting the block again.
            resumed = true
            if (block.invoke(scopeLambda, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }
    private fun runCase1(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val outer = capturedV as OuterReceiver
            val state = capturedW as ScopeState
            // The outer receiver is stored on the state before the block runs on state.inner, so
            // the block can reach it through the state.
            state.outer = outer
            val block = capturedX as TwoArgFunction
            val inner = state.inner
            resumed = true
            if (block.invoke(inner, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }
    private fun runCase3(result: Any?): Any? {
        val worker: BaseWorker = capturedX as SessionWorker
        val value: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = capturedV as WorkScope
            val context = worker.appContext
            val work = WorkLambda(scope, worker, null, 1)
            val session = CapturingLambda(scope, worker, capturedW as SessionArgs, null, 5)
            resumed = true
            // The value is returned as it is, including COROUTINE_SUSPENDED, which tells the
            // caller this task will be resumed later with the real value.
            value = ScopeBuilders.coroutineScope(SuspendBlock(context, session, work, null), this)
        }
        return value
    }
    private fun runCase7(result: Any?): Any? {
        val receiver = capturedV as LayoutReceiver?
        val value: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val source = capturedX as LayoutSource
            val config = capturedW as LayoutConfig
            // Clears capturedV before observing, so this task no longer holds the receiver while
            // suspended. The local receiver is still passed on.
            capturedV = null
            resumed = true
            value = LayoutObservers.observe(source, config, receiver, this)
        }
        return value
    }
    private fun runCase8(result: Any?): Any? {
        // There is one step and no suspension. When the stored state differs from the new value,
        // the body calls the listener with the value and flips the target; for example, state
        // false and value true calls listener(true) and toggles target once. Equal values do
        // nothing.
        ResultChecks.throwOnFailure(result)
        val value = resumed
        val state: ReadableState = capturedV as MutableStateHolder
        if (state.getValue() as Boolean != value) {
            val cb = (capturedX as MutableStateHolder).getValue() as BooleanListener?
            cb?.invoke(value)
            val target = capturedW as MutableStateHolder
            target.setValue(!(target.getValue() as Boolean))
        }
        return UnitValue.instance
    }
    private fun runCase9(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val lambda = capturedV as PointerLambda
            val scope = capturedX as PointerScope
            val c = (capturedW as PointerEvent).position
            resumed = true
            // A new PointerLambda is built with this task as its completion and given the scope
            // and the event's position. Its body then starts directly.
            val next = PointerLambda(lambda.first, lambda.second, this)
            next.scope = scope
            next.position = c
            if (next.invokeSuspend(UnitValue.instance) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }
    private fun runCase10(result: Any?): Any? {
        val ref: AtomicReference<*>
        val value: Any?
        if (resumed) {
            ref = capturedV as AtomicReference<*>
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = capturedV as TaskScope
            ref = AtomicReference<Any?>(null)
            val launch = LaunchLambda(capturedX as TwoArgFunction, capturedW as TaskFactory, scope, ref, null, 7)
            // The reference is kept in capturedV across the suspension, so the resumed call
            // reaches the same reference.
            capturedV = ref
            resumed = true
            value = ScopeBuilders.coroutineScope(launch, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Whether the scope finished directly or after a resume, any job the reference holds is
        // cancelled before the value is returned. An empty reference cancels nothing.
        val job = ref.get() as CancellableJob?
        job?.cancel(null)
        return value
    }
    private fun runCase11(result: Any?): Any? {
        // Tells the listener of a refresh, then takes the holder's mutex, suspending while it is
        // held. Under the lock, it copies the source's value into the holder and resumes any
        // waiter before clearing it. The finally releases the lock even if reading the source
        // throws.
        var holder = capturedW as ValueHolder
        val mutex: SuspendingLock
        if (resumed) {
            holder = capturedX as ValueHolder
            mutex = capturedV as SuspendingLock
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val awaiting = holder as AwaitingValueHolder
            val listener = awaiting.listener
            listener?.onEvent(awaiting, HolderEvent.refreshed, awaiting.key)
            mutex = awaiting.mutex
            // The mutex and holder go into captured fields before lock is called, so a resume
            // after suspending finds them.
            capturedV = mutex
            capturedX = holder
            resumed = true
            if (mutex.lock(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val lock: ReleasableLock = mutex
        try {
            val awaiting = holder as AwaitingValueHolder
            awaiting.value = awaiting.source.getValue()
            val waiter = awaiting.waiter
            // The waiter gets a second read of the source, not the value stored just above. The
            // two match only if the source did not change in between.
            waiter?.resumeWith(awaiting.source.getValue())
            awaiting.waiter = null
        } finally {
            lock.unlock(null)
        }
        return UnitValue.instance
    }
    // Posts or cancels the update-status notification and records the outcome.
    private fun runCase12(result: Any?): Any? {
        val outcome = capturedX as WorkOutcome
        val updateWorker = capturedV as UpdateWorker
        ResultChecks.throwOnFailure(result)
        // The retry flag is set only when the constructor flag is false, the attempt count is 0 or
        // 1, and the status is a failed check or a failed update. Later attempts leave the flag as
        // it is.
        if (!resumed) {
            if (updateWorker.workerParams.attemptCount < 2) {
                val state = (outcome as UpdateOutcome).status
                if (state is UpdateCheckFailed || state is UpdatesFailed) {
                    (capturedW as BooleanFlag).value = true
                }
            }
        }
        val helper = updateWorker.notifications
        val state = (outcome as UpdateOutcome).status
        val manager = helper.manager as NotificationManager
        val context = helper.context as Context
        // Channels are created once per helper. The flag stops later runs from creating them
        // again.
        if (!helper.channelsReady) {
            NotificationChannels.createChannels()
            helper.channelsReady = true
        }
        val app = AppAccess.app()
        val areNotificationsEnabled = NotificationAccess(app).manager.areNotificationsEnabled()
        val channelEnabled = NotificationChannels.isChannelEnabled("v1_schedule_updates")
        // Notifies only when both app notifications and the channel are on. For a background
        // status, quiet mode off allows every status, while quiet mode on allows only
        // UpdatesAvailable among the five statuses below. For a foreground status, failed checks
        // and no-updates are never shown.
        val shouldNotify = areNotificationsEnabled && channelEnabled && (if (state.isBackground())
            !UpdatePreferences.quietMode || !(state is UpdateCheckFailed) && !(state is NoUpdatesAvailable) &&
                !(state is UpdatesFailed) && !(state is UpdatesInstalled)
        else
            !(state is UpdateCheckFailed) && !(state is NoUpdatesAvailable))
        val noUpdates = state is NoUpdatesAvailable
        // This is the analytics label for the status. A status outside the five known kinds leaves
        // the method with null after noWhenBranchMatched.
        val s: String = when {
            noUpdates -> "no_updates_available"
            state is UpdatesAvailable -> "updates_available"
            state is UpdateCheckFailed -> "update_check_failed"
            state is UpdatesFailed -> "updates_failed"
            state is UpdatesInstalled -> "updates_installed"
            else -> {
                BranchErrors.noWhenBranchMatched()
                return null
            }
        }
        if (shouldNotify) {
            val builder = NotificationBuilder(context, "v1_schedule_updates")
            val notification: Notification = builder.notification
            notification.icon = 2131165516                                  // R.drawable
            builder.subText = null
            notification.`when` = System.currentTimeMillis()
            builder.priority = -1
            builder.setFlag(16, true)
            builder.setFlag(8, true)
            val intent: PendingIntent
            if (noUpdates) {
                intent = helper.contentIntent()
                builder.setTitle(context.getString(2131821875))             // R.string
                builder.setText(context.getString(2131821875))
            } else if (state is UpdatesAvailable) {
                intent = helper.contentIntent()
                // Keeps only enabled, downloaded packages and dedupes their ids. It then names
                // each current region whose id is among them, joined with ", " into the message.
                var packages = ContentManager.getPackages()
                val activePackages = packages.filter { it.enabled && it.isDownloaded() }
                val packageIds = activePackages.map { it.info.id }
                val uniqueIds = packageIds.toSet().toList()
                val regions = RegionCatalog.instance.current().regions as Iterable<*>
                val matchingRegions = regions.filter { uniqueIds.contains((it as Region).id) }
                val regionNames = matchingRegions.map { (it as Region).label.text() }
                val string = context.getString(2131821876, regionNames.joinToString(", "))
                builder.setTitle(string)
                builder.setText(string)
            } else if (state is UpdateCheckFailed) {
                intent = helper.contentIntent()
                val text = state.reason
                builder.setTitle(context.getString(2131821873, text))
                builder.setText(context.getString(2131821873, text))
            } else if (state is UpdatesFailed) {
                intent = helper.contentIntent()
                val text = state.reason
                builder.setTitle(context.getString(2131821873, text))
                builder.setText(context.getString(2131821873, text))
            } else {
                if (!(state is UpdatesInstalled)) {
                    BranchErrors.noWhenBranchMatched()
                    return null
                }
                // Installed updates open the app's launch activity, with an ignore extra, instead
                // of the helper's content intent. The !! throws if the package has no launch
                // intent.
                val launchIntentForPackage: Intent = context.packageManager
                    .getLaunchIntentForPackage(context.packageName)!!
                launchIntentForPackage.setFlags(67108864)        // FLAG_ACTIVITY_CLEAR_TOP
                launchIntentForPackage.putExtra("ignore", true)
                // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                intent = PendingIntent.getActivity(context, 0, launchIntentForPackage, 201326592)
                builder.setTitle(context.getString(2131821872))
                builder.setText(context.getString(2131821872))
            }
            builder.contentIntent = intent
            // The fixed id makes each post replace the previous status notification, and the
            // cancel below removes that same one.
            manager.notify(3830, builder.build())
            Analytics.logEvent("push_received", s)
        } else {
            // When not notifying, any earlier notification is cancelled, and a cause is logged for
            // each switch that is off. A status held back only by quiet mode or by its kind logs
            // nothing.
            manager.cancel(3830)
            if (!areNotificationsEnabled) {
                Analytics.instance.setPushBlocked(true)
                Analytics.logEvent("push_blocked", s)
            }
            if (!channelEnabled) {
                Analytics.logEvent("push_channel_disabled", s)
            }
        }
        return UnitValue.instance
    }
    // Case 2 (a snapshot-flow observer): after the split of SwitchLambda no caller in the program builds it (from CoroutineTask)
    fun createCase2(value: Any?, completion: CoroutineContinuation): Any? {
        // Follows the createMoved pattern for case 2: the new task keeps the state and observer
        // and takes value as its scope.
        when (caseIndex.toInt()) {
            2 -> {
                val task = CoroutineTask(capturedX as ReadableState?, captured as StateObserver?, completion, 2)
                task.capturedV = value
                return task
            }
        }
    }

    fun invokeSuspendCase2(result: Any?): Any? {
        return when (caseIndex.toInt()) {
            2 -> runCase2(result)
            else -> null
        }
    }

    /**
     * Collects a snapshot flow of the state's reads. With the scope passed as the collector's key,
     * each emitted value reaches the observer as onUpdate(scope, value).
     */
    private fun runCase2(result: Any?): Any? {
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = capturedV as TaskScope
            val state = capturedX as ReadableState
            val flow = SnapshotFlows.snapshotFlow(StateReadLambda(state, 2))
            val collector = CollectorLambda(capturedW as StateObserver, scope, 10)
            // resumed is set before collect. If the collection suspends, the resume only checks
            // the result instead of starting a second collection.
            resumed = true
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return UnitValue.instance
    }
}
