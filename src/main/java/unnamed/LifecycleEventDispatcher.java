/*
 * Per-observer step of a lifecycle sync. It takes a map entry of observer key and observer state;
 * mode 0 walks the observer down and any other mode walks it up, one event at a time, toward the
 * state held by the registry object. Each pass re-reads both states after the previous dispatch.
 * The walk stops early when newEventOccurred is set or when the observer is no longer in the
 * observers map. Around each dispatch a state is pushed onto parentStates and popped again
 * afterwards.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventDispatcher implements Function1 {
    public final byte mode;
    public final Lifecycle.State registry;
    public final LifecycleOwner owner;

    public LifecycleEventDispatcher(Lifecycle.State lifecycleState, LifecycleOwner lifecycleOwner, byte mode) {
        this.mode = mode;
        this.registry = lifecycleState;
        this.owner = lifecycleOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        VoidResult result = VoidResult.INSTANCE;
        LifecycleOwner lifecycleOwner = this.owner;
        Lifecycle.State lifecycleState = this.registry;
        Map.Entry entry = (Map.Entry) obj;
        switch (mode) {
            case 0: {
                // Move the observer down until it reaches the registry's state.
                ObserverKey key = (ObserverKey) entry.getKey();
                ObserverState observerState = (ObserverState) entry.getValue();
                while (true) {
                    LifecycleStage current = observerState.state;
                    LifecycleStage target = lifecycleState.state;
                    ArrayList arrayList = lifecycleState.parentStates;
                    // Returning here is the normal finish and yields VoidResult; only the no-event
                    // path below returns null.
                    if (current.compareTo(target) <= 0 || lifecycleState.newEventOccurred) {
                        return result;
                    }
                    ObserverMap observers = lifecycleState.observers;
                    observers.getClass();
                    key.getClass();
                    // This is checked on every pass, so an observer that leaves the map mid-walk
                    // stops being walked.
                    if (!((SafeMap) observers.entries).contains(key)) {
                        return result;
                    }
                    LifecycleEventCompanion companion = Lifecycle.Event.Companion;
                    LifecycleStage stage = observerState.state;
                    companion.getClass();
                    Lifecycle.Event event = LifecycleEventCompanion.downFrom(stage);
                    if (event == null) {
                        break;
                    }
                    // Downward steps push the event's target state, not the observer's current
                    // state as the upward path does, and pop it after dispatch.
                    arrayList.add(event.targetState());
                    observerState.dispatchEvent(lifecycleOwner, event);
                    ListUtils.removeLast(arrayList);
                }
                // Reached when downFrom has no event for the current stage; the method then
                // returns null.
                ValueMapper.reportError(observerState.state, "no event down from ");
                return null;
            }
            default: {
                // Move the observer up until it reaches the registry's state.
                ObserverKey key = (ObserverKey) entry.getKey();
                ObserverState observerState = (ObserverState) entry.getValue();
                while (true) {
                    LifecycleStage current = observerState.state;
                    LifecycleStage target = lifecycleState.state;
                    ArrayList arrayList = lifecycleState.parentStates;
                    if (current.compareTo(target) >= 0 || lifecycleState.newEventOccurred) {
                        return result;
                    }
                    ObserverMap observers = lifecycleState.observers;
                    observers.getClass();
                    key.getClass();
                    if (!((SafeMap) observers.entries).contains(key)) {
                        return result;
                    }
                    // The observer's current state is pushed before dispatch and popped once the
                    // event has been delivered.
                    arrayList.add(observerState.state);
                    LifecycleEventCompanion companion = Lifecycle.Event.Companion;
                    LifecycleStage stage = observerState.state;
                    companion.getClass();
                    // Stage ordinals 1, 2 and 3 map to ON_CREATE, ON_START and ON_RESUME. Any
                    // other ordinal has no upward event and breaks out to the error report.
                    int ordinal = stage.ordinal();
                    Lifecycle.Event event;
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                event = null;
                            } else {
                                event = Lifecycle.Event.ON_RESUME;
                            }
                        } else {
                            event = Lifecycle.Event.ON_START;
                        }
                    } else {
                        event = Lifecycle.Event.ON_CREATE;
                    }
                    if (event == null) {
                        break;
                    }
                    observerState.dispatchEvent(lifecycleOwner, event);
                    ListUtils.removeLast(arrayList);
                }
                ValueMapper.reportError(observerState.state, "no event up from ");
                return null;
            }
        }
    }
}
