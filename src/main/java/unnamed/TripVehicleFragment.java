package unnamed;
import transit.model.ids.TripIdAndServiceDate;
import androidx.core.os.BundleCompat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

/**
 * Shows vehicle details for one trip through a compose view backed by a StopDetailsState. A dialog:
 * its callers show it in their child fragment manager, so the parent fragment is the screen that
 * may show the vehicle on its map (mapController, used when it is a VehicleMapController).
 */
public final class TripVehicleFragment extends DialogFragment {
	
	public Fragment mapController;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.mapController = getParentFragment();
	}
	
	@Override
	public final void onPause() {
		super.onPause();
		StopDetailsState viewModel = this.viewModel;
		// viewModel is only assigned in onCreateView, so it is still null if pause or resume runs
		// before the view is created.
		if (viewModel != null) {
			viewModel.refresher.pause();
		}
	}
	
	@Override
	public final void onResume() {
		super.onResume();
		StopDetailsState viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.refresher.resume();
		}
	}
	
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ComposeLayoutBinding binding = ComposeLayoutBinding.inflateDetail(inflater, container);
		String feedId = requireArguments().getString("feed_id");
		// feed_id is a required argument, and a missing value fails here. The plate, model and
		// original trip id may each be null.
		if (feedId == null) throw new NullPointerException();
		String licensePlate = requireArguments().getString("license_plate");
		String vehicleModel = requireArguments().getString("vehicle_model");
		TripIdAndServiceDate originalTripId = BundleCompat.getParcelable(requireArguments(), "original_trip_id", TripIdAndServiceDate.class);
		MultiActionLambda2 tripArgs = new MultiActionLambda2(feedId, licensePlate, vehicleModel, originalTripId, (byte)5);
		KindedHolder fragmentProducer = new KindedHolder(this, (byte) 16);
		KindedHolder ownerProducer = new KindedHolder(fragmentProducer, (byte) 17);
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
		KClass kClass = Reflection.getOrCreateKotlinClass(StopDetailsState.class);
		LazyValueSupplier2 storeProducer = new LazyValueSupplier2(ownerLazy, (byte) 12);
		LazyValueSupplier2 extrasProducer = new LazyValueSupplier2(ownerLazy, (byte) 13);
		// View model delegate built from the trip arguments as factory input
		PlaceMenuHelper viewModelLazy = new PlaceMenuHelper(kClass, storeProducer, tripArgs, extrasProducer, (byte) 21);
		// The lazy is resolved immediately so onPause and onResume can reach the refresher through
		// the field.
		this.viewModel = (StopDetailsState) viewModelLazy.getValue();
		ComposeView composeView = binding.contentView;
		ScreenContentLambda4 content = new ScreenContentLambda4(this, viewModelLazy, (byte)10);
		composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1295620845, true, content));
		return binding.rootView;
	}
	
	public StopDetailsState viewModel;

	/** Loads the vehicle's details again (ShortcutInvoker, after the show-on-map action). */
	public final void refresh() {
		StopDetailsState viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.reload(false);
		}
	}
	
}
