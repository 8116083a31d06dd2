package unnamed;

import kotlin.jvm.functions.Function0;

import transit.impl.vegas.model.NativeStop;

/**
 * The stops map layer's lazy stop table (StopsMapLayer.stopsLazy): the stops of the layer's region
 * database. The kind is the shrinker's lambda number; the stops layer's (21) is the only one in the code.
 */
public final class PluginLambda implements Function0<NativeStop[]> {
    public final StopsMapLayer layer;
    public final byte kind;

    public PluginLambda(StopsMapLayer layer, byte kind) {
        this.layer = layer;
        this.kind = kind;
    }

    @Override
    public NativeStop[] invoke() {
        return layer.database.getStops();
    }
}
