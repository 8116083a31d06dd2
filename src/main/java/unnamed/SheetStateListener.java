package unnamed;
import kotlin.jvm.functions.Function1;

public final class SheetStateListener implements StateListener {
    public final ItineraryMapFragment fragment;

    public SheetStateListener(ItineraryMapFragment itineraryMapFragment) {
        this.fragment = itineraryMapFragment;
    }

    @Override
    public final void onStateChanged(int i) {
        // State 1 collapses the panel and suppresses for 750 ms, e.g. now 1000 gives 1750.
        if (i == 1) {
            ItineraryMapFragment itineraryMapFragment = this.fragment;
            ((Function1) itineraryMapFragment.lazyHolder.getValue()).invoke(PanelState.Collapsed);
            itineraryMapFragment.suppressUntil = System.currentTimeMillis() + 750;
        }
    }
}
