package unnamed;

import android.content.Intent;

import transit.model.Place;

public final class PlaceResultCallback implements ResultListener {
    public final byte kind;
    public final PlanTripFragment owner;

    public PlaceResultCallback(PlanTripFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object object) {
        PlanTripFragment owner = this.owner;
        ActivityResultData result = (ActivityResultData) object;
        switch (this.kind) {
            case 1: {
                result.getClass();
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        Place place = (Place) ObjectEncoderBase.getParcelableExtraCompat(data, "result", Place.class);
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
                if (result.resultCode == -1) {
                    Intent data = result.data;
                    if (data != null) {
                        Place place = (Place) ObjectEncoderBase.getParcelableExtraCompat(data, "result", Place.class);
                        if (place != null) {
                            RoutePlannerViewModel viewModel = owner.viewModel;
                            if (viewModel != null) {
                                viewModel.sourcePlace.setValue(place);
                                viewModel.savedState.put(place, "source");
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
                if (result.resultCode == -1) {
                    RoutePlannerViewModel routePlannerViewModel = owner.viewModel;
                    if (routePlannerViewModel != null) {
                        routePlannerViewModel.searchRoutes();
                    }
                }
            }
        }
    }
}
