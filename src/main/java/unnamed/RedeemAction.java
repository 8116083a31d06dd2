package unnamed;

/**
 * The settings screen's handler of the testing-code preference, which the preference hands to
 * DeferredAction(Activity, RedeemAction) (kind 14). Kind 14 reads nothing of it: the code dialog and
 * RedeemCallback do the redeeming, so it has no members.
 */
public interface RedeemAction {
}
