package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.Place;
import transit.model.Stop;

/**
 * NearbyFragment's callbacks. As a producer (Function0, kind 0) it makes the view-model factory of
 * NearbyStopsViewModel2 (the screen's arguments, the offline purchase delegate, the saved state). As a click
 * handler (Function1, the nearby screen's rows) by kind: 0 opens a stop's departures, 1 plans a trip from the
 * place, 2 plans a trip to it, 3 switches the list between stations and lines.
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
