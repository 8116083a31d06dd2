package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import hu.torsalor.menetrend.ui.main.MainActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * The vehicle list screen (FragmentNavigator's vehicle-list slot): the region's vehicles, online
 * or all, filtered, searched and sorted (VehicleListViewModel, drawn by ScreenContentLambda4 kind
 * 11). A vehicle opens its details, the map at its position, or the planner from or to it
 * (VehicleActionHandler); the toolbar holds the search (MenuActionHandler2's vehicle-list kind).
 */
public final class VehicleListFragment extends BaseFragment {
    public ScreenArgs screen;
    public VehicleListViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.screen = (ScreenArgs) DistanceUtils.fromBundle(requireArguments());
        TaggedWrapper.showMessage(new TaggedWrapper(this), getString(R.string.vehicles), null, null, false, 14);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateMain(inflater, container);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new KindedHolder(new KindedHolder(this, (byte) 16), (byte) 17));
        KClass kClass = Reflection.getOrCreateKotlinClass(VehicleListViewModel.class);
        LazyValueSupplier2 storeProducer = new LazyValueSupplier2(ownerLazy, (byte) 12);
        LazyValueSupplier2 extrasProducer = new LazyValueSupplier2(ownerLazy, (byte) 13);
        // The view model is made by VehicleActionHandler's factory kind from this screen's arguments.
        PlaceMenuHelper viewModelLazy = new PlaceMenuHelper(kClass, storeProducer, new InitializerFactoryProducer(kClass, new VehicleActionHandler(this, (byte) 4)), extrasProducer, (byte) 21);
        this.viewModel = (VehicleListViewModel) viewModelLazy.getValue();
        binding.contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1107613472, true,
                new ScreenContentLambda4(this, viewModelLazy, (byte) 11)));
        ContentInsets insets = ((MainActivity) requireActivity()).appliedInsets;
        binding.rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        requireActivity().addMenuProvider(new MenuActionHandler2(this, (byte) 8), getViewLifecycleOwner());
    }
}
