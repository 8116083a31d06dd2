package unnamed;

import java.util.RandomAccess;

/**
 * Base list marked as supporting random access.
 */
public abstract class RandomAccessBase extends BaseList implements RandomAccess {
    /**
     * Marks subclasses as cheap to index, so callers may loop by position.
     */
    protected RandomAccessBase() {
        super(false);
    }
}
