package unnamed

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.time.LocalDate
import java.util.LinkedHashSet

/** The day picker's scroll request: a counter the Today button raises (k reads it). */
class if5(value: Int) {
    private val state: MutableIntState = mutableIntStateOf(value)
    fun k(): Int = state.intValue
    fun raise() { state.intValue = state.intValue + 1 }
}

/** The saved selection's initial value (kind 18): the initial day, kept between [min] and [max]. */
class z50(private val initial: LocalDate, private val min: LocalDate, private val max: LocalDate,
          @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<MutableState<LocalDate>> {
    override fun invoke(): MutableState<LocalDate> = mutableStateOf(initial.coerceIn(min, max))
}

/** The month page's day selection (kind 6): the day becomes the selection. */
class nl(private val selectedDate: MutableState<LocalDate>, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(date: Any?) { selectedDate.value = date as LocalDate }
}

/** The Today button (kind 3): a tick of haptic feedback, today selected, and a scroll request to its month. */
class nh(private val view: View, private val today: LocalDate, private val selectedDate: MutableState<LocalDate>,
         private val scrollRequest: if5, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        selectedDate.value = today
        scrollRequest.raise()
    }
}

/** The confirm button (kind 5): the selected day goes to [onConfirm]. */
class dy2(private val onConfirm: Function1<Any?, Any?>, private val selectedDate: MutableState<LocalDate>,
          @Suppress("UNUSED_PARAMETER") kind: Byte) : Function0<Unit> {
    override fun invoke() { onConfirm.invoke(selectedDate.value) }
}

/** A day cell's click in the month calendar: the cell's date goes to [callback]. */
class DayClickLambda(private val callback: Function1<Any?, Any?>) : Function1<Any?, Unit> {
    override fun invoke(day: Any?) { callback.invoke((day as CalendarDayItem).date) }
}

/** DatePickerContent's restart (kind 7). */
class n(private val initialDate: LocalDate, private val markedDates: LinkedHashSet<*>?, private val subtitleFor: Function1<*, *>,
        private val onConfirm: Function1<*, *>, private val onDismiss: Function0<*>, private val changed: Int,
        @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUiUtils.DatePickerContent(initialDate, markedDates as LinkedHashSet<*>?, subtitleFor, onConfirm, onDismiss,
            composer, AppUtils.interleaveBits(changed or 1))
    }
}

/** CalendarDay's restart. */
class yg6(private val day: CalendarDayItem, private val size: Float, private val verticalPadding: Float, private val isToday: Boolean,
          private val selected: Boolean, private val marked: Boolean, private val padStart: Boolean, private val padEnd: Boolean,
          private val squareStart: Boolean, private val squareEnd: Boolean, private val enabled: Boolean, private val locale: java.util.Locale,
          private val onClick: Function1<*, *>, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeUiUtils.CalendarDay(day, size, verticalPadding, isToday, selected, marked, padStart, padEnd, squareStart, squareEnd,
            enabled, locale, onClick, composer, AppUtils.interleaveBits(changed or 1))
    }
}

/**
 * The calendar sheet's content (kind 0): the month calendar ([width] x [height]) and the section of the selected
 * day's header and buttons; below each other in portrait (a fixed gap above the buttons), side by side in
 * landscape (the section's spacers share its height).
 */
class zg6(private val landscape: Boolean, private val width: Float, private val height: Float,
          private val subtitleFor: Function1<*, *>, private val selectedDate: MutableState<LocalDate>, private val view: View,
          private val today: LocalDate, private val onDismiss: Function0<*>, private val onConfirm: Function1<*, *>,
          private val scrollRequest: if5, private val markedDates: LinkedHashSet<*>?, private val cellSize: Float,
          private val gridHeight: Float, @Suppress("UNUSED_PARAMETER") kind: Byte) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface) {
            if (landscape) {
                Row {
                    Box(Modifier.width(width.dp).height(height.dp)) {
                        ComposeUiUtils.MonthPage(markedDates as LinkedHashSet<*>?, cellSize, gridHeight, selectedDate, scrollRequest, currentComposer)
                    }
                    Column(Modifier.weight(1f).height(height.dp)) {
                        ComposeUiUtils.DatePickerSection(subtitleFor, selectedDate, view, today, onDismiss, onConfirm, scrollRequest, currentComposer, 0)
                    }
                }
            } else {
                Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                    Box(Modifier.width(width.dp).height(height.dp)) {
                        ComposeUiUtils.MonthPage(markedDates as LinkedHashSet<*>?, cellSize, gridHeight, selectedDate, scrollRequest, currentComposer)
                    }
                    ComposeUiUtils.DatePickerSection(subtitleFor, selectedDate, view, today, onDismiss, onConfirm, scrollRequest, currentComposer, 1)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (body as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }
}
