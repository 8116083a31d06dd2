/*
 * Exposes DefaultValues.DEFAULT_VALUE as a static constant set once when the class initializes.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final DefaultValues defaults;

    static {
        defaults = DefaultValues.DEFAULT_VALUE;
    }
}
