/*
 * Reduces a scroll delta by a damping amount that depends on the background radius relative to
 * maxRadius.
 */
package unnamed;

public final class OverscrollDamping implements ClampingHelper {
    @Override
    public final float clampDelta(float delta, float backgroundRadius, float maxRadius) {
        float amplitude = 0.3f;

        float dOffset = Math.abs(backgroundRadius + delta - delta);
        float oscillation = amplitude * maxRadius - 0.0f * dOffset;
        // With maxRadius 10 the damping is 3; an offset of 8 lies in (7, 10], so a delta of 5
        // becomes 5 - 2 = 3, while an offset of 2 gives 5 - 3 = 2.
        return delta - ((dOffset <= maxRadius && maxRadius - oscillation < dOffset) ? maxRadius - dOffset : oscillation);
    }
}
