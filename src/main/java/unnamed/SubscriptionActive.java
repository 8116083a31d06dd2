package unnamed;

/** The donation screen's state of a user who already subscribed (ComposeUiUtils.ConfirmationSection or PlanList). */
public final class SubscriptionActive implements SubscriptionScreenState {
    public static final SubscriptionActive INSTANCE = new SubscriptionActive();

    private SubscriptionActive() {
    }
}
