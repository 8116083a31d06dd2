package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.ripple
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.WindowInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.YearMonth
import kotlin.coroutines.Continuation

/** The month calendar's ripple: material's ripple of [color]; a set bit 0 of [mask] leaves it bounded. */
object u76 {
    @JvmStatic fun a(mask: Int, color: Long, bounded: Boolean): Indication =
        ripple(bounded = if (mask and 1 != 0) true else bounded, radius = Dp.Unspecified, color = Color(color.toULong()))
}

/** Modifier.bringIntoViewRequester(requester). */
object n99 {
    @JvmStatic fun N(modifier: Modifier, requester: BringIntoViewRequester): Modifier = modifier.bringIntoViewRequester(requester)
}

/** Java calls of the day picker's Compose pieces whose JVM names are mangled. */
object DayCellCalls {
    /** The window's container size, the width in the upper 32 bits and the height in the lower 32. */
    @JvmStatic fun containerSize(info: WindowInfo): Long {
        val size = info.containerSize
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick); mask 8: no click label. */
    @JvmStatic fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
                             role: ClickOptions, onClick: () -> Unit, @Suppress("UNUSED_PARAMETER") mask: Int): Modifier =
        modifier.clickable(interactionSource, indication, enabled, null, role.toRole(), onClick)
}

/** The day cell's semantics: its full date (with the today label on today) and whether it is the selected day. */
class tg6(private val isToday: Boolean, private val todayLabel: String, private val description: String,
          private val selected: Boolean) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = if (isToday) "$description, $todayLabel" else description
        receiver.selected = selected
    }
}

/** The day cell's click (kind 4): a tick of haptic feedback, the day handed to [onClick], the cell brought into view. */
class dk(private val view: View, private val scope: CoroutineScope, private val onClick: Function1<Any?, Any?>,
         private val day: CalendarDayItem, private val requester: BringIntoViewRequester,
         @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        onClick.invoke(day)
        scope.launch { requester.bringIntoView() }
    }
}

/** The month calendar's view effect (kind 26): a tick of haptic feedback on each month the pager settles on. */
class ah2(private val state: sm0, private val view: View, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
          @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        snapshotFlow { state.pagerState.settledPage }.distinctUntilChanged().drop(1).collect {
            view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}

/** The month calendar's scroll effect: each new scroll request (the Today button's) scrolls to today's month. */
class tr2(private val scrollRequest: Int, private val state: sm0, private val today: LocalDate,
          @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    private val block: suspend CoroutineScope.() -> Unit = {
        if (scrollRequest != 0) state.animateScrollToMonth(YearMonth.from(today))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
