package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;



/**
 * Asks what a GPX export should hold (route, track or both) and hands the chosen ExportMode to the
 * screen as the fragment result "gpx_output_mode" (key "gpx_output_mode"); the screen then asks
 * for the file. Cancel logs gpx_cancel and closes the dialog (DeferredAction2 kind 2).
 */
public final class GpxExportDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String[] items = {getString(R.string.gpx_mode_route), getString(R.string.gpx_mode_track), getString(R.string.gpx_mode_both)};
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gpx_export_title)
                .setItems(items, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putSerializable("gpx_output_mode", ExportMode.values()[which]);
                    getParentFragmentManager().setFragmentResult("gpx_output_mode", result);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> new DeferredAction2(this, (byte) 2).invoke())
                .create();
    }
}
