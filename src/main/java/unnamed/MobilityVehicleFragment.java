package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * FragmentNavigator's slot 14 (Screen.MOBILITY_VEHICLE_DETAILS): the details screen of one free-floating mobility
 * vehicle, opened with a MobilityVehicleDetails request (region and vehicle id) from the map's place menu and the
 * mobility stations list; it shows what its MobilityVehiclesViewModel loads.
 */
public final class MobilityVehicleFragment extends BaseFragment {
    public MobilityVehicleDetails screen;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.screen = (MobilityVehicleDetails) DistanceUtils.fromBundle(requireArguments());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ComposeView view = ComposeLayoutBinding.inflateDetail(inflater, container).rootView;
        MobilityVehicleScreen.show(view, new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new MobilityVehiclesViewModel(screen, new SavedStateHandle());
            }
        }).get(MobilityVehiclesViewModel.class));
        // Padded by the activity's current insets, so the content starts below the toolbar.
        ContentInsets insets = requireHostActivity().appliedInsets;
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return view;
    }
}
