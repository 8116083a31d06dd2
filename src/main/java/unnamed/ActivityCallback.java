/*
 * Runs one of two actions on the held activity, picked by the kind byte fixed at construction,
 * each time it is invoked as a no-argument function.
 */
package unnamed;

import android.content.Intent;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The rewarded ads screen's buttons, by kind: 0 closes the screen, 1 opens the membership purchase screen. */
public final class ActivityCallback implements Function0 {
    public final RewardedAdsActivity activity;
    public final byte kind;

    public ActivityCallback(RewardedAdsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Unlike kind 0, this leaves the rewarded ads screen open while the purchase
                // screen starts.
                activity.startActivity(new Intent(activity, DonationActivity.class));
                break;
            // Any other kind does nothing, but still returns Unit.
            default:
                break;
        }
        // Kotlin callers expect Unit from a Unit-returning lambda, so it is returned for every
        // kind.
        return Unit.INSTANCE;
    }
}
