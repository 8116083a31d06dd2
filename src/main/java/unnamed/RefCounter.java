/*
 * Holds a fixed maximum size and a mutable count that starts at one.
 */
package unnamed;

public final class RefCounter {
    public final int maxSize;
    public int count;

    public RefCounter(int maxSize) {
        this.maxSize = maxSize;
        this.count = 1;
    }
}
