/*
 * Clamping helper that subtracts a width, read when needed, before delegating to another helper.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;

public final class RtlAwareInterpolator implements ClampingHelper {
    public final ClampingHelper delegate;
    public final LayoutDirection layoutDirection;
    public final boolean rtlAware;
    public final Function0 widthProvider;

    public RtlAwareInterpolator(Function0 action, LayoutDirection layoutDirection, boolean rtlAware, ClampingHelper delegate) {
        this.widthProvider = action;
        this.layoutDirection = layoutDirection;
        this.rtlAware = rtlAware;
        this.delegate = delegate;
    }

    @Override
    public final float clampDelta(float position, float min, float max) {
        // The provided width is truncated to an int first. For example, 10.7 becomes 10.
        float i = ((Number) this.widthProvider.invoke()).intValue();
        // Position is shifted unless the layout is right-to-left and rtlAware is false.
        if (this.rtlAware || this.layoutDirection != LayoutDirection.Rtl) {
            position -= i;
        }
        // The upper bound is always reduced by the width. For example, with position 50, max 100
        // and width 10 in left-to-right, the delegate gets 40 and 90.
        return this.delegate.clampDelta(position, min, max - i);
    }
}
