/*
 * Runs one of many unrelated suspend bodies on a single object, picked by caseId, with its two
 * inputs read from firstArg and secondArg and cast to the types that body needs. Each body is a
 * two-step state machine: on first entry (invoked false) it checks the incoming result, prepares
 * its arguments, sets invoked and calls a suspending operation with this object as the
 * continuation, returning COROUTINE_SUSPENDED if that call suspends. On resumption (invoked true)
 * it rechecks the result and finishes the remaining work. Some bodies overwrite firstArg to keep a
 * value across the suspension. A caseId with no branch, such as 26, yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package unnamed

import android.os.Bundle
import coil.compose.AsyncImagePainter
import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity
import java.util.LinkedHashSet
import java.util.Objects
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Members that the shrinker merged into TaggedSuspendLambda and that nothing the program runs reaches
 * (Compose, coil, WorkManager, DataStore and Play Billing coroutine bodies; the only constructions of kinds 6 and 8, in SuspendTask case 0 and the abstract ConditionalTask, are unreached themselves); kept out of the build (build/excluded.txt, README).
 */
class TaggedSuspendLambdaUnreached {
    /**
     * Selects the branch in invokeSuspend; only the values 0 to 25, 27 and 28 have bodies, and any
     * other value returns null.
     */
    @JvmField
    val caseId: Byte = 0

    /**
     * Second input of the selected body, cast to a branch-specific type; it is only read here,
     * never reassigned.
     */
    @JvmField
    val secondArg: Any? = null

    /**
     * False until a body has started its suspending call; set just before that call so that a
     * later resumption of this object takes the finishing path instead of starting the work again.
     */
    @JvmField
    var invoked = false

