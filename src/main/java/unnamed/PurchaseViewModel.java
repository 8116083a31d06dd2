package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * The trip navigation dialog (tag "navigation_dialog"; ScreenMenuHandler for the map screens, MenuActionHandler2
 * for the trip screen): arguments "trip_id" (TripIdAndServiceDate) and "show_first_door_option". Its view model is
 * DispatchFunction3 kind 7's PurchaseState; its start button runs ClickAction case 5 (the dialog stays open while
 * the trip loads, as the load runs in the view model's scope).
 */
public final class PurchaseViewModel extends DialogFragment {
    public PurchaseState viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        builder.addInitializer(Reflection.getOrCreateKotlinClass(PurchaseState.class), new DispatchFunction3(this, (byte) 7));
        this.viewModel = new ViewModelProvider(this, builder.build()).get(PurchaseState.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.navigation_dialog_title)
                .setMessage(R.string.navigation_dialog_message)
                .setPositiveButton(R.string.navigation_dialog_start, null)
                .setNegativeButton(R.string.navigation_dialog_cancel, null)
                .create();
        ClickAction start = new ClickAction(LazyKt.lazyOf(viewModel), (byte) 5);
        dialog.setOnShowListener(shown -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> start.invoke()));
        return dialog;
    }
}
