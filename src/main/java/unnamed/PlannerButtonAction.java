/*
 * A planner button handler that dispatches on its action byte. Action 0 opens place search for the
 * destination. Action 1 sets depart-at mode and action 2 sets arrive-by mode, and both then show
 * the date-time picker. Any other value opens place search for the source. Each search passes the
 * region id and prefills the current place's name, and the result comes back through the
 * fragment's matching launcher. Every branch records an analytics event and returns Unit.
 */
package unnamed;

import android.content.Intent;

import transit.common.model.CurrentLocation;
import transit.common.model.InvalidLocation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import hu.torsalor.menetrend.ui.places.search.PlaceSearchActivity;

import transit.model.Place;

public final class PlannerButtonAction implements Function0 {
	
	/**
	 * Selects the branch in invoke: 0, 1 and 2 are handled, and every other value falls to the
	 * source search.
	 */
	public final byte action;
	
	public final PlanTripFragment screen;
	
	public final PlaceMenuHelper viewModelLazy;
	
	@Override
	public final Object invoke() {
		switch (action) {
			case 0:{
				PlanTripFragment screen = this.screen;
				PlaceMenuHelper vm = this.viewModelLazy;
				Analytics2.INSTANCE.trackEvent("button_click", "planner_button_destination", null);
				Intent intent = new Intent(screen.requireContext(), PlaceSearchActivity.class);
				DirectionsArgs screenInfo = screen.screen;
				if (screenInfo == null) {
					// Missing screen arguments end the call with an exception, either from the
					// helper or from throw null, so no intent is launched.
					UtilityHelpers.throwLateinitError("screen");
					throw null;
				}
				intent.putExtra("region_id", screenInfo.regionId);
				Place destination = ((RoutePlannerViewModel)vm.getValue()).getDestination();
				// Only a real place prefills the search. The invalid and current-location markers
				// are compared by identity and left out.
				if (destination != null && destination != InvalidLocation.INSTANCE && destination != CurrentLocation.INSTANCE) {
					intent.putExtra("initial_text", destination.getName());
				}
				// The picked place is delivered through the destination launcher's result
				// callback, not returned here.
				screen.destinationPickerLauncher.launch(intent, null);
				return Unit.INSTANCE;
			}
			case 1:{
				Analytics2.trackAction("action_depart_at");
				PlanTripFragment screen = this.screen;
				PlaceMenuHelper vm = this.viewModelLazy;
				((RoutePlannerViewModel)vm.getValue()).selectedStartTimeMode = MapState.DEPART_AT;
				// The mode must be set before the picker opens, because the picker follows the
				// view model's selected mode.
				screen.showDateTimePicker();
				return Unit.INSTANCE;
			}
			case 2:{
				Analytics2.trackAction("action_arrive_by");
				PlanTripFragment screen = this.screen;
				PlaceMenuHelper vm = this.viewModelLazy;
				((RoutePlannerViewModel)vm.getValue()).selectedStartTimeMode = MapState.ARRIVE_BY;
				screen.showDateTimePicker();
				return Unit.INSTANCE;
			}
			// The default branch also catches unexpected action values, treating them as the
			// source button.
			default:{
				PlanTripFragment screen = this.screen;
				PlaceMenuHelper vm = this.viewModelLazy;
				Analytics2.INSTANCE.trackEvent("button_click", "planner_button_source", null);
				Intent intent = new Intent(screen.requireContext(), PlaceSearchActivity.class);
				DirectionsArgs screenInfo = screen.screen;
				if (screenInfo == null) {
					UtilityHelpers.throwLateinitError("screen");
					throw null;
				}
				intent.putExtra("region_id", screenInfo.regionId);
				Place source = ((RoutePlannerViewModel)vm.getValue()).getSource();
				// Uses the same identity checks as the destination, so markers never become
				// initial text.
				if (source != null && source != InvalidLocation.INSTANCE && source != CurrentLocation.INSTANCE) {
					intent.putExtra("initial_text", source.getName());
				}
				screen.originPickerLauncher.launch(intent, null);
				return Unit.INSTANCE;
			}
		}
	}
	
	public PlannerButtonAction(PlanTripFragment screen, PlaceMenuHelper viewModelLazy, byte action) {
		this.action = action;
		this.screen = screen;
		this.viewModelLazy = viewModelLazy;
	}

	/** The planner content hands on the fragment's view-model lazy, which is this PlaceMenuHelper. */
	public PlannerButtonAction(PlanTripFragment screen, kotlin.Lazy viewModelLazy, byte action) {
		// The cast throws ClassCastException if the lazy is not a PlaceMenuHelper.
		this(screen, (PlaceMenuHelper) viewModelLazy, action);
	}
}
