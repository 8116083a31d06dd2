/*
 * Sends one event to holder.interactions as a single-step suspend lambda. invoke builds a fresh
 * copy with the same holder, press and kind, then runs invokeSuspend, which picks the event from
 * kind and emits it, suspending while the emit does. The resumed flag marks that the emit has
 * started, so the call after a suspension only rethrows any failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Sends an event about [press] to the holder's interactions, if it has any. Kinds 0 and 1 send a
 * [Wrapper], kind 2 sends [press] itself and any other kind sends a [CancelWrapper].
 */
class ListenerNotifier(val holder: ListenerHolder, val press: PressEvent, completion: Continuation<Any?>, val kind: Byte) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?>
{
  /**
   * True once the emit has been started; on resume it routes straight to result handling.
   */
  var resumed = false

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
  {
    return when(kind.toInt())
    {
      // Kinds 0 to 2 are copied as they are; any other kind becomes 3, which still maps to
      // CancelWrapper.
      0 -> ListenerNotifier(holder, press, completion as Continuation<Any?>, 0)
      1 -> ListenerNotifier(holder, press, completion as Continuation<Any?>, 1)
      2 -> ListenerNotifier(holder, press, completion as Continuation<Any?>, 2)
      else -> ListenerNotifier(holder, press, completion as Continuation<Any?>, 3)
    }
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
  {
    return (create((p1), (p2)) as ListenerNotifier)
      .invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(`$result`: Result<Any?>): Any?
  {
    if(resumed)
    {
      check(resumed) { "call to 'resume' before 'invoke' with coroutine" }
      `$result`.getOrThrow()
    }
    else
    {
      `$result`.getOrThrow()
      val interactions = holder.interactions
      // When interactions is null nothing is sent and the body returns Unit.
      if(interactions != null)
      {
        val event: Any = when(kind.toInt())
        {
          0, 1 -> Wrapper(press)
          2 -> press
          else -> CancelWrapper(press)
        }
        event
          .let {
            // Set before emitting, because emit may suspend and later resume this same
            // continuation.
            resumed = true
            // If emit finishes without suspending, control falls through to return Unit.
            if(interactions.emit(it, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
          }
      }
    }
    return Unit
  }
}
