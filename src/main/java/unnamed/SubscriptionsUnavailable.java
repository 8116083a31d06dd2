package unnamed;

/** The donation screen's state where no purchase is offered (ComposeUiUtils.EmptyState). */
public final class SubscriptionsUnavailable implements SubscriptionScreenState {
    public static final SubscriptionsUnavailable INSTANCE = new SubscriptionsUnavailable();

    private SubscriptionsUnavailable() {
    }
}
