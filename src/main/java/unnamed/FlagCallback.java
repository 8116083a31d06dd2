/*
 * Compose callback that takes a Composer and an Integer, ignores the integer's value, and passes
 * its two flags, its listener and the value of AppUtils.interleaveBits(1) to
 * MathUtils.renderFlags, returning Unit.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagCallback implements Function2 {
    public final boolean expanded;
    public final boolean animated;
    public final Function0 listener;

    public FlagCallback(boolean expanded, boolean animated, Function0 listener, int fieldCount) {
        this.expanded = expanded;
        this.animated = animated;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int realEdgesPreErase = AppUtils.interleaveBits(1);
        MathUtils.renderFlags(this.expanded, this.animated, this.listener, composer, realEdgesPreErase);
        return Unit.INSTANCE;
    }
}
