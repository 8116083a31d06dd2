package unnamed;

import android.view.animation.Interpolator;

/** The settle curve of SwipePagerLayout's scroller: a quintic ease-out, fast at first, then slowing to rest. */
public final class SwipeInterpolator implements Interpolator {
    public final byte kind;

    public SwipeInterpolator(byte kind) {
        this.kind = kind;
    }

    @Override
    public float getInterpolation(float t) {
        float x = t - 1.0f;
        return x * x * x * x * x + 1.0f;
    }
}
