/*
 * A lifecycle source whose state is fixed at RESUMED. addObserver sends each new observer the
 * create, start and resume events at once and never sends later ones, removeObserver does nothing,
 * and stateFlow returns a read-only holder seeded with RESUMED. An observer must implement
 * DefaultLifecycleObserver or LifecycleEventObserver, or addObserver throws.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleEventObserver;

public abstract class LifecycleObserverRegistry {
    public void addObserver(LifecycleListener observer) {
        // DefaultLifecycleObserver is checked first, so an observer that implements both
        // interfaces gets the three callbacks and never onStateChanged.
        if (observer instanceof DefaultLifecycleObserver) {
            DefaultLifecycleObserver defaultObserver = (DefaultLifecycleObserver) observer;
            AppLifecycleOwner owner = AppLifecycleOwners.instance;
            defaultObserver.onCreate(owner);
            defaultObserver.onStart(owner);
            defaultObserver.onResume(owner);
        } else if (observer instanceof LifecycleEventObserver) {
            LifecycleEventObserver eventObserver = (LifecycleEventObserver) observer;
            AppLifecycleOwner owner = AppLifecycleOwners.instance;
            eventObserver.onStateChanged(owner, Lifecycle.Event.ON_CREATE);
            eventObserver.onStateChanged(owner, Lifecycle.Event.ON_START);
            eventObserver.onStateChanged(owner, Lifecycle.Event.ON_RESUME);
        } else {
            String message = observer + " must implement androidx.lifecycle.DefaultLifecycleObserver or LifecycleEventObserver.";
            // Thrown for any other observer, including null, in which case the message starts with
            // "null must implement".
            throw new IllegalArgumentException(message.toString());
        }
    }

    public void removeObserver(LifecycleListener observer) {
    }

    public Lifecycle.State currentState() {
        return Lifecycle.State.RESUMED;
    }

    public StateSource stateFlow() {
        MutableStateSource flow = RegionUiUtils.createState(this.currentState());
        // Because the handler goes through addObserver, it receives ON_CREATE, ON_START and
        // ON_RESUME before stateFlow returns.
        this.addObserver(new LifecycleEventHandler(flow, (byte) 0));
        return ParcelReader2.asReadOnly(flow);
    }

    public final ObserverMap observerList = new ObserverMap();
}
