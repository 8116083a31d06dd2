/*
 * ComposeHelpers implementation that works on a Holder's fields through two atomic field updaters:
 * one stores a KeySetView in a reference field once, the other decrements a counter.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicUpdaterHelper extends ComposeHelpers {
   public final AtomicReferenceFieldUpdater referenceUpdater;
   public final AtomicIntegerFieldUpdater countUpdater;

   public AtomicUpdaterHelper(AtomicReferenceFieldUpdater referenceUpdater, AtomicIntegerFieldUpdater countUpdater) {
      super();
      this.referenceUpdater = referenceUpdater;
      this.countUpdater = countUpdater;
   }

   @Override
   public final void putIfAbsentView(Holder holder, ConcurrentHashMap.KeySetView view) {
      AtomicReferenceFieldUpdater updater;
      while(true) {
         updater = this.referenceUpdater;
         // Stores the view only while the field is null; the loop ends on success or once another
         // thread has stored a non-null value, which is kept.
         if (updater.compareAndSet(holder, null, view)) {
            break;
         }

         if (updater.get(holder) != null) {
            break;
         }
      }

   }

   @Override
   public final int currentCount(Holder holder) {
      // Atomically decrements and returns the new value: 3 becomes 2, and 2 is returned.
      return this.countUpdater.decrementAndGet(holder);
   }
}
