/*
 * Restart lambda that calls RegionUiUtils.SubtitleText again with the stored modifier, label,
 * enabled flag and index.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda2 implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final short size;
    public final byte index;
    
    /**
     * size and index are narrowed by casts, so out-of-range values wrap; for example, size 70000
     * is stored as 4464 and index 300 as 44.
     */
    public TextLambda2(final Modifier modifier, final String label, final boolean enabled, final int size, final int index) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.size = (short)size;
        this.index = (byte)index;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The stored size has its low bit forced on before interleaveBits.
        RegionUiUtils.SubtitleText(this.modifier, this.label, this.enabled, composer, AppUtils.interleaveBits(this.size | 0x1), this.index);
        return Unit.INSTANCE;
    }
}
