/*
 * Lifecycle owner that also exposes a MultiRoleHolder through getState.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;

public interface StateProvider extends LifecycleOwner {
    MultiRoleHolder getState();
}
