package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

/** A {@link CornerSize} that applies an offset on top of the computed size from another {@link
 * CornerSize}. */
public final class OffsetCornerSize implements CornerSize {

    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize delegate) {
        // Unwrap nested offsets and add them up.
        while (delegate instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) delegate).offset;
            delegate = ((OffsetCornerSize) delegate).delegate;
        }

        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return Math.max(0, delegate.getCornerSize(bounds) + offset);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }

        OffsetCornerSize that = (OffsetCornerSize) o;
        return delegate.equals(that.delegate) && offset == that.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[] {delegate, offset});
    }
}
