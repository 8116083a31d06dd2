/*
 * Implements a one-argument callback whose behaviour is fixed by the kind byte chosen at
 * construction, with target as the object each branch works on. Kinds 7, 26, 27 and 28 act as
 * view-model factories: they take CreationExtras and build a view model from the target fragment's
 * arguments or fields, most with a saved-state handle made from the extras. Kind 24 turns a
 * one-shot load error on a rewarded-ads activity into a toast. Any other kind passes an Integer
 * page index to a RoutesListViewModel target, so each kind must be paired with a target of the
 * type its branch casts to.
 */
package unnamed;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.fragment.app.FragmentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import transit.model.ids.TripIdAndServiceDate;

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
    public final byte kind;
    public final Object target;

    public DispatchFunction3(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // The case is picked by the constructor's kind, so an unmatched target type fails with a
        // ClassCastException at the cast below.
        switch (this.kind) {
            case 7:
                PurchaseViewModel purchaseViewModel = (PurchaseViewModel) this.target;
                CreationExtras savepointContext3 = (CreationExtras) obj;
                // getClass() on the extras throws a NullPointerException if they are null, before
                // any argument is read.
                savepointContext3.getClass();
                Object parcelableArg = ButtonUtils.getParcelableArg(purchaseViewModel.requireArguments(), "trip_id", TripIdAndServiceDate.class);
                // Fails the same way if the "trip_id" argument is absent; a missing
                // "show_first_door_option" flag, by contrast, reads as false under
                // Bundle.getBoolean.
                parcelableArg.getClass();
                TripIdAndServiceDate tripIdAndServiceDate = (TripIdAndServiceDate) parcelableArg;
                boolean z = purchaseViewModel.requireArguments().getBoolean("show_first_door_option");
                SavedState2 savedState3 = MathUtils.createSavedStateHandle(savepointContext3);
                return new PurchaseState(tripIdAndServiceDate, z, savedState3);
            case 24:
                RewardedAdsActivity rewardedAdsActivity = (RewardedAdsActivity) this.target;
                OneShotEvent result = (OneShotEvent) obj;
                int i8 = RewardedAdsActivity.C;
                ComposeRuntimeException composeRuntimeException = (ComposeRuntimeException) result.getValue();
                // A null value means there is no error to report, so no toast is shown and Unit is
                // still returned.
                if (composeRuntimeException != null) {
                    // A recoverable error gets the "wait" message; every other error gets the
                    // plain failure message, both shown with short duration (0).
                    if (composeRuntimeException.isRecoverable()) {
                        Toast.makeText(rewardedAdsActivity, R.string.rewarded_ad_failed_to_load_wait, 0).show();
                    } else {
                        Toast.makeText(rewardedAdsActivity, R.string.rewarded_ad_failed_to_load, 0).show();
                    }
                }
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
                // screen and offlinePurchaseDelegate must both be assigned before this factory
                // runs; each missing field is reported by name, and throw null ends the branch
                // without returning a value.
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
                // The route-list arguments are rebuilt from the fragment's argument bundle rather
                // than taken from the extras.
                RoutesListArgs routesListArgs = (RoutesListArgs) DistanceUtils.fromBundle(routesListFragment.requireArguments());
                SavedState2 savedState6 = MathUtils.createSavedStateHandle(savepointContext7);
                return new RoutesListViewModel(routesListArgs, savedState6);
            // Reached by every kind other than 7, 24, 26, 27 and 28.
            default:
                ((RoutesListViewModel) this.target).selectPage((Integer) obj);
                return Unit.INSTANCE;
        }
    }

    public DispatchFunction3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
