/*
 * Renders one calendar day cell as a composable lambda. apply takes the day item, the Composer and
 * change flags, and decides whether the body may be skipped. For days of the displayed month, it
 * derives the cell's state from the captured month bounds, selected dates, week order and range
 * endpoints, then hands that state to CalendarDay. Other days open and close an empty group. The
 * click handler lives in the composer's remembered slot, so the same instance is reused until the
 * callback changes.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class CalendarDayLambda implements QuadFunction {
    public final YearMonth startMonth;
    public final YearMonth endMonth;
    public final LinkedHashSet selectedDates;
    public final List daysOfWeek;
    public final float itemWidth;
    public final float itemHeight;
    public final LocalDate rangeStart;
    public final LocalDate rangeEnd;
    public final Locale locale;
    public final Function1 onDayClick;

    public CalendarDayLambda(YearMonth yearMonth, YearMonth yearMonth2, LinkedHashSet linkedHashSet, List list, float f, float f2, LocalDate localDate, LocalDate localDate2, Locale locale, Function1 callback) {
        this.startMonth = yearMonth;
        this.endMonth = yearMonth2;
        this.selectedDates = linkedHashSet;
        this.daysOfWeek = list;
        this.itemWidth = f;
        this.itemHeight = f2;
        this.rangeStart = localDate;
        this.rangeEnd = localDate2;
        this.locale = locale;
        this.onDayClick = callback;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        CalendarDayItem day = (CalendarDayItem) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        LocalDate date = day.date;
        // When bits 0x30 are clear, the caller has not said whether the day changed, so the
        // composer is asked: 32 marks it changed and 16 marks it unchanged.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(day) ? 32 : 16;
        }
        // When shouldExecute declines, skipToGroupEnd keeps the content emitted by the previous
        // composition.
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (day.position == DayKind.MonthDate) {
                composer.startReplaceGroup(-179354589);
                YearMonth month = YearMonth.from(date);
                // Both ends are inclusive: a day in startMonth or endMonth is in range, and a day
                // one month past endMonth is not. An out-of-range day is never drawn as selected,
                // even if its date is in the set.
                boolean inRange = month.compareTo(this.startMonth) >= 0 && month.compareTo(this.endMonth) <= 0;
                Set selected = this.selectedDates;
                boolean isSelected = selected.contains(date) && inRange;
                DayOfWeek dayOfWeek = date.getDayOfWeek();
                List days = this.daysOfWeek;
                // This is the column of the weekday in the configured week order, or -1 if it is
                // absent. -1 leaves both edge flags false, except on an empty list, where size()-1
                // is also -1 and isLastInWeek becomes true.
                int indexOf = days.indexOf(dayOfWeek);
                LocalDate previous = date.minusDays(1L);
                LocalDate next = date.plusDays(1L);
                boolean isRangeStart = date.equals(this.rangeStart);
                boolean isRangeEnd = date.equals(this.rangeEnd);
                boolean notSelected = !isSelected;
                boolean isFirstInWeek = indexOf == 0;
                boolean isLastInWeek = indexOf == days.size() - 1;
                // Neighbours count only when they fall in the same month
                boolean previousSelected = isSelected && ComposeRuntimeKt.safeEquals(YearMonth.from(previous), YearMonth.from(date)) && selected.contains(previous);
                // For the last day of a month, next falls in the following month, so nextSelected
                // stays false even when that date is in the set.
                boolean nextSelected = isSelected && ComposeRuntimeKt.safeEquals(YearMonth.from(next), YearMonth.from(date)) && selected.contains(next);
                Function1 callback = this.onDayClick;
                boolean callbackChanged = composer.changed(callback);
                Object remembered = composer.rememberedValue();
                // A new click wrapper is built only when the callback changed or nothing has been
                // remembered yet; otherwise CalendarDay receives the same instance as before.
                if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new DayClickLambda(callback);
                    composer.updateRememberedValue(remembered);
                }
                // changed >> 3 & 0xe moves the day's change bits into CalendarDay's
                // first-parameter slot; for example, 32 becomes 4.
                ComposeUiUtils.CalendarDay(day, this.itemWidth, this.itemHeight, isRangeStart, isRangeEnd, notSelected, isFirstInWeek, isLastInWeek, previousSelected, nextSelected, inRange, this.locale, (Function1) remembered, composer, changed >> 3 & 0xe);
                composer.endReplaceGroup();
            } else {
                // Days outside the month still get a group of their own, with no content.
                composer.startReplaceGroup(-177955373);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
