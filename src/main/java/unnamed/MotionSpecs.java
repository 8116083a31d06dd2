/*
 * Builds two shared MotionSpec constants once, at class load, each from its own SpecProvider
 * variant.
 */
package unnamed;

public abstract class MotionSpecs {
    public static final MotionSpec FIRST_SPEC;
    public static final MotionSpec SECOND_SPEC;

    static {
        SpecProvider firstProvider = new SpecProvider((byte) 1);
        FIRST_SPEC = new MotionSpec(firstProvider, (byte) 0);
        SpecProvider secondProvider = new SpecProvider((byte) 2);
        SECOND_SPEC = new MotionSpec(secondProvider, (byte) 0);
    }
}
