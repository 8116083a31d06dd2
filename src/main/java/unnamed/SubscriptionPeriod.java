package unnamed;

/** The billing period chosen on the subscription screen (ComposeUiUtils.SubscriptionContent). */
public enum SubscriptionPeriod {
    MONTHLY,
    QUARTERLY,
    YEARLY
}
