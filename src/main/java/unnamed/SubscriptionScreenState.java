package unnamed;

/**
 * What the donation screen shows (ComposeUiUtils.PlanContent switches on it): the options still loading
 * (EmptyProducts, with the attempts made), no purchase offered (SubscriptionsUnavailable), the user already
 * subscribed (SubscriptionActive), or the options loaded (SubscriptionOffers).
 */
public interface SubscriptionScreenState {
}
