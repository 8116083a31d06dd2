/*
 * Abstract base that stores one immutable integer code set at construction.
 */
package unnamed;

public abstract class IndexedBase {
    public final int code;

    public IndexedBase(int i) {
        this.code = i;
    }
}
