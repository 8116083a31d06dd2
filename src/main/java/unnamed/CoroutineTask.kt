/*
 * Runs one of five coroutine bodies chosen by caseIndex: pinning a shortcut and showing a toast on
 * failure, loading a static map bitmap into its view, setting or repeatedly driving a TimeState,
 * planning a trip and publishing walk and bike options, or collecting a flow into an update
 * target. create copies the captured values into a new instance with the same index, invoke builds
 * that copy and starts it with a Unit result, and invokeSuspend passes control to the matching
 * runCase method. Each body sets resumed before its suspending call, so a later invokeSuspend
 * skips to handling the delivered result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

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
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SummaryResult
import hu.torsalor.menetrend.ui.secondary.shortcuts.ShortcutSettingsActivity
import hu.torsalor.menetrend.updates.UpdateWorker

import java.util.concurrent.atomic.AtomicReference

import transit.model.Place

import androidx.lifecycle.Lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** The shrinker's names for the suspend lambda's completion and its two-argument function type. */
private typealias CoroutineContinuation = Continuation<Any?>
private typealias TwoArgFunction = Function2<Any?, Any?, Any?>

/** Unit.instance (the decompiled form of Unit.INSTANCE). */
private val Unit.instance: Unit get() = Unit

/**
 * Suspend lambda shared by several call sites; [caseIndex] selects the body that runs.
 *
 * [resumed] marks that the body has already been started and is now being resumed
 * (in case 8 and case 12 it carries a flag passed in by the caller instead).
 */
class CoroutineTask : SuspendLambda, TwoArgFunction {
    /**
     * Selects the body in create and invokeSuspend; 4, 5, 6 and 13 have their own bodies, and
     * every other value runs the flow-collecting body (create rebuilds it with index 14).
     */
    @JvmField val caseIndex: Byte
    /**
     * Third captured value: the activity in case 4, the map data in case 5, the TimeState in case
     * 6, the destination Place in case 13 and the UpdateTarget otherwise.
     */
    @JvmField val capturedW: Any?
    @JvmField var capturedX: Any? = null
    /**
     * First captured value in the three-capture cases; case 5 instead uses it to keep the view
     * across suspension.
     */
    @JvmField var capturedV: Any? = null
    @JvmField var resumed: Boolean = false

    /**
     * Two-capture form, used only by case 5, which leaves capturedV null until its body runs.
     */
    constructor(x: Any?, w: Any?, completion: CoroutineContinuation?, index: Byte) : super(2, completion) {
        caseIndex = index
        capturedX = x
        capturedW = w
    }

    /**
     * Three-capture form, used by every case except 5.
     */
    constructor(v: Any?, x: Any?, w: Any?, completion: CoroutineContinuation?, index: Byte) : super(2, completion) {
        caseIndex = index
        capturedV = v
        capturedX = x
        capturedW = w
    }

    /**
     * The value argument is ignored; the new instance starts with resumed false, so each
     * invocation runs with its own state.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as CoroutineContinuation
        val captured = capturedW
        when (caseIndex.toInt()) {
            4 -> return CoroutineTask(
                capturedV as ShortcutRepository?,
                capturedX as ShortcutSpec?,
                captured as ShortcutSettingsActivity?,
                completion,
                4
            )
            5 -> return CoroutineTask(capturedX as StaticMapView?, captured as StaticMapData?, completion, 5)
            6 -> return CoroutineTask(
                capturedV as Long?,
                capturedX as Lifecycle?,
                captured as TimeState?,
                completion,
                6
            )
            13 -> return CoroutineTask(
                capturedV as TripSearchHandler?,
                capturedX as Place?,
                captured as Place?,
                completion,
                13
            )
            else -> return CoroutineTask(
                capturedV as FlowProvider?,
                capturedX as ObservedKey?,
                captured as UpdateTarget?,
                completion,
                14
            )
        }
    }

    /**
     * p2 is the completion; the fresh copy starts at once, and its result or COROUTINE_SUSPENDED
     * is returned to the caller.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.instance
        when (caseIndex.toInt()) {
            else -> return (create(p1, p2 as CoroutineContinuation) as CoroutineTask).invokeSuspend(Result.success(unit))
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result = result.value
        return when (caseIndex.toInt()) {
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            13 -> runCase13(result)
            else -> runCase14(result)
        }
    }

    /**
     * Collects the flow observed for the key into a CollectorLambda bound to the target; the body
     * ends with Unit once collect finishes, whether it finishes at once or after a resumption.
     */
    private fun runCase14(result: Any?): Any? {
        val key = capturedX as ObservedKey
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val flow = (capturedV as FlowProvider).observe(key)
            val collector = CollectorLambda(capturedW as UpdateTarget, key, 12)
            // Set before collect, so a resumption takes the first branch instead of starting a
            // second collection.
            resumed = true
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit.instance
    }

