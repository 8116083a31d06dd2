package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * EventChannel (a screen's load state) under the name the list screens' view models give it; value is
 * the same error state as error.
 */
public class LocationListState extends EventChannel {
    public final MutableState value = error;

    /** The nearby list's name for the error of the last failed load (ScreenContent2's error item). */
    public final MutableState errorState = error;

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

    /** A refresh over shown content runs (the vehicle list's pull to refresh). */
    public final MutableState refreshing = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public void setRefreshing(boolean isRefreshing) {
        refreshing.setValue(isRefreshing);
    }

    /** The content is shown: loaded, no load or refresh running, no error. */
    public void showContent() {
        refreshing.setValue(Boolean.FALSE);
        setLoaded();
    }

    /** Whether the loading indicator shows (the loading state). */
    public void setShowing(boolean showing) {
        loading.setValue(showing);
    }
}
