/*
 * Contract for something that can be active and be reset, where readiness defaults to being
 * active.
 */
package unnamed;

public interface Checkable2 {
    boolean isActive();

    default boolean isReady() {
        return this.isActive();
    }

    void reset();
}
