package unnamed;

import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.SimpleItinerary;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The walk/bike results' effect (ScreenContentLambda kind 2, LaunchedEffect keyed on the itinerary): kind 23 draws
 * the view model's current itinerary on the fragment's map when there is one. It does not suspend.
 */
public final class ComposeActionLambda implements Function2 {
    public final ItineraryMapFragment fragment;
    public final Lazy viewModel;
    public final byte kind;

    public ComposeActionLambda(ItineraryMapFragment fragment, Lazy viewModel, Continuation completion, byte kind) {
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SimpleItinerary itinerary = (SimpleItinerary) ((PresetViewModel) this.viewModel.getValue()).errorState.getValue();
        if (itinerary != null) {
            this.fragment.drawItinerary(itinerary);
        }
        return Unit.INSTANCE;
    }
}
