/*
 * Flattens a map of keys to collections into one iterator of key-value pairs. It walks each key's
 * inner collection before moving to the next outer entry.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedEntryIterator extends k38 {
   public final k38 outerIterator;
   public Object currentKey;
   public k38 innerIterator;

   public NestedEntryIterator(t53 multimap) {
      this.outerIterator = multimap.map.entrySet().iterator();
      this.currentKey = null;
      this.innerIterator = gf3.d;
   }

   @Override
   public final boolean hasNext() {
      return this.innerIterator.hasNext() || this.outerIterator.hasNext();
   }

   @Override
   public final Object next() {
      // A new outer entry is taken only once the current inner iterator is used up; its key stays
      // in currentKey for every pair built from that collection.
      if (!this.innerIterator.hasNext()) {
         Map.Entry outerEntry = (Map.Entry)this.outerIterator.next();
         this.currentKey = outerEntry.getKey();
         this.innerIterator = ((y43)outerEntry.getValue()).iterator();
      }

      Object key = this.currentKey;
      Objects.requireNonNull(key);
      return new z43(key, this.innerIterator.next());
   }
}
