/*
 * Wraps a MapController built around a callback bound to the flag source, registered as its
 * observer; flag changes are ignored.
 */
package unnamed;

public final class ObservableFlagHolder extends FlagObserver {
    public final MapController stateHolder;

    public ObservableFlagHolder(FlagSource flagSource) {
        MapController controller = new MapController(new BoundCallback(flagSource, (byte) 19));
        controller.addObserver(this);
        this.stateHolder = controller;
    }

    @Override
    public final void onFlagChanged(boolean z) {
    }
}
