/*
 * View model that wraps the given SettingsSection once, in its constructor, in a Compose
 * MutableState from StateFactory.stateOf and exposes it as flow.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.SavedStateHandle;

public final class StateHolder2 extends BaseViewModel {
    public final MutableState flow;

    public StateHolder2 (SettingsSection itm, SavedStateHandle handle) {
        super();
        MutableState value;
        value = StateFactory.stateOf(itm);
        flow = value;
    }
}
