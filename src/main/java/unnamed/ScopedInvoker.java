/*
 * Compose Function2 adapter that passes its captured values, with the Composer from the first
 * argument, to ChipComposables.LabelChip and returns Unit. The second argument only goes through
 * getClass(), which throws NullPointerException on null.
 */
package unnamed;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {

    public final he5 source;
    public final String title;
    public final String subtitle;
    public final long startTime;
    public final long endTime;
    public final Function0 filter;
    public final int flags;
    public final byte mode;

    public ScopedInvoker(he5 source, String title, String subtitle, long startTime, long endTime, Function0 filter, int flags, int mode) {
        this.source = source;
        this.title = title;
        this.subtitle = subtitle;
        this.startTime = startTime;
        this.endTime = endTime;
        this.filter = filter;
        this.flags = flags;
        this.mode = (byte)mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg.getClass();
        // Bit 0 of the stored flags is set before interleaveBits, so flags 6 becomes 7. The mode
        // passed last was narrowed to a byte in the constructor.
        int changed = AppUtils.interleaveBits(flags | 1);

        ChipComposables.LabelChip(source, title, subtitle, startTime, endTime, filter, composer, changed, mode);
        return Unit.INSTANCE;
    }
}
