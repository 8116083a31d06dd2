/*
 * Serves two callbacks for an ItineraryMapFragment: kind 0 builds a PresetViewModel from creation
 * extras, and any other kind receives a MapFragment and connects it to the fragment.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.Objects;

// Lambda Class
public final class MapTaskLambda implements Function1 {
    public final byte kind;
    public final ItineraryMapFragment owner;

    public MapTaskLambda(final ItineraryMapFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object value) {
        final byte kind = this.kind;
        final ItineraryMapFragment owner = this.owner;
        switch (kind) {
            case 0: {
                final CreationExtras context = (CreationExtras) value;
                context.getClass();
                final SavedState2 savedState = MathUtils.createSavedStateHandle(context);
                // Throws NullPointerException if the fragment's route arguments are not set when
                // the view model is created.
                ItineraryMapArgs routeArgs = Objects.requireNonNull(owner.routeArgs);
                return new PresetViewModel(new RouteProfile(routeArgs.regionId, routeArgs.mode), savedState);
            }

            default: {
                final MapFragment mapFragment = (MapFragment) value;
                mapFragment.getClass();
                owner.mapController = mapFragment;
                final org.maplibre.android.maps.MapLibreMap map = mapFragment.map;
                // A map that is already present is handed over at once; otherwise the fragment is
                // added to the map fragment's listener list instead of being called now.
                if (map == null) {
                    mapFragment.listeners.add(owner);
                } else {
                    owner.onMapReady(map);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
