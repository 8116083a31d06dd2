/*
 * LifecycleOwner that returns the Lifecycle passed to its constructor, so any Lifecycle can be
 * given where an owner is expected.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerWrapper implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleOwnerWrapper(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override // unnamed.LifecycleOwner
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
