/*
 * Keeps a StationsViewModel in a shared list while its lifecycle is started: ON_START adds it and
 * ON_STOP removes it. With registerOnStart set, every event except ON_DESTROY adds it first. The
 * contains checks keep the list free of duplicates, so repeated starts add it only once.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import java.util.List;

public final class LifecycleObserverRegistration implements LifecycleObserver {
   public final boolean registerOnStart;
   public final List observers;
   public final StationsViewModel observer;

   public LifecycleObserverRegistration(final StationsViewModel observer, final List observers, final boolean registerOnStart) {
      this.registerOnStart = registerOnStart;
      this.observers = observers;
      this.observer = observer;
   }

   @Override
   public final void onStateChanged(final LifecycleOwner lifecycleOwner, final LifecycleEvent event) {
      final boolean registerOnStart = this.registerOnStart;
      final List observers = this.observers;
      final Object observer = this.observer;
      // With registerOnStart, any event other than ON_DESTROY adds the observer, and an ON_STOP
      // removes it again straight after.
      if (registerOnStart && event != LifecycleEvent.ON_DESTROY) {
         if (!observers.contains(observer)) {
            observers.add(observer);
         }
      }
      if (event == LifecycleEvent.ON_START && !observers.contains(observer)) {
         observers.add(observer);
      }
      if (event == LifecycleEvent.ON_STOP) {
         // remove drops only the first match, which is enough because the adds here never insert a
         // second copy.
         observers.remove(observer);
         return;
      }
   }
}
