package unnamed;

import android.content.Context;

/**
 * Something that makes its text for a context: the update run's state (UpdateManager.updateState) gives the
 * update screen's header message this way (DispatchFunction kind 26, UpdatingHeader.message).
 */
public interface ContextFunction {
    Object create(Context context);
}
