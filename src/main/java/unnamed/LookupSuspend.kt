/*
 * Runs one repository call as a single-shot suspend block: kind 0 calls update with an
 * UpdateRequest, any other kind calls query with a String. forceRemote picks the repository:
 * RepositoryProvider.lazyInstance.value when true, RepositoryProvider.instance() when false. stage
 * records which branch suspended, so a resumed call only unwraps the result and casts it to
 * ItineraryResponse or QueryResult.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * input must match kind (UpdateRequest for kind 0, String otherwise), or the casts in create and
 * invokeSuspend throw ClassCastException.
 */
class LookupSuspend(val kind: Byte, completion: Continuation<Any?>, val input: Any?, val forceRemote: Boolean) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?>
{
  /**
   * 0 before the call, 1 after calling the lazy instance, 2 after calling instance(); any other
   * value reaches the IllegalStateException branches.
   */
  var stage: Byte = 0

  override fun create(completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit>
  {
    return when(this.kind.toInt())
    {
      // Any kind other than 0 is copied as 1.
      0 -> LookupSuspend(0, completion as kotlin.coroutines.Continuation<kotlin.Any?>, this.input as UpdateRequest, this.forceRemote)
      else -> LookupSuspend(1, completion as kotlin.coroutines.Continuation<kotlin.Any?>, this.input as String, this.forceRemote)
    }
  }

  override fun invoke(p1: kotlin.coroutines.Continuation<kotlin.Any?>): kotlin.Any?
  {
    return (create((p1)) as LookupSuspend)
      .invokeSuspend(Result.success(kotlin.Unit))
  }

  override fun invokeSuspend(`$result`: Result<kotlin.Any?>): kotlin.Any?
  {
    when(this.kind.toInt())
    {
      0 ->
      {
        val request = input as UpdateRequest
        when(`stage`.toInt())
        {
          0 ->
          {
            `$result`.getOrThrow()
            if(forceRemote)
            {
              RepositoryProvider.lazyInstance.value
                .let {
                  // Stage is set before the call, because the call may suspend and resume this
                  // continuation.
                  stage = 1
                  val response = it.update(request, this)
                  if(response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                  // A result returned without suspending is cast and handed back directly.
                  return response as ItineraryResponse
                }
            }
            RepositoryProvider.instance()
              .let {
                stage = 2
                val response = it.update(request, this)
                if(response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return response as ItineraryResponse
              }
          }

          // Stages 1 and 2 share the same handling; getOrThrow rethrows any failure from the
          // repository call.
          1, 2 -> return `$result`.getOrThrow() as ItineraryResponse

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }

      else ->
      {
        val query = input as String
        when(`stage`.toInt())
        {
          0 ->
          {
            `$result`.getOrThrow()
            if(forceRemote)
            {
              RepositoryProvider.lazyInstance.value
                .let {
                  stage = 1
                  // Both repository paths pass the same constant 15074 along with the query
                  // string.
                  val response = it.query(query, 15074, this)
                  if(response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                  return response as QueryResult
                }
            }
            RepositoryProvider.instance()
              .let {
                stage = 2
                val response = it.query(query, 15074, this)
                if(response == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return response as QueryResult
              }
          }

          // Both query stages unwrap the same way; a failure is rethrown instead of being cast.
          1, 2 -> return `$result`.getOrThrow() as QueryResult

          else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
      }
    }
  }
}
