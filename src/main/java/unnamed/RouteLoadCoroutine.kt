/*
 * Two pointer-input handlers. InitialDownGesture waits for a first down during the Initial pass
 * and hands it, with its collaborators, to handleGesture. TapAndPressGesture consumes a down and
 * the matching up, runs the press callbacks on scope, and reports a tap when the pointer is
 * released.
 */
package unnamed
import kotlin.Unit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class InitialDownGesture(
    val config: GestureConfig,
    val tracker: GestureTracker,
    val handler: GestureHandler,
    val listener: GestureListener,
    val callback: GestureCallback,
) : suspend (GesturePointerScope) -> Unit {

    override suspend fun invoke(scope: GesturePointerScope) {
        val down = scope.awaitDown(false, PointerPass.Initial)
        scope.handleGesture(down, config, tracker, handler, listener, callback)
    }
}

class TapAndPressGesture(
    val scope: CoroutineScope,
    val onPress: suspend PressScope.(PointerPosition) -> Unit,
    val onTap: (PointerPosition) -> Unit,
    val pressScope: PressScope,
) : suspend (GesturePointerScope) -> Unit {

    override suspend fun invoke(pointerScope: GesturePointerScope) {
        // The reset starts undispatched, so it runs up to its first suspension before the down is
        // awaited; each later press, cancel and release launch is passed resetJob.
        val resetJob = scope.launch(start = CoroutineStart.UNDISPATCHED) { pressScope.reset() }
        val down = pointerScope.awaitDown()
        down.consume()
        // NoPress is compared by identity, so only that exact instance skips the press launch.
        if (onPress !== NoPress) {
            scope.launchAfterReset(resetJob) { pressScope.onPress(down.position) }
        }
        val up = pointerScope.awaitUpOrCancel(PointerPass.Main)
        // A null result means the gesture ended without an up, so the press is cancelled and no
        // tap fires.
        if (up == null) {
            scope.launchAfterReset(resetJob) { pressScope.cancel() }
        } else {
            up.consume()
            scope.launchAfterReset(resetJob) { pressScope.release() }
            // onTap runs directly in the pointer scope rather than in scope, after the release
            // launch has been started.
            onTap(up.position)
        }
    }
}
