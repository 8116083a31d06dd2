package unnamed;

public final class StateHolder2 extends BaseViewModel {
    public final MutableState flow;

    public StateHolder2 (SettingsSection itm, SavedState2 handle) {
        super();
        MutableState value;
        value = StateFactory.stateOf(itm);
        flow = value;
    }
}
