/*
 * Lifecycle observer that keeps a value in a shared ValueHolder alive between two paired events.
 * Kind 0 pairs ON_START with ON_STOP: start builds the value with the factory, and stop
 * deactivates the handle's target and clears the holder. Any other kind pairs ON_RESUME with
 * ON_PAUSE: resume builds the value, and pause releases it and clears the holder. Every other
 * event is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LifecycleEventHandler2 implements LifecycleObserver {
    public final byte kind;
    public final LifecycleOwner owner;
    public final ValueHolder current;
    public final Function1 factory;

    public LifecycleEventHandler2(LifecycleOwner owner, ValueHolder current, Function1 factory, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.current = current;
        this.factory = factory;
    }

    @Override // unnamed.LifecycleObserver
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        byte kind = this.kind;
        Function1 factory = this.factory;
        ValueHolder current = this.current;
        LifecycleOwner owner = this.owner;
        switch (kind) {
            case 0: {
                // The owner must be a StartStopOwner for kind 0, or the cast throws
                // ClassCastException.
                StartStopOwner startStopOwner = (StartStopOwner) owner;
                switch (event) {
                    case ON_START:
                        // A second ON_START overwrites the stored value without deactivating the
                        // previous one.
                        current.value = factory.invoke(startStopOwner);
                        break;
                    case ON_STOP: {
                        ActiveHandle handle = (ActiveHandle) current.value;
                        // The null check makes a stop before any start, or a repeated stop, do
                        // nothing beyond clearing the holder.
                        if (handle != null) {
                            handle.target.setActive(false);
                        }
                        current.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
            default: {
                // For every kind other than 0, the owner must be a ResumePauseOwner.
                ResumePauseOwner resumePauseOwner = (ResumePauseOwner) owner;
                switch (event) {
                    case ON_RESUME:
                        // As with start, a repeated ON_RESUME replaces the value without releasing
                        // the old one.
                        current.value = factory.invoke(resumePauseOwner);
                        break;
                    case ON_PAUSE: {
                        PauseHandle handle = (PauseHandle) current.value;
                        // The null check lets a pause with no value held pass without error.
                        if (handle != null) {
                            handle.release();
                        }
                        current.value = null;
                        break;
                    }
                    default:
                        break;
                }
                return;
            }
        }
    }
}
