package unnamed;
import androidx.lifecycle.SavedStateHandle;

/**
 * View model that keeps the SavedState2 given at construction and never replaces it.
 */
public final class ScreenHolder extends BaseViewModel {
    public final SavedStateHandle state;

    public ScreenHolder(SavedStateHandle savedState2) {
        this.state = savedState2;
    }
}
