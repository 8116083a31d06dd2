/*
 * Interface giving a scale, a duration in milliseconds and a FrameCallback brush.
 */
package unnamed;

public interface MeasuredValue {
    float getScale();

    long getDurationMillis();

    FrameCallback getBrush();
}
