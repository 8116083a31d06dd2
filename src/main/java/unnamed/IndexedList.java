/*
 * Combines List with the RandomAccess marker and adds a count-based slice method.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
   IndexedList slice(int count);
}
