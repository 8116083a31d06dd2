/*
 * Builds the fragment's view by inflating a layout with a ComposeView and setting
 * VehicleDetailsContent as its content. The content receives a VehiclePrediction and a boolean
 * read from the fragment arguments under "vehicle_prediction" and
 * "departed_more_than_3_minutes_ago", along with the fragment itself.
 */
package unnamed;
import androidx.core.os.BundleCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class VehicleDetailsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeLayoutBinding binding = ComposeLayoutBinding.inflateDetail(inflater, container);
        // requireArguments throws IllegalStateException if no arguments were set, and a missing
        // prediction key yields null.
        final VehiclePrediction vehiclePrediction = BundleCompat.getParcelable(requireArguments(), "vehicle_prediction", VehiclePrediction.class);
        // The flag defaults to false when the key is absent.
        final boolean departedMoreThan3MinutesAgo = requireArguments().getBoolean("departed_more_than_3_minutes_ago", false);

        final ComposeView contentView = binding.contentView;
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-407409044, true, new VehicleDetailsContent(vehiclePrediction, this, departedMoreThan3MinutesAgo, (byte) 2)));
        return binding.rootView;
    }
}
