/*
 * Calls the suspending delegate with the input and returns its result unchanged.
 */
package unnamed

suspend fun DelegatingContinuation2(delegate: suspend (BlockReceiver) -> Any?, input: BlockReceiver): Any? = delegate(input)
