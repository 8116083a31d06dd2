/*
 * Holds one Clock, built once at class load and shared.
 */
package unnamed;

public final class SpecHolder {
    public static final Clock spec = new Clock(ClockDefaults.DEFAULT, 6);
}
