package unnamed;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The nearby screen's buttons on NearbyFragment, by kind: 1 opens the offline purchase (the donation screen),
 * 2 offers the offline trial, 3 opens the app's system settings (the location permission the list needs).
 */
public final class NearbyAction implements Function0 {
    public final NearbyFragment fragment;
    public final byte kind;

    public NearbyAction(NearbyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        NearbyFragment fragment = this.fragment;
        switch (kind) {
            case 1:
                TaggedHolder.openDonation(fragment.requireActivity());
                break;
            case 2:
                if (fragment.offlinePurchaseDelegate == null) {
                    UtilityHelpers.throwLateinitError("offlinePurchaseDelegate");
                    throw null;
                }
                fragment.offlinePurchaseDelegate.openTrialDialog(fragment.requireActivity());
                break;
            case 3:
                fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.parse("package:" + fragment.requireContext().getPackageName())));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
