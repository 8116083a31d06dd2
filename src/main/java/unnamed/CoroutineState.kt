package unnamed

/** The marker a suspending call returns when it suspends (kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED). */
object CoroutineState {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
