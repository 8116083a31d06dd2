/*
 * Task callback: execute sets the shared loading state to true and stores a TrueState(true) in the
 * holder. onFinish only puts the holder back to AdListenerBase.IDLE and leaves loading as it was
 * set.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

public final class LoadingToggleCallback extends TaskCallback {
    public final MutableState loading;
    public final CacheHolder stateHolder;

    public LoadingToggleCallback(MutableState isLoading, CacheHolder actionHolder) {
        this.loading = isLoading;
        this.stateHolder = actionHolder;
    }

    @Override
    public final void onFinish() {
        stateHolder.value = AdListenerBase.IDLE;
    }

    @Override
    public final void execute() {
        loading.setValue(Boolean.TRUE);
        TrueState finished = new TrueState(true);
        stateHolder.value = finished;
    }
}
