/*
 * Keeps five lists of registered entries. They start empty, or are built from the five collections
 * of a ListenerSnapshot through CollectionUtils.copyToArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class ListenerRegistry {
    public final ArrayList listeners;
    public final ArrayList observers;
    public final ArrayList adapters;
    public final ArrayList handlers;
    public final ArrayList callbacks;

    public ListenerRegistry(ListenerSnapshot listenerSnapshot) {
        this.listeners = CollectionUtils.copyToArrayList((Collection) listenerSnapshot.listeners);
        this.observers = CollectionUtils.copyToArrayList((Collection) listenerSnapshot.observers);
        this.adapters = CollectionUtils.copyToArrayList((Collection) listenerSnapshot.adapters);
        this.handlers = CollectionUtils.copyToArrayList((Collection) listenerSnapshot.handlers);
        this.callbacks = CollectionUtils.copyToArrayList((Collection) listenerSnapshot.callbacks);
    }

    /**
     * Pairs the observer with its class in an IntPair and appends it to observers, not to
     * listeners. No duplicate check is made, so the same pair can be added twice.
     */
    public void addListener(Listener observer, Class cls) {
        this.observers.add(new IntPair(observer, cls));
    }

    /**
     * Appends an IntPair of handler and class to handlers; repeated calls add repeated entries.
     */
    public void addCallback(ItemFactory handler, Class cls) {
        this.handlers.add(new IntPair(handler, cls));
    }

    public ListenerRegistry() {
        this.listeners = new ArrayList<>();
        this.observers = new ArrayList<>();
        this.adapters = new ArrayList<>();
        this.handlers = new ArrayList<>();
        this.callbacks = new ArrayList<>();
    }
}
