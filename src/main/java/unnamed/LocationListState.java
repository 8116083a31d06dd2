package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * EventChannel (a screen's load state) under the name the list screens' view models give it; value is
 * the same error state as error.
 */
public class LocationListState extends EventChannel {
    public final MutableState value = error;

    public boolean hasContent() {
        return hasData();
    }

    /** A state whose data is there from the start (the routes list reads its routes at once): loaded. */
    public void initialize() {
        setLoaded();
    }

    /** The last load did not fail (no error is held). */
    public boolean isEnabled() {
        return error.getValue() == null;
    }

    /** The vehicles list's names (ActionHandler2 kind 16): isLoaded = hasData, pendingState = error. */
    public final MutableState pendingState = error;

    public boolean isLoaded() {
        return hasData();
    }

    public void setLoaded(boolean isLoaded) {
        loaded.setValue(isLoaded);
    }

    /** Whether the loading indicator shows (the loading state). */
    public void setShowing(boolean showing) {
        loading.setValue(showing);
    }
}
