/*
 * Keeps one shared Pool built with 0 and makes a fresh default Pool on each create call.
 */
package unnamed;

public abstract class PoolHolder {
    public static final Pool EMPTY = new Pool(0);

    public static final Pool create() {
        return new Pool();
    }
}
