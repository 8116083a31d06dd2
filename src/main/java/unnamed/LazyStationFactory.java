package unnamed;

import kotlin.jvm.functions.Function0;

import transit.impl.vegas.Database;

/**
 * The lazy values of StationLayerController, by kind: 1 (lazyStations) the region database's
 * stations, which the layer's features index into; 0 (lazyLayerIds, read nowhere yet) the layer's ids,
 * as getLayerIds gives them.
 */
public final class LazyStationFactory implements Function0 {
    public final StationLayerController controller;
    public final byte kind;

    public LazyStationFactory(StationLayerController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return Database.getStations$impl(controller.database);
        }
        return controller.getLayerIds();
    }
}
