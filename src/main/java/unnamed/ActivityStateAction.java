package unnamed;

import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The favourite alerts screen's actions that need the activity and its view model (ContentLambda5 kind 21).
 * Kind 0 sends the sample alert through the push handler (FavoriteWatcherActivity.sendTestNotification, which
 * also marks it sent in the view model). What kind 1 does is not in the tree: it does nothing.
 */
public final class ActivityStateAction implements Function0 {
    public final FavoriteWatcherActivity activity;
    public final Lazy viewModel;
    public final byte kind;

    public ActivityStateAction(FavoriteWatcherActivity activity, Lazy viewModel, byte kind) {
        this.activity = activity;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.sendTestNotification();
        }
        return Unit.INSTANCE;
    }
}
