/*
 * Waits 250 ms, then runs 4 rounds of waiting 150 ms, applyColor with ColorValue(intervalA),
 * waiting 150 ms and applyColor with ColorValue(intervalB), then returns Unit. phase stores the
 * suspension point, and the other fields keep the loop state, so each resume skips the steps
 * already done. Not counting the time applyColor takes, this adds up to 250 + 4 × 300 = 1450 ms of
 * delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlin.Unit
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class PollingLoop(val owner: Session, val intervalA: Long, val intervalB: Long, completion: Continuation<Any?>) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?>
{
  /**
   * 0 before the first run and 1 to 5 at the suspension points; any other value throws
   * IllegalStateException.
   */
  var phase: Byte = 0
  var poller: Session? = null
  /**
   * Number of rounds to run; counter counts the rounds finished so far.
   */
  var limit = 0
  var timeA: Long = 0
  var timeB: Long = 0
  var counter = 0

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>
  {
    val pl = PollingLoop(owner, intervalA, intervalB, completion as Continuation<Any?>)
    return pl
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any?
  {
    return (create(p1, p2) as PollingLoop).invokeSuspend(Result.success(Unit))
  }

  override fun invokeSuspend(`$result`: Result<Any?>): Any?
  {
    val unit = DelayUnit.MILLISECONDS
    val suspended = COROUTINE_SUSPENDED
    // Step of the loop body to go on with: 1 starts an iteration, 2 to 5 follow the matching suspension.
    var resumeAt: Int
    when(`phase`.toInt())
    {
      0 ->
      {
        `$result`.getOrThrow()
        phase = 1
        // The first suspension leaves phase at 1, so a resume starts the loop with the setup
        // below.
        if(TimeSlot.delay(Durations.of(250, unit), this) == `suspended`) return `suspended`
        resumeAt = 1
      }

      1, 2, 3, 4, 5 ->
      {
        `$result`.getOrThrow()
        // resumeAt = phase skips the finished steps; phase 3, for example, resumes after the first
        // applyColor and goes on to the second delay.
        resumeAt = `phase`.toInt()
      }

      else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
    if(resumeAt == 1)
    {
      // Runs only when resuming at step 1, which covers both the first round and a resume after
      // the initial delay.
      poller = owner
      timeA = intervalA
      timeB = intervalB
      counter = 0
      limit = 4
    }
    while(true)
    {
      if(resumeAt <= 1)
      {
        // After 4 full rounds counter equals limit and the loop ends.
        if(counter >= limit) return Unit
        phase = 2
        if(TimeSlot.delay(Durations.of(150, unit), this) == `suspended`) return `suspended`
      }
      if(resumeAt <= 2)
      {
        ColorValue(timeA)
          .let {
            phase = 3
            if(poller!!.applyColor(this, it) == `suspended`) return `suspended`
          }
      }
      if(resumeAt <= 3)
      {
        phase = 4
        if(TimeSlot.delay(Durations.of(150, unit), this) == `suspended`) return `suspended`
      }
      if(resumeAt <= 4)
      {
        ColorValue(timeB)
          .let {
            phase = 5
            if(poller!!.applyColor(this, it) == `suspended`) return `suspended`
          }
      }
      counter += 1
      // Reset so that every later round runs all four steps.
      resumeAt = 1
    }
  }
}
