package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Adds a shortcut the user picked on the shortcut settings screen (CoroutineTask case 4):
 * ShortcutRepository.requestIcon, called in the compiled form with the caller's continuation (the
 * answer, or COROUTINE_SUSPENDED and the answer on resumption). False: not added.
 */
object ShortcutPinner {
    @JvmField
    val instance = this

    fun pin(request: ShortcutSpec, continuation: Continuation<Any?>): Any? {
        val call: suspend () -> Any? = { ShortcutRepository.requestIcon(request) }
        return call.startCoroutineUninterceptedOrReturn(continuation)
    }
}
