/*
 * Interface with a single getValue method that returns an untyped Object.
 */
package unnamed;

public interface ValueHolder2 {
    Object getValue();
}
