package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import transit.impl.vegas.model.views.NativeRouteStop;

/**
 * The stop picker of the route timetable (RouteLinesFragment.showRoutesDialog): the stops along the
 * lines shown (its view model RouteStopsArgs, built by ModuleInitializer kind 0); the stop picked is
 * sent to the screen as the fragment result "route_stops_result" (RouteStopsResultMapper kind 1).
 */
public final class RouteStopsFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        RouteStopsArgs model = new ViewModelProvider(this, (ViewModelProvider.Factory) new ModuleInitializer(this, (byte) 0).invoke()).get(RouteStopsArgs.class);
        List stops = model.stops;
        CharSequence[] names = new CharSequence[stops.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((NativeRouteStop) stops.get(i)).stop.getName();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> new RouteStopsResultMapper(this, (byte) 1).invoke(new RouteStopSelection(stops.get(which))))
                .create();
    }
}
