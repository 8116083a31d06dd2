package unnamed;

/**
 * The donation screen's products while they load (ComposeUiUtils.PlanContent): the spinner, with a message
 * once an attempt was made (count is the attempts).
 */
public final class EmptyProducts implements SubscriptionScreenState {
    public final int count;

    public EmptyProducts(int count) {
        this.count = count;
    }
}
