/*
 * Three suspend helpers driven by one emit flag. notify shows at once but hides only after the
 * tween's delay plus duration, await animates a scale to 1 or 0.8, and wait hands the flag and
 * callback to an Updater.
 */
package unnamed
import kotlin.Unit

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import kotlinx.coroutines.delay

internal suspend fun notify(
    emit: Boolean,
    visibleState: MutableState<Boolean>,
    timingState: State<TweenSpec<Float>>
) {
    if (emit) {
        visibleState.value = true
    } else {
        // For example, delayMillis 100 and durationMillis 300 keep the state true for 400 ms after
        // a hide request.
        delay(timingState.value.delayMillis.toLong() + timingState.value.durationMillis)
        visibleState.value = false
    }
}

internal suspend fun await(
    scale: Animatable<Float, AnimationVector1D>,
    emit: Boolean,
    spec: AnimationSpec<Float>
) {
    scale.animateTo(if (emit) 1.0f else 0.8f, spec)
}

internal suspend fun wait(
    updater: Updater,
    emit: Boolean,
    callback: suspend () -> Unit
) = updater.update(
    emit
) { callback() }
