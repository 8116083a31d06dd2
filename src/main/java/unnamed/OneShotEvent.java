package unnamed;

/**
 * A value a screen observes once (the rewarded ads screen's load failure, SettingsViewModel.loadFailure, shown by
 * DispatchFunction3 kind 24): getValue() gives it the first time and null after, so an observer that gets the same
 * event again (LiveData hands its last value to each new observer) does nothing with it.
 */
public final class OneShotEvent {
    private Object value;

    public OneShotEvent(Object value) {
        this.value = value;
    }

    public final Object getValue() {
        Object value = this.value;
        this.value = null;
        return value;
    }
}
