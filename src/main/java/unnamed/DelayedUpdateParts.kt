package unnamed

import androidx.compose.animation.core.TweenSpec

/** The tween's start delay in milliseconds. */
val TweenSpec<Float>.delayMillis: Int get() = delay

/** Runs a block for a show (true) or hide (false) update (DelayedUpdate.wait hands its callback on). */
fun interface Updater {
    suspend fun update(emit: Boolean, block: suspend () -> Unit)
}
