package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The route planner's own buttons on PlanTripFragment, by kind: 0 opens the app's system settings (the
 * location permission, as the location status asks), 1 offers the offline trial, 2 opens the offline
 * purchase (the donation screen, as the stop details do), 4 plans again after a failure.
 */
public final class FlagAction implements Function0 {
    public final PlanTripFragment fragment;
    public final byte kind;

    public FlagAction(PlanTripFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PlanTripFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + fragment.requireContext().getPackageName())));
                break;
            case 1:
                if (fragment.offlinePurchaseDelegate == null) {
                    UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                    throw null;
                }
                fragment.offlinePurchaseDelegate.openTrialDialog(fragment.requireActivity());
                break;
            case 2:
                TaggedHolder.openDonation(fragment.requireActivity());
                break;
            case 4:
                fragment.viewModel.refresh();
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
