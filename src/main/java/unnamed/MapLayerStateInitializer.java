package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * View-model initializers (InitializerViewModelFactoryBuilder), by kind: 7 the map screen's layer state
 * (MapFragment2, DeferredAction2 kind 16): its region and whether it is the full map ("overview") come from the
 * fragment's map arguments, its saved state from the creation extras.
 */
public final class MapLayerStateInitializer implements Function1 {
    public final MapFragment2 fragment;
    public final byte kind;

    public MapLayerStateInitializer(MapFragment2 fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        RouteMapCamera args = fragment.mapArguments;
        if (args == null) {
            args = new RouteMapCamera(true, fragment.requireArguments());
        }
        return new MapLayerState(args.sourceId, args.isOverview(), MathUtils.createSavedStateHandle((CreationExtras) extras));
    }
}
