package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.LazyKt;

/**
 * The trip navigation dialog (tag "navigation_dialog"; ScreenMenuHandler for the map screens, MenuActionHandler2
 * for the trip screen): arguments "trip_id" (TripIdAndServiceDate) and "show_first_door_option". Its view model is
 * DispatchFunction3 kind 7's PurchaseState (through NavigationMenuAction kind 0's factory); its start button runs
 * ClickAction case 5 (the dialog stays open while the trip loads, as the load runs in the view model's scope); its
 * other buttons run NavigationMenuAction: close (1), the introduction link (2) and buying the feature (3).
 */
public final class PurchaseViewModel extends DialogFragment {
    public PurchaseState viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider.Factory factory = (ViewModelProvider.Factory) new NavigationMenuAction(this, (byte) 0).invoke();
        this.viewModel = new ViewModelProvider(this, factory).get(PurchaseState.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Button buy = new Button(requireContext());
        buy.setText(R.string.navigation_dialog_buy);
        buy.setOnClickListener(v -> new NavigationMenuAction(this, (byte) 3).invoke());
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.navigation_dialog_title)
                .setMessage(R.string.navigation_dialog_message)
                .setPositiveButton(R.string.navigation_dialog_start, null)
                .setNegativeButton(R.string.navigation_dialog_cancel, null)
                .setNeutralButton(R.string.navigation_dialog_more_info, null)
                .setView(buy)
                .create();
        ClickAction start = new ClickAction(LazyKt.lazyOf(viewModel), (byte) 5);
        dialog.setOnShowListener(shown -> {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> start.invoke());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(v -> new NavigationMenuAction(this, (byte) 1).invoke());
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(v -> new NavigationMenuAction(this, (byte) 2).invoke());
        });
        return dialog;
    }
}
