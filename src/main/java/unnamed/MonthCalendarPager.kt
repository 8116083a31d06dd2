package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

/** Where a day cell of a month page lies: before the month (InDate), in it (MonthDate) or after it (OutDate). */
enum class DayKind { InDate, MonthDate, OutDate }

/** A day cell of the month calendar: its date and its position against the page's month. */
class CalendarDayItem(@JvmField val date: LocalDate, @JvmField val position: DayKind)

/** The month a page of the month calendar shows (the month header's argument). */
class MonthState(@JvmField val yearMonth: YearMonth)

/**
 * The month calendar's remembered state: the months from [startMonth] to [endMonth], one pager page each, with
 * weeks starting on [firstDayOfWeek].
 */
class sm0(
    @JvmField val startMonth: YearMonth,
    @JvmField val endMonth: YearMonth,
    @JvmField val firstDayOfWeek: DayOfWeek,
    @JvmField val pagerState: PagerState,
) {
    fun pageOf(month: YearMonth): Int =
        ChronoUnit.MONTHS.between(startMonth, month.coerceIn(startMonth, endMonth)).toInt()

    fun monthAt(page: Int): YearMonth = startMonth.plusMonths(page.toLong())

    /** Scrolls the pager to the page of [month]. */
    suspend fun animateScrollToMonth(month: YearMonth) = pagerState.animateScrollToPage(pageOf(month))

    /** The six weeks of [month]'s page: the days before and after the month fill its first and last week. */
    fun weeksOf(month: YearMonth): List<List<CalendarDayItem>> {
        val first = month.atDay(1)
        val lead = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val start = first.minusDays(lead.toLong())
        return List(6) { week ->
            List(7) { day ->
                val date = start.plusDays((week * 7 + day).toLong())
                val kind = when {
                    date.isBefore(first) -> DayKind.InDate
                    YearMonth.from(date) == month -> DayKind.MonthDate
                    else -> DayKind.OutDate
                }
                CalendarDayItem(date, kind)
            }
        }
    }
}

/** The month calendar's state, remembered: the pager starts on [firstVisibleMonth]. */
object yfa {
    @Composable
    @JvmStatic
    fun U(startMonth: YearMonth, endMonth: YearMonth, firstVisibleMonth: YearMonth = startMonth,
          firstDayOfWeek: DayOfWeek = DayOfWeek.MONDAY): sm0 {
        val pageCount = ChronoUnit.MONTHS.between(startMonth, endMonth).toInt() + 1
        val initialPage = ChronoUnit.MONTHS.between(startMonth, firstVisibleMonth).toInt().coerceIn(0, pageCount - 1)
        val pagerState = rememberPagerState(initialPage) { pageCount }
        return remember(startMonth, endMonth, firstDayOfWeek, pagerState) {
            sm0(startMonth, endMonth, firstDayOfWeek, pagerState)
        }
    }
}

/**
 * The horizontal month pager: each page draws [monthHeader] (with the page's [MonthState]) above the month's six
 * weeks, each day through [dayContent] (with its [CalendarDayItem]) in an equal share of the row.
 * The callers pass no content padding and no month footer.
 */
object t3a {
    @Composable
    @JvmStatic
    fun o(modifier: Modifier, state: sm0, contentPadding: Any?, monthFooter: Any?, dayContent: ComposableLambda,
          monthHeader: ComposableLambda) {
        HorizontalPager(state = state.pagerState, modifier = modifier) { page ->
            val month = state.monthAt(page)
            Column(Modifier.fillMaxWidth()) {
                monthHeader.invoke(this, MonthState(month), currentComposer, 0)
                for (week in state.weeksOf(month)) {
                    Row(Modifier.fillMaxWidth()) {
                        for (day in week) {
                            Box(Modifier.weight(1f)) {
                                dayContent.invoke(this, day, currentComposer, 0)
                            }
                        }
                    }
                }
            }
        }
    }
}
