package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The load state of a Compose screen's data, kept in snapshot state so the screen recomposes: loading
 * while a load runs, loaded once data arrived (hasData stays true through later reloads, so the
 * screen keeps its data instead of a spinner), and the error of the last failed load (null after a
 * success or a new load). The view models name the same transitions differently (setLoading/start,
 * setLoaded/finish/onLoaded/complete/markLoaded, setError/fail/showError/postError; the nearby
 * boards call it StatusTracker or LocationListState).
 */
public class EventChannel {
    public final MutableState loading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loaded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState error = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public boolean isLoading() {
        return (Boolean) loading.getValue();
    }

    public boolean hasData() {
        return (Boolean) loaded.getValue();
    }

    public void setLoading(boolean isLoading) {
        error.setValue(null);
        loading.setValue(isLoading);
    }

    public void start(boolean isLoading) {
        setLoading(isLoading);
    }

    /** The stop board's name for setLoading (start(true) ... stop(false)). */
    public void stop(boolean isLoading) {
        setLoading(isLoading);
    }

    public void setLoaded() {
        error.setValue(null);
        loading.setValue(Boolean.FALSE);
        loaded.setValue(Boolean.TRUE);
    }

    public void finish() {
        setLoaded();
    }

    public void onLoaded() {
        setLoaded();
    }

    public void complete() {
        setLoaded();
    }

    public void markLoaded() {
        setLoaded();
    }

    public void setError(Object cause) {
        loading.setValue(Boolean.FALSE);
        error.setValue(cause);
    }

    public void fail(Object cause) {
        setError(cause);
    }

    public void showError(Object cause) {
        setError(cause);
    }

    public void postError(Object cause) {
        setError(cause);
    }

    /** The stop board's name for setError (a stop list that came out empty). */
    public void send(Object cause) {
        setError(cause);
    }
}