    /**
     * First input of the selected body; branches 3, 4, 5, 7, 13 and 14 write a value back before
     * suspending so the resumed step can read it, and branch 15 clears it.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * result is the value or exception this continuation is resumed with; almost every path calls
     * throwOnFailure first so a failed resumption rethrows here, and only the resume path of case
     * 15 turns such a failure into a value.
     */
    fun invokeSuspend(result: Result<Any?>): Any? {
        // Captured once so each branch can compare what its suspending call returned against the
        // suspension marker.
        val suspended = COROUTINE_SUSPENDED
        return when (caseId.toInt()) {
            0 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as rs4
                    val interaction = secondArg as n03
                    // Set before the call, because if the call suspends, the next invokeSuspend
                    // must see invoked true and skip re-reading the inputs.
                    invoked = true
                    // If the call returns without suspending, execution falls through and the
                    // branch completes with Unit in the same invocation.
                    if (source.a(interaction, this) == suspended) return suspended
                }
                Unit
            }
            1 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = firstArg as rs4
                    val interaction = secondArg as o03
                    invoked = true
                    if (source.a(interaction, this) == suspended) return suspended
                }
                Unit
            }
            2 -> {
                if (invoked) {
                    result.throwOnFailure()
                    // After throwOnFailure the result is known to be a success, so getOrNull
                    // yields the value delivered on resumption.
                    result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val adUnitId = firstArg as String
                    val app = secondArg as App
                    invoked = true
                    // The wrapping continuation is built around this object; t, v and q are called
                    // on it in that order, and the value of q becomes the branch result.
                    val continuation = do0(1, ei9.N(this))
                    continuation.t()
                    // Any exception while building the request or calling cda.K is delivered to
                    // the continuation as a failure instead of escaping from invokeSuspend.
                    try {
                        val extras = Bundle()
                        val rating = w36.MAX_AD_CONTENT_RATING_UNSPECIFIED
                        val testDevices = ei9.j("B3EEABB8EE11C2BE770B684D95219ECB")
                        val personalization = x36.DEFAULT
                        val configuration = a46(rating, testDevices, personalization)
                        cda.K(app, sz2(adUnitId, configuration, extras, 3.toByte()), u8(continuation))
                    } catch (e: Exception) {
                        continuation.resumeWith(Result.failure(e))
                    }
                    continuation.v(v8.b)
                    continuation.q()
                }
            }
            3 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val session = firstArg as s93
                    val owner = secondArg as zj
                    firstArg = session
                    invoked = true
                    val continuation = do0(1, ei9.N(this))
                    continuation.t()
                    val holder = owner.b
                    val state = holder.a
                    state.a()
                    // A new state built from the holder and its current state replaces the
                    // holder's stored value before the continuation is given its value.
                    val newState = sj7(holder, state)
                    holder.b.set(newState)
                    continuation.v(yj(session, owner, 0.toByte()))
                    // If q returns the marker the whole call suspends; otherwise it falls through
                    // to qs8.r and the branch returns null, the same as on resumption.
                    if (continuation.q() == suspended) return suspended
                }
                qs8.r()
                null
            }
            4 -> {
                val scope: CoroutineScope
                // On resumption the frame that was awaited has arrived, so the position check runs
                // once before the loop waits for the next frame.
                if (invoked) {
                    scope = firstArg as CoroutineScope
                    result.throwOnFailure()
                    val popup = secondArg as eo5
                    val location = popup.C
                    // The position is checked only while the popup is attached; a detached popup
                    // is left alone.
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.m.getLocationOnScreen(location)
                        // getLocationOnScreen fills the same array in place, so the old
                        // coordinates are copied first; for example stored (10, 20) and new (10,
                        // 25) differ in y, so p is called and (10, 25) becomes the baseline for
                        // the next frame.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                } else {
                    result.throwOnFailure()
                    scope = firstArg as CoroutineScope
                }

                // Keeps waiting for frames and rechecking the position as long as gk1.L reports
                // true for the scope; when it turns false the branch returns Unit.
                while (gk1.L(scope)) {
                    val frameAction = y2(13.toByte())
                    // The scope is saved so that the resumed step can read it back at the start of
                    // this branch.
                    firstArg = scope
                    invoked = true
                    // If the context holds an element under this key, that element's V is used;
                    // otherwise the wait goes through aa1.w(context).o.
                    val frameClock = context[UiNodeSetters.w] as l73?
                    val frameResult = if (frameClock == null) {
                        aa1.w(context).o(frameAction, this)
                    } else {
                        ls(frameAction, null, 4.toByte())
                        frameClock.V()
                    }
                    if (frameResult == suspended) return suspended

                    val popup = secondArg as eo5
                    val location = popup.C
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.m.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.p()
                        }
                    }
                }
                Unit
            }
            5 -> {
                val loader = secondArg as zq
                val scope = firstArg as CoroutineScope
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    System.currentTimeMillis()
                    firstArg = scope
                    invoked = true
                    // y93.L runs only after loader.h has finished, whether h completed at once or
                    // through a later resumption.
                    if (loader.h(this) == suspended) return suspended
                }
                System.currentTimeMillis()
                y93.L(scope, null, null, xq(loader, null, 1.toByte()), 3)
                Unit
            }
            6 -> {
                if (invoked) {
                    result.throwOnFailure()
                    qs8.r()
                    null
                } else {
                    result.throwOnFailure()
                    val flow = firstArg as p47
                    val state = secondArg as cu4
                    val collector = xi(state, 2.toByte())
                    invoked = true
                    flow.collect(collector, this)
                    suspended
                }
            }
            7 -> {
                // On first entry the painter comes from secondArg; it is saved into firstArg at
                // the suspension point and read from there on resumption.
                var painter = secondArg as AsyncImagePainter
                val imageResult: Any?
                if (invoked) {
                    painter = firstArg as AsyncImagePainter
                    result.throwOnFailure()
                    imageResult = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val request = firstArg as a43
                    val imageLoader = painter.s.value as zw5
                    val builder = a43.a(request)
                    builder.d = ru(painter, 1.toByte())
                    builder.c()
                    val defined = request.v
                    // Only settings the caller left undefined are filled in; a request that
                    // already defines a keeps its value.
                    if (defined.a == null) {
                        builder.j_2 = ec4(painter)
                        builder.c()
                    }
                    if (defined.b == null) {
                        val contentScale = painter.o
                        g88.b
                        // Content scales l61.b and l61.d select FIT; every other content scale
                        // selects FILL.
                        builder.k = if (contentScale != l61.b && contentScale != l61.d) hg6.FILL else hg6.FIT
                    }
                    // Any precision other than EXACT is replaced with INEXACT.
                    if (defined.d != ko5.EXACT) {
                        builder.e = ko5.INEXACT
                    }
                    val updatedRequest = builder.a()
                    firstArg = painter
                    invoked = true
                    imageResult =
                        if (updatedRequest.c is r43) {
                            gk1.r(x0(updatedRequest, imageLoader, null, 27.toByte()), this)
                        } else {
                            jo1.a
                            y93.X(na4.a.f, xw5(imageLoader, updatedRequest, null, 2.toByte()), this)
                        }
                    if (imageResult == suspended) return suspended
                }

                // A jb7 result becomes a Success with its drawable passed through painter.j, an
                // n22 becomes an Error whose drawable may be null, and any other result calls
                // nl3.c and returns null.
                when (val state = imageResult as f43) {
                    is jb7 ->
                        AsyncImagePainter.State.Success(painter.j(state.a), state)
                    is n22 ->
                        AsyncImagePainter.State.Error(state.a?.let { drawable -> painter.j(drawable) }, state)
                    else -> {
                        nl3.c()
                        null
                    }
                }
            }
            8 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val producer = firstArg as zr5
                    val controller = secondArg as h90
                    val listener = g90(controller, producer)
                    val tracker = controller.a
                    // The set update and the check for its first member happen under tracker.c, so
                    // two listeners added together cannot both see a size of 1.
                    synchronized(tracker.c) {
                        if ((tracker.e as LinkedHashSet<Any?>).add(listener)) {
                            // Only the first listener refreshes tracker.d and calls tracker.g; for
                            // example, with an empty set the first add gives size 1 and refreshes,
                            // while a second add gives size 2 and reuses the stored d.
                            if ((tracker.e as LinkedHashSet<*>).size == 1) {
                                tracker.d = tracker.e()
                                a74.f()
                                o41.a
                                Objects.toString(tracker.d)
                                tracker.g()
                            }
                            // The producer receives f51 with the controller's reason when
                            // controller.e accepts the stored value, and e51.a otherwise; when add
                            // returns false nothing is sent.
                            val state: g51 =
                                if (controller.e(tracker.d)) {
                                    val reason = controller.d()
                                    f51(reason)
                                } else {
                                    e51.a
                                }
                            producer.c(state)
                        }
                    }
                    val sameController = secondArg as h90
                    val onClose = xf(sameController, listener, 5.toByte())
                    invoked = true
                    // The branch completes when di4.k returns, with the producer and onClose
                    // passed to it.
                    if (di4.k(producer, onClose, this) == suspended) return suspended
                }
                Unit
            }
            9 -> {
                val queryResult: Any?
                if (invoked) {
                    result.throwOnFailure()
                    queryResult = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val client = firstArg as tc0
                    val params = secondArg as qm3
                    invoked = true
                    // The deferred is attached to the listener before the listener goes to
                    // client.e, and the branch then waits on the deferred for the result.
                    val deferred: si3 = px0()
                    val listener = i86(12.toByte(), false)
                    listener.b = deferred
                    client.e(params, listener)
                    queryResult = deferred.q(this)
                    if (queryResult == suspended) return suspended
                }
                val details = queryResult as es5
                // A nonzero code in details.a.a throws gd0 tagged "queryProductDetails"; with code
                // 0 the branch returns details.b, or sz1.a when that is null.
                if (details.a.a != 0) {
                    val billingResult = details.a
                    throw gd0(billingResult, "queryProductDetails")
                }
                details.b ?: sz1.a
            }
            10 -> {
                val holder = secondArg as qa
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as CoroutineScope
                    val element = holder.a as x81
                    val coroutineContext = scope.coroutineContext
                    // The block runs in a new scope built from the holder's element and the
                    // caller's coroutine context.
                    val newScope = l34(element, coroutineContext)
                    val block = holder.b as Function2<Any?, Any?, Any?>
                    invoked = true
                    // holder.d runs only after the block returns normally; an exception from the
                    // block or a failed resumption skips it.
                    if (block.invoke(newScope, this) == suspended) return suspended
                }
                (holder.d as p).invoke()
                Unit
            }
            11 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val channel = firstArg as di0
                    val bounds = secondArg as yx5
                    val action = p(bounds, 13.toByte())
                    invoked = true
                    if (qg4.F(channel, action, this) == suspended) return suspended
                }
                Unit
            }
            12 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val channel = firstArg as li0
                    val handler = secondArg as z50
                    invoked = true
                    if (qg4.F(channel, handler, this) == suspended) return suspended
                }
                Unit
            }
            13 -> {
                val producer = firstArg as zr5
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = secondArg as xp0
                    firstArg = producer
                    invoked = true
                    if (source.e(producer, this) == suspended) return suspended
                }
                Unit
            }
            14 -> {
                val collector = firstArg as of2
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val source = secondArg as aq0
                    firstArg = collector
                    invoked = true
                    if (source.i(collector, this) == suspended) return suspended
                }
                Unit
            }
            15 -> {
                // Failures from sender.a or from the resumption are caught into outcome, while a
                // failed result on first entry is thrown at the throwOnFailure before the try and
                // is not caught.
                val outcome: Result<Unit> =
                    if (invoked) {
                        try {
                            result.throwOnFailure()
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    } else {
                        result.throwOnFailure()
                        val sender = secondArg as no6
                        try {
                            firstArg = null
                            invoked = true
                            if (sender.a(this, Unit) == suspended) return suspended
                            Result.success(Unit)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                    }
                // A failed send is reported as a closed channel result
                val state: Any = if (outcome.isFailure) gq0(outcome.exceptionOrNull()) else Unit
                iq0(state)
            }
            16 -> {
                val owner = firstArg as yz0
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val animation = owner.f
                    invoked = true
                    // Passes the negated value of animation.b to the method b; only after it
                    // completes is the flag in owner.c.b set to false and then the runnable run,
                    // in that order.
                    val outcome = animation.b(0f - animation.b, this)
                    if ((if (outcome != suspended) Unit else outcome) == suspended)
                        return suspended
                }
                val value = owner.c.b as lf5
                value.value = false
                val terminalAnimationRunnable = secondArg as Runnable
                terminalAnimationRunnable.run()
                Unit
            }
            17 -> {
                if (invoked) {
                    result.throwOnFailure()
                    result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val argument = secondArg as xn5
                    invoked = true
                    // The block's value is returned as the branch result, and on resumption the
                    // delivered value is returned instead.
                    val value = block.invoke(argument, this)
                    if (value == suspended) suspended else value
                }
            }
            18 -> {
                if (invoked) {
                    result.throwOnFailure()
                    result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val argument = (secondArg as nz5).a
                    invoked = true
                    val value = block.invoke(argument, this)
                    if (value == suspended) suspended else value
                }
            }
            19 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val selection = firstArg as dj7
                    val positions = selection.b
                    val range = selection.l().b
                    mk7.c
                    // The upper 32 bits of the packed range give the start; for example (5L shl
                    // 32) or 9L yields 5.
                    val start = (range shr 32).toInt()
                    positions.a(start)
                    val layoutState = selection.d
                    // The non-null assertion throws a NullPointerException if selection.d is null
                    // or its d returns null.
                    val layout = layoutState?.d()!!
                    val textLayout = layout.a
                    val bounds = textLayout.c(ei9.w(start, 0, textLayout.a.a.b.length))
                    val target = secondArg as hi0
                    invoked = true
                    // The bounds computed from the text layout at the start offset are handed to
                    // the target, and the branch ends when that call completes.
                    if (target.a(bounds, this) == suspended) return suspended
                }
                Unit
            }
            20 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as zm5
                    val selection = secondArg as dj7
                    val handler = x71(selection, 1.toByte())
                    invoked = true
                    if (hg7.d(scope, null, handler, this, 7) == suspended)
                        return suspended
                }
                Unit
            }
            21 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    ju1.b
                    val delay = sp0.F(3500, nu1.MILLISECONDS)
                    invoked = true
                    // The first delay runs before any page change, so the first advance comes 3.5
                    // seconds after start.
                    if (tn9.D(delay, this) == suspended) return suspended
                }
                // Advances the page every 3.5 seconds until cancelled
                do {
                    val page = secondArg as if5
                    // The index wraps around the list; with 4 items, page 3 advances to (3 + 1) %
                    // 4 = 0, and an empty list makes the modulo throw ArithmeticException.
                    page.o((page.k() + 1) % (firstArg as List<*>).size)
                    ju1.b
                    val delay = sp0.F(3500, nu1.MILLISECONDS)
                    invoked = true
                } while (tn9.D(delay, this) != suspended)
                suspended
            }
            22 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = firstArg as be1
                    val handler = wj0.m
                    val items = secondArg as List<*>
                    invoked = true
                    if (handler.l(items, scope, this) == suspended) return suspended
                }
                Unit
            }
            23 -> {
                if (invoked) {
                    result.throwOnFailure()
                    result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val block = firstArg as Function2<Any?, Any?, Any?>
                    val argument = (secondArg as oc1).b
                    invoked = true
                    val value = block.invoke(argument, this)
                    if (value == suspended) suspended else value
                }
            }
            24 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = firstArg as ml4
                    val target = secondArg as te1
                    invoked = true
                    if (target.d(receiver, this) == suspended) return suspended
                }
                Unit
            }
            25 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val owner = firstArg as lg1
                    val scrollState = owner.c
                    val request = owner.b
                    val priority = hu4.UserInput
                    val action = secondArg as r4
                    invoked = true
                    // The scroll request runs with UserInput priority, together with the owner's
                    // scroll state, the action from secondArg and the owner's request.
                    if (gk1.r(nu4(priority, scrollState, action, request, null), this) == suspended)
                        return suspended
                }
                Unit
            }
            27 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val model = firstArg as r72
                    val text = secondArg as String
                    invoked = true
                    val loading = s06.a
                    // The loading value is stored in model.e before model.h runs, so anyone
                    // reading model.e sees it while the query is in progress.
                    model.e.value = loading
                    val outcome = model.h(this, text, ei9.S(q06(0L, null)))
                    // Any value model.h returns other than the marker is dropped, and the branch
                    // completes with Unit.
                    if ((if (outcome != suspended) Unit else outcome) == suspended) return suspended
                }
                Unit
            }
            28 -> {
                if (invoked) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val holder = secondArg as f5
                    FavoriteWatcherActivity.D
                    val model = holder.value as p92
                    val argument = firstArg as a96
                    invoked = true
                    // The model's b and the argument from firstArg are passed to p82.a.d; its
                    // value is dropped unless it is the suspension marker.
                    val outcome = p82.a.d(model.b, argument, this)
                    if ((if (outcome != suspended) Unit else outcome) == suspended) return suspended
                }
                Unit
            }
            else -> null
        }
    }

}
