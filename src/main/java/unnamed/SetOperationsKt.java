/*
 * Builds new LinkedHashSet copies of a set: one with an element removed, one with several elements
 * added, or one with a single element added. The input set is only read. Each result keeps the
 * input's iteration order, with new elements after it, and is presized through
 * MapUtils.mapCapacity from the expected element count.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOperationsKt extends SetsBase {
   public static final LinkedHashSet minusElement(Set set, Object element) {
      set.getClass();
      LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
      boolean removed = false;
      Iterator iterator = set.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         boolean shouldAdd;
         // Only the first item equal to element is dropped; once removed is set, later items skip
         // the comparison.
         if (!removed && UtilityHelpers.safeEquals(item, element)) {
            removed = true;
            shouldAdd = false;
         } else {
            shouldAdd = true;
         }

         if (shouldAdd) {
            result.add(item);
         }
      }

      return result;
   }

   public static final LinkedHashSet plusAll(Set set, Iterable elements) {
      set.getClass();

      Integer sizeHint;
      // When elements is a Collection, its size gives an exact hint; for example, 3 items plus 4
      // elements sizes the result for 7. Otherwise twice the set's size is used as the estimate.
      if (elements instanceof Collection) {
         sizeHint = ((Collection)elements).size();
      } else {
         sizeHint = null;
      }

      int expectedSize;
      if (sizeHint != null) {
         expectedSize = sizeHint;
         expectedSize = set.size() + expectedSize;
      } else {
         expectedSize = set.size() * 2;
      }

      LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(expectedSize));
      result.addAll((Collection)set);
      // LinkedHashSet drops elements already present, and those keep their original position.
      CollectionUtils.addAllTo(elements, result);
      return result;
   }

   public static final LinkedHashSet plusElement(Set set, Object element) {
      set.getClass();
      // Sized for one more than the set. Adding an element that is already present leaves the size
      // unchanged.
      LinkedHashSet result = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
      result.addAll((Collection)set);
      result.add(element);
      return result;
   }
}
