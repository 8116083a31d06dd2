/*
 * Fixed-length easing animation: after an optional delay the value moves from start to end through
 * curve, and velocity is estimated from two value samples.
 */
package unnamed;

public final class DurationEasing implements ServiceSource {
    public final int type;
    public final long durationUs;
    public final long delayUs;
    public final EasingCurve curve;

    /**
     * duration and delay are scaled by 1,000,000, so 300 and 50 become 300,000,000 and 50,000,000;
     * type keeps the raw duration for the zero test.
     */
    public DurationEasing(int duration, int delay, EasingCurve easing) {
        this.type = duration;
        this.curve = easing;
        this.durationUs = duration * 1000000L;
        this.delayUs = delay * 1000000L;
    }

    @Override
    public final long getDurationNanos(float start, float end, float velocity) {
        return this.durationUs + this.delayUs;
    }

    @Override
    public final float getValueFromNanos(long playTime, float start, float end, float velocity) {
        long clampedPlayTime = playTime - this.delayUs;
        if (clampedPlayTime < 0L) {
            clampedPlayTime = 0L;
        }

        clampedPlayTime = clampedPlayTime > this.durationUs ? this.durationUs : clampedPlayTime;
        // Zero duration jumps straight to the end and avoids a division by zero; with durationUs
        // 300,000,000, a clamped time of 150,000,000 gives 0.5.
        float f = this.type == 0 ? 1.0F : (float) clampedPlayTime / (float) this.durationUs;
        f = this.curve.transform(f);
        // Linear mix by the eased fraction: 0 yields start, 1 yields end.
        return end * f + start * (1.0F - f);
    }

    @Override
    public final float getVelocityFromNanos(long playTime, float start, float end, float velocity) {
        long clampedPlayTime = playTime - this.delayUs;
        if (clampedPlayTime < 0L) {
            clampedPlayTime = 0L;
        }

        clampedPlayTime = clampedPlayTime > this.durationUs ? this.durationUs : clampedPlayTime;
        // At the very start the caller's velocity is returned unchanged.
        if (clampedPlayTime == 0L) {
            return velocity;
        } else {
            // Value change over the preceding 1,000,000 units, multiplied by 1000.
            float v0 = getValueFromNanos(clampedPlayTime + this.delayUs - 1000000L, start, end, velocity);
            return (getValueFromNanos(clampedPlayTime + this.delayUs, start, end, velocity) - v0) * 1000.0F;
        }
    }
}
