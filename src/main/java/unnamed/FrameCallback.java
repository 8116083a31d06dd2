/*
 * Base type for code run through onFrame with a float, a long and a FrameTarget.
 */
package unnamed;

public abstract class FrameCallback {
    public abstract void onFrame(float f, long j, FrameTarget target);
}
