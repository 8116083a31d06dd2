package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;

import java.util.ArrayList;
import java.util.Iterator;

/* One callback class shared by many call sites; kind selects what invoke does with target. */
public final class DispatchFunction3 implements Function1 {
    /**
     * Selects the branch of invoke. Any value not matched by cases 0 to 28 falls through to the
     * default branch.
     */
    public final byte kind;
    public final Object target;

    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    /**
     * The runtime type of obj and target depends on kind. A mismatched pair fails with
     * ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MobilityStation station = (MobilityStation) this.target;
                ViewGroup viewGroup = (ViewGroup) obj;
                // The bare getClass() calls only force an early NullPointerException when the
                // value is null.
                viewGroup.getClass();
                Context context = viewGroup.getContext();
                context.getClass();
                return UiHelpers2.inflateTripItemView(context, viewGroup, station);
            case 1:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                CreationExtras savepointContext = (CreationExtras) obj;
                savepointContext.getClass();
                SavedState2 savedState = MathUtils.createSavedStateHandle(savepointContext);
                MobilityStationDetails mobilityStationDetails = settingsFragment.screen;
                if (mobilityStationDetails != null) {
                    return new SettingsViewModel(mobilityStationDetails, savedState);
                }
                // The helper is expected to throw. throw null still ends the branch in a throw if
                // it does not.
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            case 2:
                MobilityVehiclesState mobilityVehiclesState = (MobilityVehiclesState) this.target;
                CreationExtras savepointContext2 = (CreationExtras) obj;
                savepointContext2.getClass();
                SavedState2 savedState2 = MathUtils.createSavedStateHandle(savepointContext2);
                MobilityVehiclesScreen mobilityVehiclesScreen = mobilityVehiclesState.screen;
                if (mobilityVehiclesScreen != null) {
                    return new MobilityVehiclesViewModel2(mobilityVehiclesScreen, savedState2);
                }
                UtilityHelpers.throwLateinitError("screen");
                throw null;
            case 4:
                ItemsDialogFragment itemsDialogFragment = (ItemsDialogFragment) this.target;
                BadgeViewModel viewModel = (BadgeViewModel) obj;
                viewModel.getClass();
                itemsDialogFragment.prepare();
                AppCompatActivity hostActivity = itemsDialogFragment.getHostActivity();
                MainActivity mainActivity = null;
                // Navigation happens only when the host is a MainActivity. Any other host makes
                // this a no-op that still returns Unit.
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity != null) {
                    String it = viewModel.targetId;
                    hb4 navigator = mainActivity.navigator;
                    // A null targetId resets the whole stack. Otherwise a BackStackOp for that id
                    // is queued.
                    if (it == null) {
                        navigator.resetStack(false);
                    } else {
                        navigator.getClass();
                        FragmentManager manager = navigator.fragmentManager;
                        manager.enqueueAction(new BackStackOp(manager, it, -1, 0), false);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                BadgeViewModel viewModel2 = (BadgeViewModel) this.target;
                TextView textView = (TextView) obj;
                textView.getClass();
                textView.setText(viewModel2.text);
                return Unit.INSTANCE;
            case 7:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                CreationExtras savepointContext3 = (CreationExtras) obj;
                savepointContext3.getClass();
                // trip_id must be present. A missing argument fails at getClass below.
                Object parcelableArg = ButtonUtils.getParcelableArg(purchaseViewModel.requireArguments(), "trip_id", TripIdAndServiceDate.class);
                parcelableArg.getClass();
                TripIdAndServiceDate tripIdAndServiceDate = (TripIdAndServiceDate) parcelableArg;
                // Bundle.getBoolean yields false when the option is absent.
                boolean z = purchaseViewModel.requireArguments().getBoolean("show_first_door_option");
                SavedState2 savedState3 = MathUtils.createSavedStateHandle(savepointContext3);
                return new PurchaseState(tripIdAndServiceDate, z, savedState3);
            case 12:
                // true when no pending update belongs to the given package id
                UpdatePlan updatePlan = (UpdatePlan) this.target;
                String str6 = (String) obj;
                ArrayList list = updatePlan.updates;
                boolean noneMatch;
                // An empty update list counts as no match and returns true.
                if (!list.isEmpty()) {
                    Iterator iterator = list.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            boolean allDiffer = true;
                            return allDiffer;
                        }
                    } while (!UtilityHelpers.safeEquals(((DownloadTask) iterator.next()).packageKey.id, str6));
                    noneMatch = false;
                    return noneMatch;
                }
                noneMatch = true;
                return noneMatch;
            case 13:
                ProgressState progressState = (ProgressState) this.target;
                int intValue = ((Integer) obj).intValue();
                // -1 means no index and leaves the stored index unchanged.
                if (intValue != -1) {
                    progressState.indexHolder.set(intValue);
                }
                return Unit.INSTANCE;
            case 15:
                SearchFragment searchFragment = (SearchFragment) this.target;
                CreationExtras savepointContext4 = (CreationExtras) obj;
                savepointContext4.getClass();
                // region_id is required. initial_text may be null.
                String string = searchFragment.requireArguments().getString("region_id");
                string.getClass();
                String string2 = searchFragment.requireArguments().getString("initial_text");
                SavedState2 savedState4 = MathUtils.createSavedStateHandle(savepointContext4);
                return new StopSearchViewModel(string, string2, savedState4.handle);
            case 23:
                ScreenConnector screenConnector = (ScreenConnector) this.target;
                DrawUtils invalidationScope = (DrawUtils) obj;
                invalidationScope.getClass();
                RequestScope requestScope = screenConnector.scope;
                // Without a request scope nothing is bound.
                if (requestScope != null) {
                    InitCallback.bindScope(invalidationScope, requestScope);
                }
                return Unit.INSTANCE;
            case 24:
                RewardedAdsActivity rewardedAdsActivity = (RewardedAdsActivity) this.target;
                ResultHolder result = (ResultHolder) obj;
                int i8 = RewardedAdsActivity.C;
                // A null value shows no toast. A recoverable failure shows the wait message.
                // Duration 0 is Toast.LENGTH_SHORT.
                ComposeRuntimeException composeRuntimeException = (ComposeRuntimeException) result.getValue();
                if (composeRuntimeException != null) {
                    if (composeRuntimeException.isRecoverable()) {
                        Toast.makeText(rewardedAdsActivity, R.string.rewarded_ad_failed_to_load_wait, 0).show();
                    } else {
                        Toast.makeText(rewardedAdsActivity, R.string.rewarded_ad_failed_to_load, 0).show();
                    }
                }
                return Unit.INSTANCE;
            case 25:
                LocationHolder locationHolder = (LocationHolder) this.target;
                LocationFix locationFix = (LocationFix) obj;
                locationFix.getClass();
                locationHolder.lastFix = locationFix;
                return Unit.INSTANCE;
            case 26:
                RouteLinesFragment routeLinesFragment = (RouteLinesFragment) this.target;
                CreationExtras savepointContext5 = (CreationExtras) obj;
                RouteArgs routeLinesArgs = routeLinesFragment.routeArgs;
                return new RouteViewModel(routeLinesArgs);
            case 27:
                PlanTripFragment planTripFragment = (PlanTripFragment) this.target;
                CreationExtras savepointContext6 = (CreationExtras) obj;
                savepointContext6.getClass();
                SavedState2 savedState5 = MathUtils.createSavedStateHandle(savepointContext6);
                DirectionsArgs directionsArgs = planTripFragment.screen;
                // screen is checked before offlinePurchaseDelegate, so a missing screen is
                // reported first.
                if (directionsArgs == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                TaggedHolder taggedHolder = planTripFragment.offlinePurchaseDelegate;
                if (taggedHolder != null) {
                    return new RoutePlannerViewModel(directionsArgs, taggedHolder, savedState5);
                }
                UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                throw null;
            case 28:
                RoutesListFragment routesListFragment = (RoutesListFragment) this.target;
                CreationExtras savepointContext7 = (CreationExtras) obj;
                savepointContext7.getClass();
                RoutesListArgs routesListArgs = (RoutesListArgs) DistanceUtils.fromBundle(routesListFragment.requireArguments());
                SavedState2 savedState6 = MathUtils.createSavedStateHandle(savepointContext7);
                return new RoutesListViewModel(routesListArgs, savedState6);
            // Handles every other kind, including negative values and values above 28.
            default:
                ((RoutesListViewModel) this.target).selectPage((Integer) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * obj2 is ignored. Only obj and b are kept.
     */
    public DispatchFunction3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
