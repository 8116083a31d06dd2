package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * The trip navigation options dialog (tag "navigation_dialog"; ScreenMenuHandler for the map
 * screens, MenuActionHandler2 for the trip screen): arguments "trip_id" (TripIdAndServiceDate) and
 * "show_first_door_option". Its view model is DispatchFunction3 kind 7's PurchaseState (the trip,
 * the option, the saved state); the dialog's content and that state are not in the tree, so it
 * shows an empty dialog.
 */
public final class PurchaseViewModel extends DialogFragment {
}
