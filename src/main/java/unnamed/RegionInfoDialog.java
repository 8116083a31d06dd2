/*
 * Builds a plain alert dialog that describes each file of one region package. The region_id and
 * category arguments are read first, and the category picks the file paths. Each path is then
 * looked up in ContentManager and written as a block of lines, with blocks separated by a blank
 * line. The only button is OK, which just closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.format.DateFormat;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.api.entities.FileInfo;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

/**
 * The technical data of one region package on the update screen ("show_technical_data"): for each
 * file of the package (the timetable database, or the map and its style), the installed and the
 * offered version with their sizes, and when it was last updated and checked. Arguments: region_id
 * and category (PackageType).
 */
public final class RegionInfoDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String regionId = requireArguments().getString("region_id");
        // Any category other than MAPS, including a missing one read as null, lists only the main
        // database.
        PackageType category = BundleCompat.getParcelable(requireArguments(), "category", PackageType.class);
        List<String> paths = new ArrayList<>();
        if (category == PackageType.MAPS) {
            paths.add(ContentManager.MAP_PATH);
            paths.add(ContentManager.MAP_STYLE_PATH);
        } else {
            paths.add(ContentManager.MAIN_DB_PATH);
        }
        StringBuilder text = new StringBuilder();
        for (String path : paths) {
            // The separator goes before every block but the first: for the two map paths the text
            // is block, blank line, block.
            if (text.length() > 0) {
                text.append("\n\n");
            }
            text.append(getString(R.string.region_info_package, path));
            PackageState state = ContentManager.INSTANCE.findPackage(regionId, path);
            // A path with no package state reads as not installed and gets no available, updated
            // or checked lines.
            FileInfo installed = state != null ? state.getFileInfo() : null;
            text.append('\n').append(installed != null
                    ? getString(R.string.region_info_installed, installed.getContentVersion(), installed.getSize())
                    : getString(R.string.region_info_not_installed));
            FileInfo available = state != null ? state.getAvailableFileInfo() : null;
            // The offered-version line appears only when an offer is known, so an installed
            // package with no offer shows just its installed line.
            if (available != null) {
                text.append('\n').append(getString(R.string.region_info_available, available.getContentVersion(), available.getSize()));
            }
            if (state != null && state.getUpdatedOn() != null) {
                text.append('\n').append(getString(R.string.region_info_updated, format(state.getUpdatedOn())));
            }
            if (state != null && state.getCheckedOn() != null) {
                text.append('\n').append(getString(R.string.region_info_checked, format(state.getCheckedOn())));
            }
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.region_info_title)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /**
     * Date, then time, in the device's locale formats (the time follows its 12 or 24 hour
     * setting), joined by one space.
     */
    private String format(Date date) {
        return DateFormat.getDateFormat(requireContext()).format(date) + " " + DateFormat.getTimeFormat(requireContext()).format(date);
    }
}
