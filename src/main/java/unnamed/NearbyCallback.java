package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.impl.vegas.model.NativeStopTime;
import transit.model.PathSegment;
import transit.model.Place;
import transit.model.Stop;
import transit.model.StopTime;

/**
 * NearbyFragment's callbacks. As a producer (Function0, kind 0) it makes the view-model factory of
 * NearbyStopsViewModel2 (the screen's arguments, the offline purchase delegate, the saved state). As a click
 * handler (Function1, the nearby screen's rows) by kind: 0 opens a stop's departures (a departure: its trip), 1 plans a
 * trip from the place, 2 plans a trip to it, 3 switches the list between stations and lines.
 */
public final class NearbyCallback implements Function0, Function1 {
    public final NearbyFragment fragment;
    public final byte kind;

    public NearbyCallback(NearbyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NearbyFragment fragment = this.fragment;
        return new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                return (T) new NearbyStopsViewModel2(fragment.screen, fragment.offlinePurchaseDelegate, MathUtils.createSavedStateHandle(extras));
            }
        };
    }

    @Override
    public Object invoke(Object item) {
        NearbyFragment fragment = this.fragment;
        String regionId = fragment.screen.regionId;
        switch (kind) {
            case 0:
                if (item instanceof Stop) {
                    MainActivity.switchToView(fragment.requireActivity(), new ScreenState2(regionId, ((Stop) item).getId(), null), null, false);
                } else if (item instanceof NativeStopTime) {
                    // A departure opens its trip as one on the stop board does (ActionDispatchLambda's stop_departure).
                    NativeStopTime time = (NativeStopTime) item;
                    PathSegment first = ListUtils2.firstElement(RegionDatabases.requireDatabase(regionId).getPathForTrip(time.nativeTripId).getSegments());
                    MainActivity.switchToView(fragment.requireActivity(), new RouteDepartureArgs(regionId, time.line.route.id, time.tripId, time.stop.id,
                            Integer.valueOf(time.tripFlags), first, null), null, false);
                } else if (item instanceof StopTime && ((StopTime) item).getTripId() != null) {
                    StopTime time = (StopTime) item;
                    MainActivity.switchToView(fragment.requireActivity(), new RouteDepartureArgs(regionId, time.getLine().getRoute().getId(), time.getTripId(),
                            time.getStop().getId(), null, null, null), null, false);
                }
                break;
            case 1:
                MainActivity.switchToView(fragment.requireActivity(), new DirectionsArgs(regionId, (Place) item, null, null, null, null), null, false);
                break;
            case 2:
                MainActivity.switchToView(fragment.requireActivity(), new DirectionsArgs(regionId, null, (Place) item, null, null, null), null, false);
                break;
            case 3:
                fragment.viewModel.setViewMode((NearbyItem) item);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
