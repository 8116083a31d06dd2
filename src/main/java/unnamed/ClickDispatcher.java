package unnamed;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks of the satellite map screen, by kind: 0 hands the ready map to SatelliteMapFragment.onMapReady. */
public final class ClickDispatcher implements Function1 {
    public final SatelliteMapFragment fragment;
    public final byte kind;

    public ClickDispatcher(SatelliteMapFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object map) {
        switch (kind) {
            case 0:
                fragment.onMapReady((GoogleMap) map);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
