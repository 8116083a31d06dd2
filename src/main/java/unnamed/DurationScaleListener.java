/*
 * Copies every change to the system animator duration scale into the host's shared state, so later
 * readers see the current scale.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DurationScaleListener implements ValueAnimator.DurationScaleChangeListener {
    public final AnimationHost host;

    public DurationScaleListener(AnimationHost animationHost) {
        this.host = animationHost;
    }

    @Override
    public final void onChanged(float f) {
        this.host.state.durationScale = f;
    }
}
