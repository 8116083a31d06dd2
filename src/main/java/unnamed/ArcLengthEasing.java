/*
 * Moves a point from a start position to an end position over a time span, along either a straight
 * line or a quarter ellipse. On the ellipse the speed stays constant. For the ellipse, the
 * constructor builds progressTable, which turns evenly spaced fractions of arc length into
 * fractions of the quarter-turn angle. setProgress maps a time to an angle and stores its sine and
 * cosine. computeX and computeY then read those values to give a velocity of magnitude speed along
 * the tangent, so setProgress must run before either of them.
 */
package unnamed;

import java.util.Arrays;

public final class ArcLengthEasing {
    public final float startTime;
    public final float endTime;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public final float arcLength;
    public float sinAngle;
    public float cosAngle;
    public final float[] progressTable;
    public final float inverseDuration;
    public final float speed;
    public final float direction;
    public final float radiusX;
    public final float radiusY;
    public final boolean linear;
    // In linear mode these hold the per-time slope instead of the arc center.
    public final float centerX;
    public final float centerY;

    public ArcLengthEasing(int mode, float startTime, float endTime, float startX, float startY, float endX, float endY) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        float dx = endX - startX;
        float dy = endY - startY;
        // Direction is reversed for mode 1 always, for mode 4 only when dy is positive, and for
        // mode 5 only when dy is negative; every other mode keeps direction 1.
        boolean flipped = mode == 1 || (mode == 4 ? dy > 0.0f : mode == 5 && dy < 0.0f);
        this.direction = flipped ? -1.0f : 1.0f;
        // Equal start and end times make the divisor zero, so under float rules inverseDuration
        // becomes infinite.
        this.inverseDuration = 1.0f / (endTime - startTime);
        this.progressTable = new float[101];
        boolean isLinear = mode == 3;
        // Mode 3, or an extent below 0.001 on either axis, takes the straight path. linear ends up
        // true exactly when this branch runs, because the later branch is reached only with
        // isLinear false.
        if(isLinear || Math.abs(dx) < 0.001f || Math.abs(dy) < 0.001f) {
            this.arcLength = (float)Math.hypot(dy, dx);
            this.speed = this.arcLength * this.inverseDuration;
            this.centerX = dx * this.inverseDuration;
            this.centerY = dy * this.inverseDuration;
            this.radiusX = Float.NaN;
            this.radiusY = Float.NaN;
            this.linear = true;
            return;
        }
        // The center sits at the corner of the bounding box away from the chord: (startX, endY)
        // normally and (endX, startY) when reversed. Both radii are signed by direction.
        this.radiusX = dx * this.direction;
        this.radiusY = dy * -this.direction;
        this.centerX = flipped ? endX : startX;
        this.centerY = flipped ? startY : endY;
        float width = endX - startX;
        float height = startY - endY;
        // Cumulative arc length at each degree of the quarter ellipse.
        float[] table = Await.lookupTable;
        // The walk starts at angle 0, where the point is (0, height). Each step adds the chord
        // from the previous degree, and only entries 1 to 90 are written.
        float prevY = height;
        float total = 0.0f;
        float prevX = 0.0f;
        for(int step = 1; step <= 90; ++step) {
            // Each step is one degree in radians, so step 30 gives about 0.5236.
            double angle = (float)(step * 90.0 / 90.0 * 0.017453292519943295);
            float sin = (float)Math.sin(angle);
            float cos = (float)Math.cos(angle);
            float x = sin * width;
            float y = cos * height;
            total += (float)Math.hypot(x - prevX, y - prevY);
            table[step] = total;
            prevX = x;
            prevY = y;
        }
        this.arcLength = total;
        // After this division, entry 90 is exactly 1 and every earlier entry is the share of the
        // total length covered by that degree.
        for(int step = 1; step <= 90; ++step) {
            table[step] /= total;
        }
        // Maps evenly spaced length fractions back to angle fractions.
        int length = this.progressTable.length;
        for(int index = 0; index < length; ++index) {
            float fraction = index / 100.0f;
            // An exact hit gives that degree over 90, and an insertion point of 0 gives 0. Any
            // other result interpolates linearly between the entries just below and just above the
            // fraction.
            int found = Arrays.binarySearch(table, 0, 91, fraction);
            if(found >= 0) {
                this.progressTable[index] = found / 90.0f;
            }
            else if(found == -1) {
                this.progressTable[index] = 0.0f;
            }
            else {
                // For example, if fraction 0.5 falls between entries 44 and 45, holding 0.49 and
                // 0.51, the result is ((0.5 - 0.49) / 0.02 + 44) / 90, about 0.494.
                int insertion = -found;
                int lower = insertion - 2;
                float lowerValue = table[lower];
                this.progressTable[index] = ((fraction - lowerValue) / (table[insertion - 1] - lowerValue) + lower) / 90.0f;
            }
        }
        this.speed = this.arcLength * this.inverseDuration;
        this.linear = isLinear;
    }

    /**
     * Takes the ellipse tangent at the stored angle, (radiusX * cos, -radiusY * sin), rescales it
     * to length speed and signs it by direction. In linear mode the radii are NaN, so the result
     * is NaN.
     */
    public final float computeX() {
        float scaledX = this.radiusX * this.cosAngle;
        float length = (float)Math.hypot(scaledX, -this.radiusY * this.sinAngle);
        float scale = this.speed / length;
        return scaledX * this.direction * scale;
    }

    /**
     * Uses the same rescaled tangent as computeX and returns its y component.
     */
    public final float computeY() {
        float scaledX = this.radiusX * this.cosAngle;
        float scaledY = -this.radiusY * this.sinAngle;
        float length = (float)Math.hypot(scaledX, scaledY);
        float scale = this.speed / length;
        return scaledY * this.direction * scale;
    }

    public final void setProgress(float time) {
        // When reversed, the clock runs back from endTime, so time equal to endTime gives fraction
        // 0.
        float fraction = (this.direction == -1.0f ? this.endTime - time : time - this.startTime) * this.inverseDuration;
        float eased = 0.0f;
        if(!(fraction <= 0.0f)) {
            eased = 1.0f;
            if(!(fraction >= 1.0f)) {
                // Strictly inside (0, 1) the position stays below 100, so index is at most 99 and
                // index + 1 stays within the 101 entries. For example, fraction 0.257 gives index
                // 25 with weight 0.7.
                float position = fraction * 100.0f;
                int index = (int)position;
                float lower = this.progressTable[index];
                eased = hv8.v(this.progressTable[index + 1], lower, position - index, lower);
            }
        }
        // The eased fraction scales a quarter turn of pi / 2.
        double angle = eased * 1.5707964f;
        this.sinAngle = (float)Math.sin(angle);
        this.cosAngle = (float)Math.cos(angle);
    }
}
