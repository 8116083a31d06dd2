package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import transit.model.Place;

/**
 * Screen actions on the view model behind a lazy, by kind: 12 loads the onboarding screen's regions again
 * (OnboardingRegionsViewModel), 13 swaps the route planner's origin and destination and plans again
 * (RoutePlannerViewModel), 11 ticks the onboarding region around the device location, 14/15 plan the earlier/later
 * trips (one hour before/after the last search time). As a one-argument callback, kind 4 takes the nearby screen's
 * search text (NearbyStopsViewModel2.textFilter) and lists again.
 */
public final class StateCallback implements Function0, Function1 {
    public final Lazy state;
    public final byte kind;

    public StateCallback(Lazy state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 12:
                ((OnboardingRegionsViewModel) state.getValue()).loadRegions();
                break;
            case 13: {
                RoutePlannerViewModel viewModel = (RoutePlannerViewModel) state.getValue();
                Place origin = viewModel.getSource();
                Place destination = viewModel.getDestination();
                viewModel.sourceFlow.setValue(destination);
                viewModel.savedState.set(destination, "source");
                viewModel.setDestination(origin);
                break;
            }
            case 11: {
                // The region around the device location is ticked, as if picked from the list.
                OnboardingRegionsViewModel viewModel = (OnboardingRegionsViewModel) state.getValue();
                hu.torsalor.menetrend.config.entities.data.Region region = hu.torsalor.menetrend.helpers.transit.ContentManager.INSTANCE.findCandidateRegion(null);
                if (region != null) {
                    viewModel.selectedRegions.add(region.getId());
                    viewModel.refreshSelection();
                }
                break;
            }
            case 14:
            case 15: {
                // Earlier or later trips: the search moves one hour from the time it last used (now for
                // "leave now") and departs then.
                RoutePlannerViewModel viewModel = (RoutePlannerViewModel) state.getValue();
                java.time.Instant from = viewModel.getStartTime() != null ? viewModel.getStartTime() : java.time.Instant.now();
                viewModel.setStartTime(MapState.DEPART_AT, from.plusSeconds(kind == 14 ? -3600L : 3600L));
                break;
            }
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 4) {
            NearbyStopsViewModel2 viewModel = (NearbyStopsViewModel2) state.getValue();
            viewModel.textFilter.setValue(value);
            viewModel.reload(RefreshMode.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
