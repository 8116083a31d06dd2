/*
 * Runs the trip planning screen. onCreate reads the DirectionsArgs from the arguments,
 * onCreateView resolves the RoutePlannerViewModel and sets the Compose content, and the remaining
 * callbacks feed user actions and lifecycle changes into that view model. viewModel stays null
 * until onCreateView, so each method that reads it checks for null first and then returns early or
 * falls back to UnsetPlace. The date-time picker makes a round trip: showDateTimePicker seeds the
 * dialog from the stored start time, and setMargins turns the picked fields back into an Instant.
 * Resume and pause register and unregister the view model on the primary event bus.
 */
package unnamed;

import com.evernote.android.state.StateSaver;
import hu.torsalor.menetrend.config.entities.DataConfig;
import hu.torsalor.menetrend.transitx.simple_trip_plans.entities.Summary;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentManager;

import hu.torsalor.menetrend.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import transit.model.Place;

public final class PlanTripFragment extends BaseFragment implements MarginsListener, LifecycleListener {

    public final ActivityResultLauncher<Intent> originPickerLauncher;
    public final ActivityResultLauncher<Intent> destinationPickerLauncher;
    public final ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Set in onCreate; reading it before then goes through throwLateinitError.
     */
    public DirectionsArgs screen;
    /**
     * Holds the region ID and a weak reference to this fragment, so the holder alone does not keep
     * the fragment reachable. It is created in onCreate and checked in onPause.
     */
    public TaggedHolder offlinePurchaseDelegate;
    /**
     * Null until onCreateView assigns it.
     */
    public RoutePlannerViewModel viewModel;

