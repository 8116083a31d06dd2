package unnamed;

import kotlin.Lazy;

/**
 * The mobility station screen's answer to the location permission request (kind 0, the only kind the program builds):
 * once it is held, the station view model (the lazy) loads again, so the distances and the location state follow.
 */
public final class StationStateAction implements ChangeListener {
    public final Lazy viewModel;
    public final byte kind;

    public StationStateAction(Lazy viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onToggled(boolean isToggled) {
        if (isToggled) {
            ((MobilityStationsViewModel) viewModel.getValue()).reload(false);
        }
    }
}
