package unnamed;
import androidx.lifecycle.LifecycleOwner;

/**
 * Exposes the given registry as a LifecycleOwner; it always returns the instance passed in.
 */
public final class LifecycleOwnerWrapper implements LifecycleOwner {
    public final LifecycleObserverRegistry lifecycle;

    public LifecycleOwnerWrapper(LifecycleObserverRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleOwner
    public final LifecycleObserverRegistry getLifecycle() {
        return this.lifecycle;
    }
}
