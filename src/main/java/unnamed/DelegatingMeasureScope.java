/*
 * Acts as a measuring scope that forwards every density, font-scale, look-ahead, size and unit
 * conversion call to a wrapped DensityProvider, while reporting its own fixed layout direction.
 * Only layout does work locally: it clamps the requested size, checks that each dimension fits,
 * and returns an ImageHolder carrying the size, alignment lines and placement block.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function1;

import java.util.Map;

public final class DelegatingMeasureScope implements MeasuringScope, DensityProvider {
    public final DensityProvider delegate;
    /**
     * getLayoutDirection returns this value, not the delegate's, so callers see the direction
     * given at construction.
     */
    public final LayoutDirection layoutDirectionValue;

    public DelegatingMeasureScope(DensityProvider delegate, LayoutDirection layoutDirection) {
        this.delegate = delegate;
        this.layoutDirectionValue = layoutDirection;
    }

    @Override
    public final float textUnitToPx(long arg1) {
        return this.delegate.textUnitToPx(arg1);
    }

    @Override
    public final long dpToTextUnit(float arg1) {
        return this.delegate.dpToTextUnit(arg1);
    }

    @Override
    public final float intToDp(int arg1) {
        return this.delegate.intToDp(arg1);
    }

    @Override
    public final float pxToDp(float arg1) {
        return this.delegate.pxToDp(arg1);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final boolean isLookingAhead() {
        return this.delegate.isLookingAhead();
    }

    @Override
    public final long getPackedSize() {
        return this.delegate.getPackedSize();
    }

    @Override
    public final float dpToPx(float arg1) {
        return this.delegate.dpToPx(arg1);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirectionValue;
    }

    @Override
    public final int roundTextUnitToPx(long arg1) {
        return this.delegate.roundTextUnitToPx(arg1);
    }

    @Override
    public final long pxToTextUnit(float arg1) {
        return this.delegate.pxToTextUnit(arg1);
    }

    @Override
    public final SizedSurface layout(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 rulers) {
        int w;
        int h;
        // Negative sizes are clamped to zero, so layout(-5, 10, ...) is treated as 0 by 10.
        if (width < 0) {
            w = 0;
        } else {
            w = width;
        }

        if (height < 0) {
            h = 0;
        } else {
            h = height;
        }

        // each dimension must fit into 24 bits
        if ((w & -0x1000000) != 0 || (-0x1000000 & h) != 0) {
            // The mask -0x1000000 keeps only the bits above the low 24, so 16777215 passes while
            // 16777216 has bit 24 set and is reported.
            LayoutChecks.reportError("Size(" + w + "" + h + ") is out of range. Each dimension must be between 0 and 16777215.");
        }

        return new ImageHolder(w, h, alignmentLines, placementBlock, (byte) 0);
    }

    @Override
    public final long dpSizeToSize(long arg1) {
        return this.delegate.dpSizeToSize(arg1);
    }

    @Override
    public final int roundDpToPx(float arg1) {
        return this.delegate.roundDpToPx(arg1);
    }

    @Override
    public final float textUnitToDp(long arg1) {
        return this.delegate.textUnitToDp(arg1);
    }

    @Override
    public final long sizeToDpSize(long arg1) {
        return this.delegate.sizeToDpSize(arg1);
    }
}
