/*
 * Holds two static constants: the int zero and constraints built from four zeros.
 */
package unnamed;

public abstract class MapConstants {
    public static final int ZERO;
    public static final long ZERO_CONSTRAINTS;

    static {
        ZERO = 0;
        ZERO_CONSTRAINTS = ConstraintsUtil.create(0, 0, 0, 0);
    }
}
