/*
 * A random-access List whose tail(count) returns another SliceableList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceableList extends List, RandomAccess {
   SliceableList tail(int count);
}
