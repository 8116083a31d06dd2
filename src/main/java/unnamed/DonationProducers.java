package unnamed;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers of the donation screen's viewModels() delegate, by kind: 0 the activity's default view-model
 * factory, 1 its view-model store, 2 its default creation extras.
 */
public final class DonationProducers implements Function0<Object> {
    public final DonationActivity activity;
    public final byte kind;

    public DonationProducers(DonationActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