    /**
     * The origin and destination pickers (0, 1) and the settings screen (2: a search again on OK)
     * are registered at construction; the byte picks the PlaceResultCallback.
     */
    public PlanTripFragment() {
        // The launchers are registered in the constructor, before the fragment is created, as
        // registerForActivityResult requires.
        originPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PlaceResultCallback(this, (byte) 0));
        destinationPickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PlaceResultCallback(this, (byte) 1));
        settingsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new PlaceResultCallback(this, (byte) 2));
    }

    /**
     * Receives the picked date and time. month is zero-based, matching the Calendar.MONTH value
     * that showDateTimePicker puts in its arguments. A pick is dropped when there is no view model
     * or no start-time mode.
     */
    @Override
    public void setMargins(int year, int month, int dayOfMonth, int hourOfDay, int minute) {
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        MapState mode = viewModel.getStartTimeMode();
        if (mode == null) {
            return;
        }

        // The calendar uses the default time zone. Seconds and milliseconds are zeroed, so a pick
        // of 8:30 becomes exactly 8:30:00.000 local time before it is stored with the current
        // mode.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long time = calendar.getTimeInMillis();
        viewModel.setStartTime(mode, Instant.ofEpochMilli(time));
    }

    /**
     * Builds a TripFavorite snapshot of the current plan, or returns null before onCreateView.
     */
    @Override
    public JsonItem createState() {
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return null;
        }

        TravelFilter filters = null;
        DataConfig registry = AppContainer.INSTANCE.getRegions();
        DirectionsArgs screen = this.screen;
        if (screen == null) {
            UtilityHelpers.throwLateinitError("screen");
            throw null;
        }
        // Travel filters apply only in regions with regional data; elsewhere filters stays null
        // and the snapshot gets a null last argument. Transport mode ordinal 0 maps to LocalOnly,
        // 1 to LocalAndRegional and 2 to RegionalOnly.
        if (registry.getDataForRegion(screen.regionId).getFeatures().getHasRegionalData()) {
            int ordinal = ((MapTheme) viewModel.transportModeFlow.getValue()).ordinal();
            switch (ordinal) {
                case 0:
                    filters = TravelFilter.LocalOnly;
                    break;
                case 1:
                    filters = TravelFilter.LocalAndRegional;
                    break;
                case 2:
                    filters = TravelFilter.RegionalOnly;
                    break;
                default:
                    Assertions.noWhenBranchMatched();
                    return null;
            }
        }

        Object criteria = TripFavorite.DEFAULT;
        // A missing source or destination becomes UnsetPlace, so the snapshot holds no null place.
        Place fallback = UnsetPlace.INSTANCE;
        Place origin = viewModel.getSource();
        if (origin == null) {
            origin = fallback;
        }
        Place destination = viewModel.getDestination();
        if (destination == null) {
            destination = fallback;
        }
        ListOptions time = new ListOptions();

        // The chosen filter is turned back into a MapTheme by its ordinal; LocalAndRegional, for
        // example, picks MapTheme.values()[LocalAndRegional.ordinal()].
        return new TripFavorite(time, origin, destination, filters != null ? MapTheme.values()[filters.ordinal()] : null);
    }

    public void showDateTimePicker() {
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            return;
        }

        DateTimePickerDialogFragment fragment;
        // In depart-now mode the dialog gets no arguments. Otherwise it is seeded from the stored
        // start time, or from the current time when none is stored.
        if (viewModel.getStartTimeMode() != MapState.DEPART_NOW) {
            Calendar calendar = Calendar.getInstance();
            Instant time = viewModel.getStartTime();
            long timestamp = time != null ? time.toEpochMilli() : System.currentTimeMillis();
            calendar.setTimeInMillis(timestamp);

            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            fragment = new DateTimePickerDialogFragment();

            Bundle args = new Bundle();
            // month is stored zero-based, as Calendar returns it, which is the form setMargins
            // expects back.
            args.putInt("param_year", year);
            args.putInt("param_month", month);
            args.putInt("param_day", day);
            args.putInt("param_hour", hour);
            args.putInt("param_minute", minute);
            fragment.setArguments(args);
        } else {
            fragment = new DateTimePickerDialogFragment();
        }

        FragmentManager fm = getParentFragmentManager();
        // The picker is shown under the tag "picker".
        fragment.show(fm, "picker");
    }

    /**
     * Logs the click, then opens the itinerary map for the given mode with the current places,
     * using UnsetPlace for a missing one. Only WALK and BICYCLE carry a preselected leg, and only
     * when the matching option is an AvailableRouteOption; every other case passes null. A null
     * mode string throws at the equals check.
     */
    public void onTravelModeClicked(String flags) {
        Analytics.logEvent(Analytics.INSTANCE, "list_item_click", flags, 4);
        DirectionsArgs screen = this.screen;
        if (screen == null) {
            UtilityHelpers.throwLateinitError("screen");
            throw null;
        }
        String regionId = screen.regionId;
        Place origin = null;
        Place destination = null;

        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            origin = viewModel.getSource();
        }
        if (origin == null) {
            origin = UnsetPlace.INSTANCE;
        }
        RoutePlannerViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            destination = viewModel2.getDestination();
        }
        if (destination == null) {
            destination = UnsetPlace.INSTANCE;
        }

        Summary preselect = null;
        if (flags.equals("WALK")) {
            RoutePlannerViewModel viewModel3 = this.viewModel;
            RouteOption walkState = null;
            if (viewModel3 != null) {
                walkState = (RouteOption) viewModel3.walkOption.getValue();
            }
            preselect = (walkState instanceof AvailableRouteOption) ? ((AvailableRouteOption) walkState).getLeg() : null;
        } else if (flags.equals("BICYCLE")) {
            RoutePlannerViewModel viewModel3 = this.viewModel;
            RouteOption bicycleState = null;
            if (viewModel3 != null) {
                bicycleState = (RouteOption) viewModel3.bikeOption.getValue();
            }
            preselect = (bicycleState instanceof AvailableRouteOption) ? ((AvailableRouteOption) bicycleState).getLeg() : null;
        }

        ItineraryMapArgs args = new ItineraryMapArgs(regionId, flags, origin, destination, preselect);
        MainActivity.switchToView(requireActivity(), args, null, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when the fragment has no arguments, so screen is set whenever
        // onCreate completes.
        screen = (DirectionsArgs) DistanceUtils.fromBundle(requireArguments());
        offlinePurchaseDelegate = new TaggedHolder(screen.regionId, new WeakReference<>(this));
        TaggedWrapper.showMessage(
                new TaggedWrapper(this), getString(R.string.plan_trip_screen_title), null, null, false, 14);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeLayoutBinding binding = ComposeLayoutBinding.inflateMain(inflater, container);
        // The view model is resolved through a chain of producers. The owner is computed lazily
        // from the fragment, and both the owner and the creation extras come from that same lazy
        // value.
        ProviderEntry producer = new ProviderEntry(this, (byte) 3);

        OwnerProducer valueProducer = new OwnerProducer(this, (byte) 6);

        OwnerProducer ownerProducer = new OwnerProducer(valueProducer, (byte) 7);
        // NONE mode skips synchronization, so this lazy is read from one thread only.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerProducer);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(RoutePlannerViewModel.class);

        LazyValueSupplier2 ownerProducer1 = new LazyValueSupplier2(owner, (byte) 2);
        LazyValueSupplier2 extrasProducer = new LazyValueSupplier2(owner, (byte) 3);

        PlaceMenuHelper viewModels = new PlaceMenuHelper(
                viewModelClass, ownerProducer1, producer, extrasProducer, (byte) 21);
        // getValue forces creation now, so viewModel is set before the Compose content first runs.
        RoutePlannerViewModel viewModel = (RoutePlannerViewModel) viewModels.getValue();
        this.viewModel = viewModel;

        ComposeView view = binding.contentView;
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(
                -425459202,
                true,
                new ComposeBlock(this, viewModels, (byte) 18)));
        boolean running = MainActivity.nativeLibErrorReported;
        // Assumes the host is MainActivity; any other activity throws ClassCastException. The root
        // view is padded by the content insets (the system bars and the toolbar), as applyInsets pads it later.
        ContentInsets insets = ((MainActivity) getActivity()).appliedInsets;
        int a = insets.left;
        int b = insets.top;
        int c = insets.right;
        int d = insets.bottom;
        View view2 = binding.rootView;
        view2.setPadding(a, b, c, d);
        return view2;
    }

    @Override
    public void onResume() {
        super.onResume();
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Paired with unregistering in onPause, so the view model receives events only while
            // the fragment is resumed.
            EventBus.primary().register(viewModel);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            EventBus.primary().unregister(viewModel);
            // When started is set, this pause only clears it; a later pause, with the flag
            // cleared, calls refresh.
            if (viewModel.started) {
                viewModel.started = false;
            } else {
                viewModel.refresh();
            }
        }

        // Throws when onCreate never set the delegate.
        if (offlinePurchaseDelegate == null) {
            UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
            throw null;
        }
        ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // StateSaver writes this fragment's saved fields into outState.
        StateSaver.saveInstanceState(this, outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tying the menu provider to the view lifecycle owner removes it when the view is
        // destroyed, so a recreated view does not add the menu entries a second time.
        requireActivity().addMenuProvider(new MenuActionHandler2(this, (byte) 4), getViewLifecycleOwner());
    }

    @Override
    public void onStop() {
        super.onStop();
        RoutePlannerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            TaggedHolder routeState = viewModel.repository;
            // getClass throws NullPointerException when repository is null, which makes this line
            // a null check.
            routeState.getClass();
            ProStatusManager proStatusManager = ProStatusManager.INSTANCE;
            // busyFlow is cleared on stop, so a return to the screen starts with it false.
            viewModel.busyFlow.setValue(Boolean.FALSE);
        }
    }
}
