package unnamed;

/**
 * A screen whose LoadingView retry button it hears (StopListFragment: the button of the missing
 * location permission state asks for the permission).
 */
public interface RetryListener extends OnRetryClickListener {
}
