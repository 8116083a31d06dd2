package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Told when the route details menu's navigation cannot start (no trip id, or the route is not loaded yet):
 * says so, with one button to close.
 */
public final class NavigationUnavailableDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.kinds2_navigation_unavailable_title)
                .setMessage(R.string.kinds2_navigation_unavailable)
                .setPositiveButton(R.string.kinds2_ok, null)
                .create();
    }
}
