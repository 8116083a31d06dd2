/*
 * Routes lifecycle events to one of three kinds of target, chosen by the variant byte given at
 * construction. Variant 0 passes the event's state to ExceptionReporter.dispatch. Variant 1 stores
 * the state on a PopupDismissListener and, when its popupList is set, copies the state to each
 * entry and refreshes that entry. Every other value sets StateRestarter.allowRestore on start and
 * clears it on stop.
 */
package unnamed;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final byte variant;
    /**
     * Must be of the type the variant expects, or the cast in onStateChanged throws
     * ClassCastException.
     */
    public final Object target;

    public LifecycleEventHandler(Object target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.variant) {
            case 0:
                ExceptionReporter exceptionReporter = (ExceptionReporter) this.target;
                exceptionReporter.dispatch(null, lifecycleEvent.getState());
                break;
            case 1:
                PopupDismissListener baseQueuedEntryViewModel = (PopupDismissListener) this.target;
                baseQueuedEntryViewModel.state = lifecycleEvent.getState();
                if (baseQueuedEntryViewModel.popupList != null) {
                    // Entries are visited in the order that ListUtils2.reversedCopy returns them,
                    // and the getClass call below throws NullPointerException on a null entry.
                    for (StationsViewModel queuedEntryViewModel
                            : (ArrayList<StationsViewModel>) ListUtils2.reversedCopy(baseQueuedEntryViewModel.entries)) {
                        queuedEntryViewModel.getClass();
                        queuedEntryViewModel.state = lifecycleEvent.getState();
                        queuedEntryViewModel.refresh();
                    }
                    break;
                }
                break;
            default:
                StateRestarter stateRestarter = (StateRestarter) this.target;
                // Any event other than ON_START or ON_STOP leaves allowRestore unchanged.
                if (lifecycleEvent == Lifecycle.Event.ON_START) {
                    stateRestarter.allowRestore = true;
                    break;
                } else if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    stateRestarter.allowRestore = false;
                    break;
                }
                break;
        }
    }
}
