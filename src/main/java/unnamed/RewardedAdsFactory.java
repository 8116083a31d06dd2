/*
 * Wraps a RewardedAdsActivity as a no-argument function. Kind 0 returns activity.h(), kind 1
 * returns activity.n(), and any other kind returns activity.i(); each result is passed back
 * unchanged.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import hu.torsalor.menetrend.ui.secondary.rewardedads.RewardedAdsActivity;

public final class RewardedAdsFactory implements Function0 {
    public final byte kind;
    public final RewardedAdsActivity activity;

    @Override
    public final Object invoke() {
        RewardedAdsActivity activity = this.activity;
        switch (kind) {
            case 0 -> {
                return activity.h();
            }
            case 1 -> {
                return activity.n();
            }
            default -> {
                return activity.i();
            }
        }
    }

    /**
     * kind is fixed at construction, so one instance always calls the same activity method.
     */
    public RewardedAdsFactory(RewardedAdsActivity screen, byte value0) {
        this.kind = value0;
        this.activity = screen;
    }
}
