/*
 * Packs four suspend lambda bodies into one class, and kind picks the one that runs. Kinds 0, 2
 * and 3 make one suspend call and then return Unit. Kind 1 waits for the cache, signals the sink
 * and always runs finishExpiry before it ends. create copies the fields into a new instance, and
 * for kinds 1 and 2 it puts invoke's argument into receiver. The resumed flag tells a first run
 * apart from a resume after suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import androidx.lifecycle.Lifecycle.State as LifecycleState
import kotlin.Unit
import kotlin.jvm.functions.Function2

import ads_mobile_sdk.NetworkProbe
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Several suspend lambda bodies merged into one class. [kind] selects the body that runs and how
 * [receiver], [first] and [second] are read:
 *
 *   kind = 0  collects [CollectBlock] while the registry is at least STARTED
 *   kind = 1  awaits the [ExpiryCache], completes the sink and clears the cache owner
 *   kind = 2  runs the value of the [ElementOwner] through [NestedBlock]
 *   kind = 3  hands the network and its capabilities to the [NetworkProbe]
 */
class PrefetchContinuation(var receiver: Any?, val timeoutMillis: Long, val first: Any?, val second: Any?, completion: Continuation<Any?>, val kind: Byte) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?>
{
  /**
   * Set just before the suspend call, so a later resume goes straight to handling the result.
   */
  var resumed = false

  /**
   * Kind 2 constructor; receiver stays null until create puts the NestedScope into it.
   */
  constructor(owner: ElementOwner, timeoutMillis: Long, holder: ConfigHolder, completion: Continuation<Any?>) : this(null, timeoutMillis, owner, holder, completion, 2)

  /**
   * Kind 1 constructor; receiver later holds the CoroutineScope given to invoke.
   */
  constructor(expiry: ExpiryCache, sink: ChannelSink<Unit>, timeoutMillis: Long, completion: Continuation<Any?>) : this(null, timeoutMillis, expiry, sink, completion, 1)

  // Drops the cache owner if it belongs to this scope and schedules the next expiry when one is due.
  private fun finishExpiry(expiry: ExpiryCache, scope: CoroutineScope)
  {
    // The deadline is worked out under the lock, but schedule is called after the lock is
    // released.
    var deadline: Long? = null
    synchronized(expiry.lock) {
      // The owner is cleared only when it equals the OWNER element of this scope's context, so an
      // owner set by another scope stays in place.
      if(UtilityHelpers.safeEquals(expiry.owner, scope.coroutineContext[CoroutineKeys.OWNER]))
      {
        expiry.owner = null
        expiry.ownerHandle = null
      }
      // A new deadline is scheduled only while the cache is armed and not stopped.
      if(!expiry.stopped && expiry.armed)
      {
        deadline = expiry.deadlineAfter(timeoutMillis)
      }
    }
    if(deadline != null)
    {
      expiry.schedule(deadline)
    }
  }

