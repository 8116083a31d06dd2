package unnamed;

public interface ClampingHelper {

    // Shared default instance
    DefaultClampingHelper DEFAULT = DefaultClampingHelper.INSTANCE;

    // Returns the distance to move so that the span from deltaIn to deltaIn + value fits within bound

    default float clampDelta(float deltaIn, float value, float bound) {
        float target = value + deltaIn;

        // No movement when the span already fits, or when it covers the bound on both sides
        if (deltaIn >= 0.0F && target <= bound || deltaIn < 0.0F && target > bound) return 0F;

        float deltaMagnitude = Math.abs(deltaIn);
        float overshootMagnitude = Math.abs(target - bound);

        // Returns whichever candidate has the smaller magnitude. For example, deltaIn 3, value 10
        // and bound 12 give target 13 and overshoot 1, so the result is 1.
        return deltaMagnitude < overshootMagnitude
                ? deltaIn
                : target - bound;
    }

}
