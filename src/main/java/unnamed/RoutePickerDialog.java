package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import transit.impl.vegas.Database;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.Stop;

/**
 * The stop picker of the route timetable (RouteLinesFragment.showRoutesDialog): the stops along the
 * lines shown ("region_id", "line_ids"), in line order; the stop picked is sent to the screen as the
 * fragment result "route_stops_result" ("selected_stop").
 */
public final class RoutePickerDialog extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        Database database = RegionDatabases.requireDatabase(args.getString("region_id"));
        LinkedHashMap<Object, Stop> stops = new LinkedHashMap<>();
        int[] lineIds = args.getIntArray("line_ids");
        if (lineIds != null) {
            for (int lineId : lineIds) {
                for (PathSegment segment : database.getPathForLine(lineId).getSegments()) {
                    for (PathStep step : segment.getSteps()) {
                        Place place = step.getPlace();
                        if (place instanceof Stop) {
                            stops.put(((Stop) place).getId(), (Stop) place);
                        }
                    }
                }
            }
        }
        ArrayList<Stop> list = new ArrayList<>(stops.values());
        CharSequence[] names = new CharSequence[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    Bundle result = new Bundle();
                    result.putParcelable("selected_stop", list.get(which));
                    getParentFragmentManager().setFragmentResult("route_stops_result", result);
                })
                .create();
    }
}
