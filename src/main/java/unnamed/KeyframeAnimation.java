package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Base class for animations.
 * Animations interpolate between values of keyframes depending on progress.
 *
 * @see SingleKeyframeList
 * @see MultiKeyframeList
 */
public abstract class KeyframeAnimation {
    /**
     * List of added listeners
     */
    public final ArrayList<AnimationListener> listeners = new ArrayList<>(1);
    /**
     * Underlying keyframe list
     */
    public final KeyframeList keyframes;
    /**
     * Start flag
     */
    public boolean started = false;
    /**
     * Raw animation progress
     */
    public float progress = 0;
    /**
     * The cached entry for the returned value
     */
    public Object cachedValue = null;
    /**
     * The cached entry for at which progress a range starts
     */
    public float cachedStartProgress = -1;
    /**
     * The cached entry for at which progress a range end
     */
    public float cachedEndProgress = -1;

    public KeyframeAnimation(List keyframes) {
        this.keyframes = keyframes.isEmpty() ? new EmptyKeyframeList() : (keyframes.size() == 1 ? new SingleKeyframeList(keyframes) : new MultiKeyframeList(keyframes));
    }

    /**
     * Called by the implementing animation to add a listener.
     *
     * @param listener Listener to be added
     */
    public final void addListener(AnimationListener listener) {
        listeners.add(listener);
    }

    /**
     * Interpolates the progress within a keyframe.
     *
     * @return Interpolated progress
     */
    public final float getInterpolatedProgress() {
        final Keyframe keyframe = this.keyframes.findKeyframe();
        if (keyframe == null || keyframe.isEmpty() || keyframe.interpolator == null) {
            return 0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    /**
     * Converts the progress to a value between 0 and 1 linearly relative to the keyframe range.
     * This gives the current position of the animation in the keyframe in linear time.
     *
     * @return Progress of the animation
     */
    public final float getLinearProgress() {
        if (isDiscrete()) return 0f;
        final Keyframe keyframe = this.keyframes.findKeyframe();
        if (keyframe.isEmpty()) return 0f;
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /**
     * Returns the cached value or interpolates between current keyframe values depending on the
     * progress if necessary and returns the cached value.
     */
    public Object getValue() {
        final float linearProgress = getLinearProgress();
        final boolean isCached = this.keyframes.containsProgress(linearProgress) && !isDiscrete();
        if (isCached) {
            return this.cachedValue;
        }

        final Keyframe keyframe = this.keyframes.findKeyframe();
        final TimeInterpolator xInterpolator = keyframe.xInterpolator;
        final TimeInterpolator yInterpolator = keyframe.yInterpolator;
        Object value;
        if (xInterpolator != null && yInterpolator != null) {
            final float xIProgress = xInterpolator.getInterpolation(linearProgress);
            final float yIProgress = yInterpolator.getInterpolation(linearProgress);
            value = getSplitValue(keyframe, linearProgress, xIProgress, yIProgress);
        } else value = getValueForProgress(keyframe, getInterpolatedProgress());
        this.cachedValue = value;
        return value;
    }

    /**
     * Implementation for interpolating between two keyframes depending on linear and interpolated progress.
     *
     * @param keyframe  Keyframe to interpolate on
     * @param progress  Progress ranging between 0 and 1 within the keyframe
     * @param xProgress Interpolated progress for interpolator of the x dimension
     * @param yProgress Interpolated progress for interpolator of the y dimension
     */
    public Object getSplitValue(Keyframe keyframe, float progress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * Implementation for interpolating between two keyframes depending the interpolated progress.
     *
     * @param keyframe Keyframe to interpolate on
     * @param progress Interpolated progress ranging between 0 and 1 within the keyframe
     */
    public abstract Object getValueForProgress(Keyframe keyframe, float progress);

    /**
     * Sets the progress to any value.
     * The value will be clipped into the range of the keyframes.
     *
     * @param progress New progress
     */
    public void setProgress(float progress) {
        final KeyframeList keyframes = this.keyframes;
        if (keyframes.isEmpty()) return;

        float cachedStartProgress = this.cachedStartProgress;
        if (cachedStartProgress == -1.0F) {
            cachedStartProgress = keyframes.getStartProgress();
            this.cachedStartProgress = cachedStartProgress;
        }
        if (progress < cachedStartProgress) {
            if (cachedStartProgress == -1.0F) {
                progress = this.cachedStartProgress = keyframes.getStartProgress();
            } else {
                progress = cachedStartProgress;
            }
        } else {
            float cachedEndProgress = this.cachedEndProgress;
            if (cachedEndProgress == -1.0F) {
                cachedEndProgress = keyframes.getEndProgress();
                this.cachedEndProgress = cachedEndProgress;
            }
            if (progress > cachedEndProgress) {
                if (cachedEndProgress == -1.0F) {
                    progress = this.cachedEndProgress = keyframes.getEndProgress();
                } else {
                    progress = cachedEndProgress;
                }
            }
        }

        if (progress == this.progress) return;
        this.progress = progress;
        if (keyframes.isCurrentKeyframeChanged(progress)) {
            for (int i = 0; i < this.listeners.size(); i++)
                this.listeners.get(i).onValueChanged();
        }
    }

    /**
     * Returns whether an animation is discrete between keyframe values meaning it doesn't continuously
     * interpolate between values but interpolates between the values of the determined keyframe.
     */
    public boolean isDiscrete() {
        return false;
    }
}
