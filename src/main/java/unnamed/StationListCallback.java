package unnamed;

import hu.torsalor.menetrend.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import transit.model.Stop;

/**
 * The mobility stations list's (FilterViewModel) row callbacks, kinds 0, 1 and 3 to 6 as its content
 * (ComposeContentLambda5 variant 19) builds them. Kind 3 is a row's tap: it opens the place, a mobility station
 * its details, a free vehicle its details, a stop its departures. The list screen (StationListScreenKt) calls no
 * other kind.
 */
public final class StationListCallback implements Function1 {
    public final FilterViewModel fragment;
    public final byte kind;

    public StationListCallback(FilterViewModel fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object place) {
        if (kind == 3) {
            String regionId = fragment.getArgs().regionId;
            ScreenRequest request;
            if (place instanceof hu.torsalor.menetrend.colibri.clover.model.MobilityStation) {
                request = new MobilityStationDetails(regionId, ((hu.torsalor.menetrend.colibri.clover.model.MobilityStation) place).getId());
            } else if (place instanceof MobilityStation) {
                request = new MobilityStationDetails(regionId, ((MobilityStation) place).id);
            } else if (place instanceof MobilityFreeVehicle) {
                request = new MobilityVehicleDetails(regionId, ((MobilityFreeVehicle) place).id);
            } else if (place instanceof Stop) {
                request = new ScreenState2(regionId, ((Stop) place).getId(), null);
            } else {
                return Unit.INSTANCE;
            }
            MainActivity.switchToView(fragment.requireActivity(), request, null, false);
        }
        return Unit.INSTANCE;
    }
}
