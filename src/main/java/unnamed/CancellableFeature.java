/*
 * Lets an implementer report cancellation; unless it is overridden, isCancelled returns false.
 */
package unnamed;

public interface CancellableFeature {
    default boolean isCancelled() {
        return false;
    }
}
