/*
 * Receives results from place-picking activities and feeds them into the trip planning fragment's
 * route planner view model, choosing the action by the kind byte. Kind 1 sets the destination from
 * the returned Place. Kind 0 stores the returned Place as the source, in both the source flow and
 * the saved state, then searches routes. Other kinds only rerun the route search. Each branch acts
 * only when the result code is -1, Android's RESULT_OK, and does nothing when the fragment has no
 * view model.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.IntentCompat;

import transit.model.Place;

public final class PlaceResultCallback implements ActivityResultCallback<ActivityResult> {
    public final byte kind;
    public final PlanTripFragment owner;

    public PlaceResultCallback(PlanTripFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        PlanTripFragment owner = this.owner;
        switch (this.kind) {
            case 1: {
                // getClass() throws NullPointerException on a null result before anything else
                // runs.
                result.getClass();
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    // A RESULT_OK with no data Intent is ignored silently, unlike a data Intent
                    // that lacks a Place, which logs a warning.
                    if (data != null) {
                        // The Place is read from the "result" extra with a typed lookup; if no
                        // Place can be read, the call returns null and the else branch only warns.
                        Place place = IntentCompat.getParcelableExtra(data, "result", Place.class);
                        if (place != null) {
                            RoutePlannerViewModel routePlannerViewModel = owner.viewModel;
                            if (routePlannerViewModel != null) {
                                routePlannerViewModel.setDestination(place);
                            }
                        } else {
                            ErrorReporter.warn("No place in result");
                        }
                    }
                }
                break;
            }
            case 0: {
                result.getClass();
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    if (data != null) {
                        Place place = IntentCompat.getParcelableExtra(data, "result", Place.class);
                        if (place != null) {
                            RoutePlannerViewModel viewModel = owner.viewModel;
                            if (viewModel != null) {
                                viewModel.sourceFlow.setValue(place);
                                viewModel.savedState.put(place, "source");
                                // The search starts only after both writes, so the new source is
                                // already stored in the flow and the saved state when it runs.
                                viewModel.searchRoutes();
                            }
                        } else {
                            ErrorReporter.warn("No place in result");
                        }
                    }
                }
                break;
            }
            default: {
                result.getClass();
                // A cancelled or failed result does nothing; nothing is read from the data Intent
                // in this branch.
                if (result.getResultCode() == -1) {
                    RoutePlannerViewModel routePlannerViewModel = owner.viewModel;
                    if (routePlannerViewModel != null) {
                        routePlannerViewModel.searchRoutes();
                    }
                }
            }
        }
    }
}
