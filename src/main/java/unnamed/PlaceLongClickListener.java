/*
 * Kotlin function reference that handles long clicks on list items; variant chooses the screen.
 * Variant 0 takes a Place from a PlaceSearchFragment and logs an analytics event naming its kind.
 * For real places it then reruns the search with the place name as the query. Variant 1 takes a
 * RouteInfo from a RoutesListFragment, logs it, opens a selection action mode and toggles that
 * route. Any other variant returns null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import transit.model.Station;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import transit.model.Place;
import transit.model.Stop;
import transit.common.model.InvalidLocation;

public final class PlaceLongClickListener extends FunctionReferenceImpl implements Function1 {
    public final byte variant;

    /**
     * The first six arguments go to FunctionReferenceImpl as arity, bound receiver, owner class,
     * name string, signature string and flags; b picks the branch in invoke.
     */
    public PlaceLongClickListener(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Place place = (Place) obj;
                place.getClass();
                PlaceSearchFragment placesScreen = (PlaceSearchFragment) this.receiver;
                placesScreen.getClass();
                // Type checks come first. The two sentinel places are then matched by identity,
                // and anything left is logged as a plain place.
                if (place instanceof Station) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "station", 4);
                } else if (place instanceof Stop) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "stop", 4);
                } else if (place == InvalidLocation.INSTANCE) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "choose_from_map", 4);
                } else if (place == LocationEvent.CURRENT_LOCATION) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "current_location", 4);
                } else {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "place", 4);
                }
                // The current-location and choose-from-map sentinels are only logged. Other places
                // put their name into the query and the saved state, then trigger a reload.
                if (place != LocationEvent.CURRENT_LOCATION && place != InvalidLocation.INSTANCE) {
                    StopSearchViewModel2 searchViewModel = placesScreen.searchViewModel;
                    // Without a search view model, the click is only logged.
                    if (searchViewModel != null) {
                        String name = place.getName();
                        name.getClass();
                        searchViewModel.query.setValue(name);
                        searchViewModel.savedState.set(name, "query_string");
                        searchViewModel.reload();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                RouteInfo info = (RouteInfo) obj;
                info.getClass();
                RoutesListFragment routesScreen = (RoutesListFragment) this.receiver;
                RoutesListViewModel routesListViewModel = routesScreen.viewModel;
                // Without a view model, the click is ignored and not even logged.
                if (routesListViewModel != null) {
                    Analytics2.logEvent(Analytics2.INSTANCE, "list_item_longclick", "route", 4);
                    // The selection action mode is started only once, and later clicks reuse
                    // it. Without an activity no action mode starts, but the route is still
                    // toggled.
                    if (routesScreen.actionMode == null) {
                        AppCompatActivity parentFragment = (AppCompatActivity) routesScreen.getActivity();
                        if (parentFragment != null) {
                            routesScreen.actionMode = parentFragment.startSupportActionMode(new MultiRoleDelegate(routesScreen, (byte) 21));
                        }
                    }
                    routesListViewModel.toggleRoute(info.getId());
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
