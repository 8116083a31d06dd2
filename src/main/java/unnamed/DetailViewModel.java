package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Collections;
import java.util.List;

import hu.torsalor.menetrend.R;

/**
 * The map's layers dialog (MapFragment's layers button, shown under the tag "layers_dialog" in the
 * top map fragment's child fragment manager): first the offline map, checked while the map shows
 * its offline style (a tap sets the style of the MapFragment beside the dialog: StyleId.Offline,
 * which MapFragment.loadStyle draws from the region's map package or turns back to Normal without
 * it, or Normal), then, on the map screen (MapFragment2, which alone draws the layers), one switch per
 * layer the map offers, checked while the layer shows; a tap switches the layer through the map screen's
 * view model (MapFragment2 keeps it under the key "BaseMapViewModel"). A map with no map screen around it
 * (the map pick, the walk/bike route map) draws no layers: its dialog offers the offline map alone.
 */
public final class DetailViewModel extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only the map screen (MapFragment2) keeps its layers' view model above the map; a map with no such screen
        // around it (the map pick, the walk/bike route map) has its own, the one MapFragment made.
        Fragment parent = getParentFragment();
        BaseMapViewModel viewModel = parent instanceof MapFragment2 ? new ViewModelProvider(parent).get("BaseMapViewModel", BaseMapViewModel.class) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.map_layers_title);
        BaseMapViewModel mapModel = null;
        for (Fragment fragment : getParentFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) {
                mapModel = ((MapFragment) fragment).viewModel;
            }
        }
        BaseMapViewModel styleModel = mapModel != null ? mapModel : viewModel;
        if (viewModel == null) {
            viewModel = mapModel;
        }
        if (viewModel instanceof MapStateBase) {
            MapStateBase state = (MapStateBase) viewModel;
            List layers = parent instanceof MapFragment2 ? state.getActiveLayers() : Collections.emptyList();
            List visible = state.getVisibleLayers();
            CharSequence[] names = new CharSequence[layers.size() + 1];
            boolean[] checked = new boolean[layers.size() + 1];
            names[0] = getString(R.string.map_type_offline);
            checked[0] = styleModel.styleState.getValue() == StyleId.Offline;
            for (int i = 0; i < layers.size(); i++) {
                names[i + 1] = getString(labelOf((MobilityLayer) layers.get(i)));
                checked[i + 1] = visible.contains(layers.get(i));
            }
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> {
                if (which == 0) {
                    styleModel.styleState.setValue(isChecked ? StyleId.Offline : StyleId.Normal);
                } else {
                    state.onLayerChanged((MobilityLayer) layers.get(which - 1));
                }
            });
        }
        builder.setPositiveButton(android.R.string.ok, null);
        return builder.create();
    }

    private static int labelOf(MobilityLayer layer) {
        if (layer instanceof VehiclesLayer) {
            return R.string.map_layer_vehicles;
        } else if (layer instanceof ShapesLayer) {
            return R.string.map_layer_shapes;
        } else if (layer instanceof MobilityStations) {
            return R.string.map_layer_mobility_stations;
        } else if (layer instanceof MobilityVehicles) {
            return R.string.map_layer_mobility_vehicles;
        } else if (layer instanceof MobiPoints) {
            return R.string.map_layer_mobi_points;
        }
        return R.string.map_layer_stops;
    }
}
