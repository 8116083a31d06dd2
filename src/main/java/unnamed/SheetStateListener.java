package unnamed;
import kotlin.jvm.functions.Function1;

import org.maplibre.android.maps.MapLibreMap;

public final class SheetStateListener implements MapLibreMap.OnCameraMoveStartedListener {
    public final ItineraryMapFragment fragment;

    public SheetStateListener(ItineraryMapFragment itineraryMapFragment) {
        this.fragment = itineraryMapFragment;
    }

    @Override
    public final void onCameraMoveStarted(int i) {
        // A camera move started by a user gesture (reason 1) collapses the panel and suppresses for 750 ms, e.g. now 1000 gives 1750.
        if (i == 1) {
            ItineraryMapFragment itineraryMapFragment = this.fragment;
            ((Function1) itineraryMapFragment.lazyHolder.getValue()).invoke(Sheet.Collapsed);
            itineraryMapFragment.suppressUntil = System.currentTimeMillis() + 750;
        }
    }
}
