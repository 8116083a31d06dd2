/*
 * Composable lambda that draws a date range as two StyledText lines, with the start date set
 * slightly smaller than the end date and each line carrying its own highlight flags. It returns
 * VoidResult.INSTANCE whether it draws or skips.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateRangeFunction implements Function2 {
    public final SimpleDateFormat dateFormat;
    public final Date startDate;
    public final long fontSize;
    public final boolean startHighlighted;
    public final boolean endPicked;
    public final Date endDate;
    public final boolean endHighlighted;

    public DateRangeFunction(SimpleDateFormat dateFormat, Date startDate, long fontSize, boolean startHighlighted, boolean endPicked, Date endDate, boolean endHighlighted) {
        this.dateFormat = dateFormat;
        this.startDate = startDate;
        this.fontSize = fontSize;
        this.startHighlighted = startHighlighted;
        this.endPicked = endPicked;
        this.endDate = endDate;
        this.endHighlighted = endHighlighted;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Composes when the low two bits of flags are not exactly 2; otherwise the group is
        // skipped.
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            DateFormat format = this.dateFormat;
            String startText = format.format(this.startDate);
            long size = this.fontSize;
            // For a font size whose float value is 14, the start text gets size 12 and line height
            // 15, while the end text below gets size 14 and line height 15.
            long smallerSize = TextUnits.pack(TextSizes.floatValue(size) - 2.0F, 4294967296L);
            long lineHeight = TextUnits.pack(TextSizes.floatValue(size) + 1.0F, 4294967296L);
            boolean startHighlighted = this.startHighlighted;
            // The start line's last flag is on only when that line is highlighted and no end has
            // been picked.
            AppHelpers5.StyledText(null, startText, smallerSize, lineHeight, startHighlighted, startHighlighted && !this.endPicked, composer, 0, 1);
            String endText = format.format(this.endDate);
            boolean endHighlighted = this.endHighlighted;
            AppHelpers5.StyledText(null, endText, size, TextUnits.pack(TextSizes.floatValue(size) + 1.0F, 4294967296L), endHighlighted, endHighlighted, composer, 0, 1);
        } else {
            composer.skipGroup();
        }
        return VoidResult.INSTANCE;
    }
}
