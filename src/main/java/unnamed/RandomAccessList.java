/*
 * A List marked RandomAccess that can return a copy with a requested capacity.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList copyWithCapacity(int capacity);
}
