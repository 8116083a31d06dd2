package unnamed;

/**
 * The donation screen's state with the options loaded (ComposeUiUtils.SubscriptionContent): a purchase in
 * progress to report (or null), the options, and when the current subscription renews (or null).
 */
public final class SubscriptionOffers implements SubscriptionScreenState {
    public final PurchaseProgress progress;
    public final SubscriptionOptions options;
    public final Long renewalTime;

    public SubscriptionOffers(PurchaseProgress progress, SubscriptionOptions options, Long renewalTime) {
        this.progress = progress;
        this.options = options;
        this.renewalTime = renewalTime;
    }
}
