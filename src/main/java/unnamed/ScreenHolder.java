/*
 * View model that only keeps the SavedState2 passed to its constructor.
 */
package unnamed;

public final class ScreenHolder extends BaseViewModel {
    public final SavedState2 state;

    public ScreenHolder(SavedState2 savedState2) {
        this.state = savedState2;
    }
}
