package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import hu.torsalor.menetrend.R;

/**
 * The map's layers dialog (MapFragment's layers button, shown under the tag "layers_dialog" in the
 * top map fragment's child fragment manager): one switch per layer the map offers, checked while
 * the layer shows; a tap switches the layer through the map's view model (the one the map
 * fragments share under the key "BaseMapViewModel").
 */
public final class DetailViewModel extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BaseMapViewModel viewModel = new ViewModelProvider(requireParentFragment()).get("BaseMapViewModel", BaseMapViewModel.class);
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setTitle(R.string.map_layers_title);
        if (viewModel instanceof MapStateBase) {
            MapStateBase state = (MapStateBase) viewModel;
            List layers = state.getActiveLayers();
            List visible = state.getVisibleLayers();
            CharSequence[] names = new CharSequence[layers.size()];
            boolean[] checked = new boolean[layers.size()];
            for (int i = 0; i < layers.size(); i++) {
                names[i] = getString(labelOf((MobilityLayer) layers.get(i)));
                checked[i] = visible.contains(layers.get(i));
            }
            builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> state.onLayerChanged((MobilityLayer) layers.get(which)));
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
