/*
 * Waits the platform long-press timeout, then fires the owner's long-click callback. For variants
 * 0 and 1 it also plays long-press haptics, marks the pointer or key long press as handled, and
 * cancels and clears that press's job and pending press.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration

import kotlinx.coroutines.delay

internal suspend fun cleanupRoutine(
    variant: Byte,
    owner: LongPressNode
) {
    // The timeout is read from the composition's view configuration through the owner node, so it
    // follows the platform setting.
    delay(owner.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis)
    owner.onLongClick?.invoke()

    // Variants 0 and 1 also give haptic feedback and finish their own press; any other only fires the long click
    when (variant.toInt()) {
        0 -> {
            if (owner.hapticFeedbackEnabled) {
                owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }

            owner.longPressHandled = true

            owner.longPressJob?.cancel(null)
            owner.longPressJob = null
            owner.pendingPress = null
        }

        1 -> {
            if (owner.hapticFeedbackEnabled) {
                owner.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
            }

            owner.keyLongPressHandled = true

            owner.keyLongPressJob?.cancel(null)
            owner.keyLongPressJob = null
            owner.pendingKeyPress = null
        }
    }
}
