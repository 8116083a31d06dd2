/*
 * Compose Function2 adapter that passes its six captured fields and the Composer from the first
 * argument to ComposeUiUtils.MonthCalendar, then returns Unit. The second argument's value is
 * never read, and getClass() on it throws NullPointerException if it is null.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.LocalDate;
import java.util.LinkedHashSet;

public final class DateRangeInvoker implements Function2 {

    public final LocalDate date;
    public final LinkedHashSet selected;
    public final float x;
    public final float y;
    public final int count;
    public final Function1 options;

    public DateRangeInvoker(LocalDate date, LinkedHashSet selected, float x, float y, int count, Function1 options, int flags) {
        this.date = date;
        this.selected = selected;
        this.x = x;
        this.y = y;
        this.count = count;
        this.options = options;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg.getClass();
        // The changed mask is always derived from the constant 1 and never from changedArg.
        int changed = AppUtils.interleaveBits(1);

        ComposeUiUtils.MonthCalendar(date, selected, x, y, count, options, composer, changed);
        return Unit.INSTANCE;

    }
}
