/*
 * Returns the registry held in LifecycleHolder.LIFECYCLE, so all instances share one lifecycle
 * rather than keeping their own.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public final class AppLifecycleOwner implements LifecycleOwner {
    @Override
    public final LifecycleObserverRegistry getLifecycle () {
        LifecycleObserverRegistry generateLifecycleOwner1;
        generateLifecycleOwner1 = LifecycleHolder.LIFECYCLE;
        return generateLifecycleOwner1;
    }
}
