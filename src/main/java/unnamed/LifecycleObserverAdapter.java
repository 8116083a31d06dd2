/*
 * Forwards lifecycle events to one of two handlers, chosen by kind. Kind 0 passes the owner, the
 * handler, the event source and the event to EventHandler.handle. Kind 1 keeps a ListenerEntry in
 * its ListenerRegistry's listener list: it adds the entry on the event upEvent gives for RESUMED,
 * removes it on the one downEvent gives, and unregisters it on ON_DESTROY.
 */
package unnamed;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
   public final byte kind;
   public final Object owner;
   public final Object target;

   public LifecycleObserverAdapter(ListenerRegistry owner, ListenerEntry target) {
      this.kind = 1;
      this.owner = owner;
      this.target = target;
   }

   public LifecycleObserverAdapter(EventSource owner, EventHandler target) {
      this.kind = 0;
      this.owner = owner;
      this.target = target;
   }

   @Override
   public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
      byte kind = this.kind;
      Object target = this.target;
      Object owner = this.owner;
      switch (kind) {
         case 0:
            EventHandler.handle((EventSource)owner, (EventHandler)target, source, event);
            break;
         default:
            // The registry's runnable runs after each add or remove, so it sees the updated list.
            // ON_DESTROY goes through unregister instead, and any other event is ignored.
            Runnable invalidateCallback = (Runnable)((ListenerRegistry)owner).runnable;
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList)((ListenerRegistry)owner).listeners;
            ListenerEntry entry = (ListenerEntry)target;
            Lifecycle.Event.Companion.getClass();
            Lifecycle.State state = Lifecycle.State.RESUMED;
            if (event == LifecycleHelper.upEvent(state)) {
               listeners.add(entry);
               invalidateCallback.run();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
               ((ListenerRegistry)owner).unregister(entry);
            } else if (event == LifecycleHelper.downEvent(state)) {
               listeners.remove(entry);
               invalidateCallback.run();
            }
      }
   }
}