    /**
     * A non-null captured millisecond value sets the timer once without suspending; null instead
     * hands a TimerLambda to LifecycleRepeat.repeatOnLifecycle with STARTED and may suspend there.
     */
    private fun runCase6(result: Any?): Any? {
        val timer = capturedW as TimeState
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Division of the Long truncates, so 90500 ms sets 90 seconds.
            val v = capturedV as Long?
            if (v == null) {
                val owner = capturedX as Lifecycle
                val e = TimerLambda(timer, null, 0)
                resumed = true
                if (LifecycleRepeat.repeatOnLifecycle(owner, Lifecycle.State.STARTED, e, this) ===
                    COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                // Milliseconds to seconds.
                timer.setSeconds(v / 1000L)
            }
        }
        return Unit.instance
    }

    /**
     * The Boolean from pin, returned directly or delivered as the resumed result, decides whether
     * the failure toast appears.
     */
    private fun runCase4(result: Any?): Any? {
        val value: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val request = capturedX as ShortcutSpec
            resumed = true
            value = ShortcutPinner.instance.pin(request, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Only a false result shows the toast; success is silent.
        runCase4Toast(value as Boolean, capturedW as ShortcutSettingsActivity)
        return Unit.instance
    }

    private fun runCase4Toast(ok: Boolean, activity: ShortcutSettingsActivity) {
        if (!ok) Toast.makeText(activity, R.string.shortcut_failed_toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * Loads a bitmap sized to the view, stores it on the view, then redraws if a bitmap is now set
     * or clears hasBitmap when the loader gave null.
     */
    private fun runCase5(result: Any?): Any? {
        val view = capturedX as StaticMapView
        val target: StaticMapView
        val value: Any?
        if (resumed) {
            target = capturedV as StaticMapView
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val context: Context = view.context
            val spec = capturedW as StaticMapData
            // Size is read when the load starts; a view that has not been laid out yet reports 0
            // for both.
            val width = view.width
            val height = view.height
            // The view is kept in a field because the local does not survive suspension; on
            // resumption target is read back from capturedV.
            capturedV = view
            resumed = true
            value = StaticMapLoader.instance.load(context, spec, width, height, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            target = view
        }
        target.bitmap = value as Bitmap?
        if (view.bitmap != null) {
            view.invalidate()
        } else {
            view.hasBitmap = false
        }
        return Unit.instance
    }

    // Plans the route between the two places and publishes the walking and cycling options.
    private fun runCase13(result: Any?): Any? {
        val tg = capturedV as TripSearchHandler
        val b = tg.callback
        val value: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            value = result
        } else {
            ResultChecks.throwOnFailure(result)
            val runner = ResultRunner.instance
            val api = tg.api
            // Both places become query strings before suspension; the request then runs on
            // BackgroundDispatchers.io through ResultRunner.
            val s = PlaceFormatter.toQuery(capturedX as Place)
            var destinationBox = PlaceFormatter.toQuery(capturedW as Place)
            resumed = true
            val request = CapturingLambda(api, s, destinationBox, null, 2)
            value = runner.execute(BackgroundDispatchers.io, request, this)
            if (value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        val response = value as AnyApiResult
        // On success the plan is stored and loading cleared before the options are published, and
        // the callback then receives 0.
        if (response is ApiSuccess) {
            val plan = response.data as SummaryResult
            tg.loading = false
            tg.plan = plan
            val screen = b.target as RoutePlannerViewModel
            val legs = plan.results
            var walkLeg: Summary? = null         // first walking leg
            if (legs != null) {
                // Only the first leg of each mode counts: for results BUS, WALK with an error,
                // WALK, BICYCLE, the walk option is NoRouteOption and the bike option is
                // available.
                val iterator: Iterator<*> = (legs as Iterable<*>).iterator()
                while (iterator.hasNext()) {
                    val leg = iterator.next() as Summary
                    if (leg.mode == "WALK") {
                        walkLeg = leg; break
                    }
                }
            }
            var bikeLeg: Summary? = null         // first cycling leg
            if (legs != null) {
                for (leg in legs) {
                    if ((leg as Summary).mode == "BICYCLE") { bikeLeg = leg; break }
                }
            }
            val none = NoRouteOption.instance
            // A missing leg and a leg carrying an error both show as NoRouteOption.
            val walkOption = if (walkLeg != null && walkLeg.error == null) AvailableRouteOption(walkLeg) else none
            screen.walkOption.value = walkOption
            val bikeOption = if (bikeLeg != null && bikeLeg.error == null) AvailableRouteOption(bikeLeg) else none
            screen.bikeOption.value = bikeOption
            // 0 reports success here; the failure path passes 1.
            b.onResult(tg, 0)
            return Unit.instance
        }
        if (response is ApiFailure) {
            tg.loading = false
            tg.plan = null
            // A failed search leaves neither mode searching: both show no route.
            (b.target as RoutePlannerViewModel).walkOption.value = NoRouteOption.instance
            (b.target as RoutePlannerViewModel).bikeOption.value = NoRouteOption.instance
            b.onResult(tg, 1)
            return Unit.instance
        }
        // Reached only when the response is neither ApiSuccess nor ApiFailure.
        Errors.noWhenBranchMatched()
        return null
    }
}
