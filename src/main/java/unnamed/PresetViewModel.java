/*
 * View model for choosing a routing preset for a RouteProfile. Bicycle profiles allow FAST,
 * BALANCED and SAFE, while other profiles allow none. The selection is restored by id from the
 * saved state, and construction ends by starting a load through PresetLoadTask on the view-model
 * scope.
 */
package unnamed;


import java.util.Iterator;

import hu.torsalor.menetrend.config.entities.data.OtherApisConfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.ViewModelKt;

public final class PresetViewModel extends BaseViewModel {
    public final RouteProfile profile;
    public final SavedState2 savedState;
    public final boolean isBicycle;
    public final MutableState allowedPresets;
    public final MutableState selectedPreset;
    public final LocationListState loadingState;
    public final MutableState errorState;
    /** The route screen's name for loadingState (ScreenContentLambda reads it). */
    public final LocationListState routeSource;

    public PresetViewModel(RouteProfile profile, SavedState2 savedState) {
        super();
        this.profile = profile;
        this.savedState = savedState;
        // Exact, case-sensitive comparison with "BICYCLE".
        boolean bicycle = isBicycle = profile.mode.equals("BICYCLE");
        RoutePreset balanced = RoutePreset.BALANCED;
        allowedPresets = StateFactory.stateOf(!bicycle ? CollectionsKt.emptyList() : ListUtils.listOf(new RoutePreset[]{RoutePreset.FAST, balanced, RoutePreset.SAFE}));
        // A missing id leaves savedId null, and then no entry matches.
        String savedId = (String) savedState.get("current_preset_id");
        // Look up the saved preset; bicycles fall back to BALANCED when none matches.
        Iterator iterator = RoutePreset.entries.iterator();
        Object candidate;
        // Takes the first entry whose id equals savedId, or null once the entries run out.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (!((RoutePreset) candidate).id.equals(savedId));
        RoutePreset saved = (RoutePreset) candidate;
        // Example: with no match, a bicycle profile gets BALANCED and any other profile gets null.
        // A matching saved preset is kept even for a non-bicycle profile, whose allowed list is
        // empty.
        selectedPreset = StateFactory.stateOf(saved == null ? !isBicycle ? null : balanced : saved);
        loadingState = new LocationListState();
        // Both fields hold the same LocationListState object.
        routeSource = loadingState;
        errorState = StateFactory.stateOf(null);
        // Called last so every state field exists before the task runs.
        loadPresets();
    }

    public final void loadPresets() {
        OtherApisConfig.SimpleTripPlansExtension config = PlannerRegionConfig.of(profile.id).defaultFeed;
        // Loading is flagged before the launch; PresetLoadTask receives the region's defaultFeed
        // config and this view model.
        this.loadingState.setLoading(true);
        AppHelpers5.launch(ViewModelKt.getViewModelScope(this), null, null, new PresetLoadTask(config, this), 3);
    }

    /**
     * The itinerary found for the selected preset, which the walk/bike map draws (ItineraryMapFragment):
     * the route screen reads it as errorState, so this reads that state.
     */
    public final State itinerary = new State() {
        @Override
        public Object getValue() {
            return errorState.getValue();
        }
    };
}
