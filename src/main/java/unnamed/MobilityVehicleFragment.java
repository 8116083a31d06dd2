package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * FragmentNavigator's slot 14 (Screen.MOBILITY_VEHICLE_DETAILS): the details screen of one free-floating mobility
 * vehicle, opened with a MobilityVehicleDetails request (region and vehicle id). Nothing in the program opens it
 * yet; it keeps its request and shows the detail layout.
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
        return ComposeLayoutBinding.inflateDetail(inflater, container).rootView;
    }
}
