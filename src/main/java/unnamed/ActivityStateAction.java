package unnamed;

import android.content.Intent;

import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The favourite alerts screen's actions that need the activity and its view model (ContentLambda5 kind 21).
 * Kind 0 sends the sample alert through the push handler (FavoriteWatcherActivity.sendTestNotification, which
 * also marks it sent in the view model); kind 1 offers the alerts' tier to a user below it (the membership purchase
 * screen, DonationActivity, as the app's other paid features do).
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
        } else {
            activity.startActivity(new Intent(activity, DonationActivity.class));
        }
        return Unit.INSTANCE;
    }
}
