package unnamed;

import android.view.View;

/**
 * View binding of a screen's load-state panel (RouteDetailFragment's R.id.content): the progress
 * bar, the empty message, the error box with its message and retry button. ViewHelper kind 20 shows
 * one of them at a time.
 */
public final class AdapterContext {
    public final View root;
    public final View progressBar;
    public final View messageText;
    public final View contentView;
    public final View messageView;
    public final View retryButton;

    private AdapterContext(View root, View progressBar, View messageText, View contentView, View messageView, View retryButton) {
        this.root = root;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.contentView = contentView;
        this.messageView = messageView;
        this.retryButton = retryButton;
    }

    /** Binds the panel's views; like a generated binding, a missing view is an error. */
    public static AdapterContext bind(View root) {
        int[] ids = {R.id.progress_bar, R.id.empty_text, R.id.error_container, R.id.error_text, R.id.btn_retry};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(ids[i]));
            }
        }
        return new AdapterContext(root, views[0], views[1], views[2], views[3], views[4]);
    }
}
