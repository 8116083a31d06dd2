package unnamed;

import java.util.RandomAccess;

/**
 * RandomAccess marks indexed get as constant-time for generic list algorithms.
 */
public abstract class ImmutableList2 extends BaseList implements RandomAccess {

    protected ImmutableList2() {
        super(false);
    }
}
