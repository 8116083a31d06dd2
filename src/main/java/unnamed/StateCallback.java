package unnamed;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import transit.model.Place;

/**
 * Screen actions on the view model behind a lazy, by kind: 12 loads the onboarding screen's regions again
 * (OnboardingRegionsViewModel), 13 swaps the route planner's origin and destination and plans again
 * (RoutePlannerViewModel). The other kinds the screens build (4 nearby, 11 onboarding locate, 14/15 the planner's
 * earlier/later results) have no body in the tree yet.
 */
public final class StateCallback implements Function0 {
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
            default:
                throw new IllegalStateException("StateCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
