/*
 * Abstract base offering a no-op reset and two shared EmptyImpl instances.
 */
package unnamed;

public abstract class EmptyBase {
    public void reset() {
    }

    public static final EmptyImpl primary = new EmptyImpl();
    public static final EmptyImpl secondary = new EmptyImpl();
}
