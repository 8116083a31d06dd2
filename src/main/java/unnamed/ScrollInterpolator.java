package unnamed;

import android.view.animation.Interpolator;

/**
 * The two interpolators of RecyclerView's ItemTouchHelper that SwipeItemHelper's edge scroll uses: kind 0 scales
 * the scroll by how long the drag has been out of bounds (t^5), kind 1 caps the scroll by how far the item is out
 * of bounds ((t - 1)^5 + 1).
 */
public final class ScrollInterpolator implements Interpolator {
    public final byte kind;

    public ScrollInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        if (kind == 0) {
            return t * t * t * t * t;
        }
        float u = t - 1.0f;
        return u * u * u * u * u + 1.0f;
    }
}
