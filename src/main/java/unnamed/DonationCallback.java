package unnamed;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The donation screen's one-argument callbacks, by kind: 0 the progress card's action (the progress it reports
 * has been shown), 1 buy the chosen subscription option (the billing flow runs over the activity).
 */
public final class DonationCallback implements Function1 {
    public final DonationActivity activity;
    public final Lazy viewModel;
    public final byte kind;

    public DonationCallback(DonationActivity activity, Lazy viewModel, byte kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        SubscriptionRepository repository = (SubscriptionRepository) viewModel.getValue();
        if (kind == 1) {
            repository.purchase(activity, (ProductOffer) argument);
        } else {
            repository.onMessageShown(argument);
        }
        return Unit.INSTANCE;
    }
}
