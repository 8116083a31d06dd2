/*
 * A fragment that shows nearby stops through a Compose view backed by NearbyStopsViewModel2.
 * onCreate reads the screen arguments, builds the holder for offline purchases and shows a
 * message. onCreateView creates the view model and sets the Compose content. onResume loads the
 * stored settings into the view model, registers it on both event buses and then starts auto
 * refresh. onPause stops the refresh and unregisters it in mirror order. The other callbacks are
 * skipped while the view model does not exist yet.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

public final class NearbyFragment extends BaseFragment implements LifecycleListener {
    /**
     * Parsed from the fragment arguments in onCreate; its regionId keys offlinePurchaseDelegate.
     */
    public NearbyDeparturesArgs screen;
    public TaggedHolder offlinePurchaseDelegate;
    /**
     * Stays null until onCreateView runs, so each lifecycle callback checks it before use.
     */
    public NearbyStopsViewModel2 viewModel;
    public final FieldTag callbacks = new FieldTag((byte) 26);

    @Override
    public final void onTrialStarted() {
        NearbyStopsViewModel2 nearbyStopsViewModel2 = this.viewModel;
        if (nearbyStopsViewModel2 != null) {
            Routes autoRefreshManager2 = nearbyStopsViewModel2.autoRefreshManager();
            if (autoRefreshManager2 != null) {
                autoRefreshManager2.refresh(RefreshMode.FULL);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // requireArguments throws if the fragment was created without arguments.
        NearbyDeparturesArgs args = this.screen = (NearbyDeparturesArgs) DistanceUtils.fromBundle(requireArguments());
        // The weak reference lets the holder point back at this fragment without keeping it alive.
        this.offlinePurchaseDelegate = new TaggedHolder(args.regionId, new WeakReference(this));
        TaggedWrapper.showMessage(new TaggedWrapper(this), getString(R.string.nearby_message), null, null, false, 14);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateMain(layoutInflater, container);
        NearbyCallback callback = new NearbyCallback(this, (byte) 0);
        OwnerProducer ownerProducer = new OwnerProducer(this, (byte) 20);
        OwnerProducer storeOwnerProducer = new OwnerProducer(ownerProducer, (byte) 21);
        // LazyThreadSafetyMode.NONE adds no locking, so the store owner must be resolved on one
        // thread only.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(NearbyStopsViewModel2.class);
        StoreProducer storeProducer = new StoreProducer(storeOwner, (byte) 16);
        StoreProducer extrasProducer = new StoreProducer(storeOwner, (byte) 17);
        PlaceMenuHelper viewModelLazy = new PlaceMenuHelper(viewModelClass, storeProducer, callback, extrasProducer, (byte) 21);
        // getValue creates or fetches the view model at once; the same lazy also goes to the
        // Compose content, so both use one instance.
        this.viewModel = (NearbyStopsViewModel2) viewModelLazy.getValue();
        ComposeView contentView = binding.contentView;
        ComposeContentLambda5 content = new ComposeContentLambda5(this, viewModelLazy, (byte) 28);
        contentView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-786098445, true, content));

        boolean nativeLibErrorReported = MainActivity.nativeLibErrorReported;
        // The host activity must be a MainActivity that is already attached; otherwise the cast
        // fails or appliedInsets throws.
        MainActivity activity = (MainActivity) getActivity();
        ContentInsets window2 = activity.appliedInsets;
        // The activity's stored insets become the root padding, so the content avoids the system
        // bars.
        binding.rootView.setPadding(window2.left, window2.top, window2.right, window2.bottom);
        return binding.rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
        NearbyStopsViewModel2 nearbyStopsViewModel2 = this.viewModel;
        if (nearbyStopsViewModel2 != null) {
            // This is the reverse of onResume: stop refreshing, mark the view model not resumed,
            // and leave both buses.
            nearbyStopsViewModel2.autoRefreshManager().stop();
            nearbyStopsViewModel2.isResumed = false;
            EventBuses.getDefault().unregister(nearbyStopsViewModel2);
            EventBuses.getLocal().unsubscribe(nearbyStopsViewModel2);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        NearbyStopsViewModel2 nearbyStopsViewModel2 = this.viewModel;
        if (nearbyStopsViewModel2 != null) {
            nearbyStopsViewModel2.isResumed = true;
            EventBuses.getDefault().register(nearbyStopsViewModel2);
            EventBuses.getLocal().subscribe(nearbyStopsViewModel2);
            nearbyStopsViewModel2.repository.getClass();
            ProStatusManager pROManager = ProStatusManager.instance;
            nearbyStopsViewModel2.loading.setValue(Boolean.FALSE);
            // A value kept in saved state wins over the stored preference. Only when it is missing
            // is the preference read, with 1 km as the default.
            Integer num = (Integer) nearbyStopsViewModel2.savedState.get("max_stops_distance_kms");
            if (num == null) {
                App app = App.instance;
                ConsentPreferences preferences = AdEventFactory.getConsentManager().preferences;
                preferences.getClass();
                num = Integer.valueOf(preferences.sharedPreferences.getInt("nearby_max_stops_distance_kms", 1));
            }
            nearbyStopsViewModel2.lockCount = num.intValue();
            App app = App.instance;
            ConsentPreferences preferences3 = AdEventFactory.getConsentManager().preferences;
            preferences3.getClass();
            // The forward time window defaults to 1 hour, and both display flags default to true
            // when never stored.
            nearbyStopsViewModel2.forwardWindowHours = preferences3.sharedPreferences.getInt("nearby_forward_time_window_hours", 1);
            ConsentPreferences preferences4 = AdEventFactory.getConsentManager().preferences;
            preferences4.getClass();
            boolean z = preferences4.sharedPreferences.getBoolean("nearby_show_relative_times", true);
            nearbyStopsViewModel2.showRelativeTimes.setValue(Boolean.valueOf(z));
            ConsentPreferences preferences5 = AdEventFactory.getConsentManager().preferences;
            preferences5.getClass();
            boolean clickableTrips = preferences5.sharedPreferences.getBoolean("nearby_clickable_trips", true);
            nearbyStopsViewModel2.clickableTrips.setValue(Boolean.valueOf(clickableTrips));
            // Auto refresh starts only after every setting above has been written to the view
            // model.
            nearbyStopsViewModel2.autoRefreshManager().start();
        }
        if (this.offlinePurchaseDelegate == null) {
            // If onCreate has not set the holder, this throws Kotlin's uninitialized-property
            // exception.
            Intrinsics.throwUninitializedPropertyAccessException("offlinePurchaseDelegate");
            throw null;
        }
        ProStatusManager pROManager2 = ProStatusManager.instance;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tied to the view's lifecycle owner, the menu provider is removed when the view is
        // destroyed.
        requireActivity().addMenuProvider(new MenuActionHandler2(this, (byte) 2), getViewLifecycleOwner());
    }

    @Override
    public final void onRefresh() {
        NearbyStopsViewModel2 nearbyStopsViewModel2 = this.viewModel;
        if (nearbyStopsViewModel2 != null) {
            // Unlike onTrialStarted, this only refreshes when the view model decides it is needed.
            nearbyStopsViewModel2.refreshIfNeeded();
        }
    }
}
