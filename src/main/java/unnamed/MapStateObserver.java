package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * MapFragment2's observers of its view model (MapLayerState), chosen by kind: kinds 0-5 take a
 * layer switch's new value (0 stops, 1 vehicles, 2 mobility stations, 3 mobility vehicles, 4 mobi
 * points, 5 shapes), put it on the layer that draws it (mobility stations are fetched while either
 * station switch is on) and let the layer reload if its drawn state
 * no longer matches; kind 6 takes the view model's state, which the map menu reads (its route
 * bounds item shows once the state is loaded), and has the menu rebuilt.
 */
public final class MapStateObserver implements Function1 {
    public final MapFragment2 fragment;
    public final byte kind;

    public MapStateObserver(MapFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        MapFragment2 fragment = this.fragment;
        if (kind == 6) {
            fragment.requireActivity().invalidateMenu();
            return Unit.INSTANCE;
        }
        boolean visible = (Boolean) value;
        switch (kind) {
            case 0:
                // The stops switch shows every stop, and the stations drawn with them.
                fragment.stopsMapLayer.active = visible;
                fragment.stopsMapLayer.refreshIfStale();
                fragment.stationsMapLayer.enabled = visible;
                fragment.stationsMapLayer.refreshIfNeeded();
                break;
            case 1:
                fragment.vehiclesMapLayer.setShowAll(visible);
                fragment.vehiclesMapLayer.refreshIfChanged();
                break;
            case 2:
                fragment.mobilityMapLayer.setShowOtherStations(visible);
                fragment.mobilityMapLayer.setShowStations(visible || fragment.mobilityMapLayer.getShowBpmobiStations());
                fragment.mobilityMapLayer.needsRefresh();
                break;
            case 3:
                fragment.mobilityMapLayer.setShowVehicles(visible);
                fragment.mobilityMapLayer.needsRefresh();
                break;
            case 4:
                fragment.mobilityMapLayer.setShowBpmobiStations(visible);
                fragment.mobilityMapLayer.setShowStations(visible || fragment.mobilityMapLayer.getShowOtherStations());
                fragment.mobilityMapLayer.needsRefresh();
                break;
            default:
                fragment.shapesMapLayer.setVisible(visible);
                break;
        }
        return Unit.INSTANCE;
    }
}
