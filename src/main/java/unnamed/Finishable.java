/*
 * Extends LayoutState3 with a single finish() operation.
 */
package unnamed;

public interface Finishable extends LayoutState3 {
    void finish();
}
