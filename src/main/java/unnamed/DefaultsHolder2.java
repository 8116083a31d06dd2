/*
 * Holds one shared ValueSpec, built with argument 0, as a default.
 */
package unnamed;

public abstract class DefaultsHolder2 {
    public static final ValueSpec defaultValue = new ValueSpec(0);
}
