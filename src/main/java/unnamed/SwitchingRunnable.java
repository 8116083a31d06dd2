/*
 * A Releasable that undoes one of eleven registrations, chosen by the kind byte, and holds the two
 * objects involved. Kinds 1 to 4, 6, 7 and 9 simply remove or unregister the second object from
 * the first; the other kinds take extra steps.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;

public final class SwitchingRunnable implements Releasable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SwitchingRunnable(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                RowSection section = (RowSection) this.first;
                String str = (String) this.second;
                section.getClass();
                str.getClass();
                // Under the section's lock, the view for the slot id is taken out of lookup and,
                // if one was present, appended to items as a PooledAdInfo; an unknown id changes
                // nothing.
                synchronized (section) {
                    LogFacade logger = Diagnostics.logger;
                    "Releasing ad view for slotId ".concat(str);
                    Object[] objArr = new Object[0];
                    logger.getClass();
                    LogFacade.logError(objArr);
                    PlaceholderBannerView removed = (PlaceholderBannerView) section.lookup.remove(str);
                    if (removed != null) {
                        section.items.addLast(new PooledAdInfo(str, removed));
                    }
                }
                return;
            case 1:
                ((StationsViewModel) this.first).subscriptions.remove((Subscription) this.second);
                return;
            case 2:
                ObserverHost host = (ObserverHost) this.first;
                HostObserver observer = (HostObserver) this.second;
                host.observers.remove(observer);
                return;
            case 3:
                ((ListenerOwner) this.first).listeners.remove(this.second);
                return;
            case 4:
                ((CallbackManager) this.first).unregister((ManagedCallback) this.second);
                return;
            case 5:
                // The first object is read as a holder of a list of view models, and each one is
                // released from the second object's store.
                for (StationsViewModel viewModel : (List<StationsViewModel>) ((ValueHolder2) this.first).getValue()) {
                    ((ViewModelHost) this.second).getStore().release(viewModel);
                }
                return;
            case 6:
                ((CallbackRegistry) this.first).callbacks.remove((Function1) this.second);
                return;
            case 7:
                GraphNode node = (GraphNode) this.first;
                GraphNode child = (GraphNode) this.second;
                node.children.remove(child);
                return;
            case 8:
                GraphNode node2 = (GraphNode) this.first;
                EntryRef entryRef = (EntryRef) this.second;
                node2.getClass();
                // The entry state is read at release time; if it is null, nothing is removed.
                EntryState entryState = (EntryState) entryRef.state.getValue();
                if (entryState != null) {
                    node2.entries.remove(entryState.entry);
                    return;
                }
                return;
            case 9:
                GraphNode node3 = (GraphNode) this.first;
                GraphEntry entry = (GraphEntry) this.second;
                node3.entries.remove(entry);
                return;
            default:
                AttachCounter counter = (AttachCounter) this.first;
                View view = (View) this.second;
                // The default kind decrements an attach count, and only the release that brings it
                // to exactly 0 clears the view's listener and callback and removes the attach
                // listener. Starting from a count of 2, the first release only decrements.
                int i = counter.attachCount - 1;
                counter.attachCount = i;
                if (i == 0) {
                    WeakHashMap weakHashMap = ViewCompat.viewMap;
                    ViewInsetsHelper.setListener(view, null);
                    ViewCallbacks.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(counter.attachListener);
                    return;
                }
                return;
        }
    }
}
