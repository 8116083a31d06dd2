package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import kotlin.jvm.functions.Function1;

/**
 * A view-model initializer of an activity, chosen by kind. Kind 26 (DonationClickAction kind 3, the
 * donation screen's factory): the subscription repository, with billing offered where the platform
 * supports it.
 */
public final class ActivityScopedInitializer implements Function1<CreationExtras, SubscriptionRepository> {
    public final Object activity;
    public final byte kind;

    public ActivityScopedInitializer(Object activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public SubscriptionRepository invoke(CreationExtras extras) {
        return new SubscriptionRepository(CompatibilityUtils.isBillingSupportedByPlatform());
    }
}
