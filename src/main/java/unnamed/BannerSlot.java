package unnamed;

/**
 * One banner ad place (AppHelper.createBanner): the view it shows in, its ad unit, its size and the
 * listener told of each load. The ad service is not part of this build: a load never fills the
 * view and reports "no fill" to the listener, which then shows the app's placeholder and retries.
 */
public final class BannerSlot {
    /** The ads SDK's error code for a request that got no ad. */
    public static final int ERROR_NO_FILL = 3;

    public final AdBannerView view;
    public final String adUnitId;
    public final BannerSize size;
    public final AdListenerBase listener;
    public boolean destroyed;

    public BannerSlot(AdBannerView view, String adUnitId, BannerSize size, AdListenerBase listener) {
        this.view = view;
        this.adUnitId = adUnitId;
        this.size = size;
        this.listener = listener;
    }

    /**
     * Requests an ad for the slot; a destroyed slot loads nothing. The answer comes later on the
     * main thread, as an ad request's does, so callers have stored the slot by then.
     */
    public void load() {
        if (destroyed) return;
        view.post(() -> {
            if (!destroyed) listener.onLoadFailed(ERROR_NO_FILL, adUnitId, "No ad service");
        });
    }

    /** Empties the view; later loads do nothing. */
    public void destroy() {
        destroyed = true;
        view.removeAllViews();
    }
}
