package unnamed;

import androidx.lifecycle.ViewModel;

import transit.model.ids.TripIdAndServiceDate;

/**
 * The view model of the trip navigation dialog (PurchaseViewModel, made by DispatchFunction3 kind 7): the trip to
 * navigate, whether the dialog offers the first-door option, and the dialog's saved state. Its start button
 * (ClickAction case 5) runs StartNavigationTask in its scope.
 */
public final class PurchaseState extends ViewModel {
    public final TripIdAndServiceDate tripId;
    public final boolean showFirstDoorOption;
    public final SavedState2 savedState;

    public PurchaseState(TripIdAndServiceDate tripId, boolean showFirstDoorOption, SavedState2 savedState) {
        this.tripId = tripId;
        this.showFirstDoorOption = showFirstDoorOption;
        this.savedState = savedState;
    }
}