  public override fun create(value: kotlin.Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit>
  {
    return when(kind.toInt())
    {
      // Kinds 0 and 3 keep this instance's receiver and ignore value; only kinds 1 and 2 take
      // invoke's argument.
      0 -> PrefetchContinuation(receiver as LifecycleObserverRegistry<*>, (timeoutMillis), first as SimpleDateFormat, second as ThemeSettings,  completion as kotlin.coroutines.Continuation<kotlin.Any?>, 0)
      1 -> {
        val pc = PrefetchContinuation(first as ExpiryCache, second as ChannelSink<kotlin.Unit>, (timeoutMillis),  completion as kotlin.coroutines.Continuation<kotlin.Any?>)
        pc.receiver = value
        pc
      }
      2 -> {
        val pc = PrefetchContinuation(first as ElementOwner, (timeoutMillis), second as ConfigHolder,  completion as kotlin.coroutines.Continuation<kotlin.Any?>)
        pc.receiver = value
        pc
      }
      else -> PrefetchContinuation(receiver as NetworkProbe, (timeoutMillis), first as Network, second as NetworkCapabilities,  completion as kotlin.coroutines.Continuation<kotlin.Any?>, 3)
    }
  }

  public override fun invoke(p1: kotlin.Any?, p2: kotlin.coroutines.Continuation<kotlin.Any?>): kotlin.Any?
  {
    return when(kind.toInt())
    {
      // Kind 2 requires a NestedScope and the others a CoroutineScope; any other argument type
      // throws ClassCastException.
      2 -> (create(p1 as NestedScope, (p2)) as PrefetchContinuation)
        .invokeSuspend(Result.success(kotlin.Unit))
      else -> (create(p1 as CoroutineScope, (p2)) as PrefetchContinuation)
        .invokeSuspend(Result.success(kotlin.Unit))
    }
  }

  public override fun invokeSuspend(`$result`: Result<kotlin.Any?>): kotlin.Any?
  {
    when(this.kind.toInt())
    {
      0 ->
      {
        if(resumed)
        {
          // Always passes, since this branch only runs when resumed is true.
          check(resumed) { "call to 'resume' before 'invoke' with coroutine" }
          `$result`.getOrThrow()
        }
        else
        {
          `$result`.getOrThrow()
          val scope = receiver as LifecycleObserverRegistry<*>
          // STARTED is the state passed to collectWhileStarted as its tag.
          val tag: Any = LifecycleState.STARTED
          val collector = CollectBlock(timeoutMillis, first as SimpleDateFormat, second as ThemeSettings, null)
          resumed = true
          if(collectWhileStarted(scope, tag, collector, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }

      1 ->
      {
        // On a resume, receiver still holds the scope stored before suspending, so this cast works
        // on both paths.
        val scope = receiver as CoroutineScope
        if(resumed)
        {
          check(resumed) { "call to 'resume' before 'invoke' with coroutine" }
        }
        else
        {
          `$result`.getOrThrow()
        }
        try
        {
          if(resumed)
          {
            `$result`.getOrThrow()
          }
          else
          {
            (first as ExpiryCache).let {
              // The scope is stored before suspending so that the resumed call can read it again.
              receiver = (scope)
              resumed = true
              if(it.awaitReady(this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
          }
          (second as ChannelSink<kotlin.Unit>).complete(kotlin.Unit)
        }
        catch(t: CancellationException)
        {
          // The sink is cancelled with the same exception, and the rethrow is caught right below,
          // so finishExpiry runs before the cancellation propagates.
          try
          {
            (second as ChannelSink<kotlin.Unit>).cancel(t)
            throw t
          }
          catch(e: kotlin.Throwable)
          {
            finishExpiry(first as ExpiryCache, scope)
            throw e
          }
        }
        catch(t: kotlin.Throwable)
        {
          // Other failures complete the sink exceptionally; if that returns normally, the failure
          // is not rethrown and control reaches the finishExpiry below.
          try
          {
            (second as ChannelSink<kotlin.Unit>).completeExceptionally(t)
          }
          catch(e: kotlin.Throwable)
          {
            finishExpiry(first as ExpiryCache, scope)
            throw e
          }
        }
        // Runs after a normal completion and after a failure handled by the sink, so every path
        // out of kind 1 calls finishExpiry exactly once.
        finishExpiry(first as ExpiryCache, scope)
        return Unit
      }

      2 ->
      {
        val innerOwner = first as ElementOwner
        if(resumed)
        {
          check(resumed) { "call to 'resume' before 'invoke' with coroutine" }
          `$result`.getOrThrow()
        }
        else
        {
          `$result`.getOrThrow()
          val scope = receiver as NestedScope
          // The Long field timeoutMillis is the argument passed to valueAt to get the target
          // value.
          val target = innerOwner.valueAt(timeoutMillis)
          val collector = second as ConfigHolder
          val neighbor = NestedBlock(collector, innerOwner, scope, 22)
          resumed = true
          // animate runs from 0f to target with neighbor as its block; 12 is passed on unchanged.
          if(ItineraryCardKt.animate(0f, target, null, neighbor, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }

      else ->
      {
        if(resumed)
        {
          check(resumed) { "call to 'resume' before 'invoke' with coroutine" }
          `$result`.getOrThrow()
        }
        else
        {
          `$result`.getOrThrow()
          val probe = receiver as NetworkProbe
          resumed = true
          // Passes timeoutMillis, the network and its capabilities, with false as the fourth
          // argument.
          if(probe.evaluateNetwork((timeoutMillis), first as Network, second as NetworkCapabilities, false, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
      }
    }
  }
}
