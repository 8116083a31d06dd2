/*
 * Wraps a list through AbstractRandomList and adds the RandomAccess marker for index-based access.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends AbstractRandomList implements RandomAccess {
   public RandomAccessListWrapper(List list) {
      super(list);
   }
}
