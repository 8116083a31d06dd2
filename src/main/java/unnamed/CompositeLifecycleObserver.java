/*
 * Forwards observer calls to a registry. Event dispatch goes to the registry's primary, cast to
 * EventDispatcher, while enable, pause and destroy fan out to every ObserverLike in its secondary
 * ArrayList, in list order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeLifecycleObserver implements ObserverLike {
    public boolean enabled;
    public final MultiRoleHolder registry;

    public CompositeLifecycleObserver(MultiRoleHolder registry) {
        this.registry = registry;
    }

    @Override
    public final boolean isEnabled() {
        // Returns this object's own flag as last set, without asking the children.
        return this.enabled;
    }

    @Override
    public final void dispatch(final LifecycleEventArg event) {
        ((EventDispatcher)this.registry.primary).dispatch(event);
    }

    @Override
    public final void setEnabled(final boolean b) {
        // The flag is stored before the loop, so isEnabled reports the new value even if a child
        // throws part way.
        this.enabled = b;
        final Iterator iterator = ((ArrayList)this.registry.secondary).iterator();
        while (iterator.hasNext()) {
            ((ObserverLike)iterator.next()).setEnabled(b);
        }
    }

    @Override
    public final void onPause() {
        final Iterator iterator = ((ArrayList)this.registry.secondary).iterator();
        while (iterator.hasNext()) {
            ((ObserverLike)iterator.next()).onPause();
        }
    }

    @Override
    public final void onDestroy() {
        final Iterator iterator = ((ArrayList)this.registry.secondary).iterator();
        while (iterator.hasNext()) {
            ((ObserverLike)iterator.next()).onDestroy();
        }
    }
}
