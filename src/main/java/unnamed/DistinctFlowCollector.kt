package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector with two modes. Mode 0 forwards a value only when it differs from the last
 * forwarded one kept in [state] ([FlowSymbols.NO_VALUE] before the first). Mode 1 forwards every
 * value and keeps in [state] the error thrown downstream before rethrowing it.
 */
class DistinctFlowCollector private constructor(val mode: Byte, val state: Holder<Any?>, val downstream: FlowCollector<Any?>) : FlowCollector<Any?>
{
  constructor(flow: DistinctFlow, state: Holder<Any?>, downstream: FlowCollector<Any?>) : this(0, state, downstream)

  constructor(downstream: FlowCollector<Any?>, state: Holder<Any?>) : this(1, state, downstream)

  override suspend fun emit(value: Any?)
  {
    when(mode.toInt())
    {
      0 ->
      {
        val previous = state.value
        // The first value is always forwarded; after that, a value equal to the last forwarded one
        // is dropped.
        if(previous === FlowSymbols.NO_VALUE || !UtilityHelpers.safeEquals(previous, value))
        {
          // Stored before emitting, so the value counts as forwarded even if downstream throws.
          state.value = value
          downstream.emit(value)
        }
      }

      else ->
      {
        try
        {
          downstream.emit(value)
        }
        catch(e: Throwable)
        {
          // The downstream error is kept in state before it is rethrown to the caller.
          state.value = e
          throw e
        }
      }
    }
  }
}
