package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The top-bar and notice buttons of the activities whose screens run notifications (the update screen,
 * UpdateActivity; the favourite watcher, FavoriteWatcherActivity), by kind, the same on either: 1 goes back,
 * 2 opens the app's notification settings, 3 opens the app's system settings page (its permissions).
 */
public final class ActivityAction implements Function0 {
    public final ComponentActivity activity;
    public final byte kind;

    public ActivityAction(ComponentActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ComponentActivity activity = this.activity;
        switch (kind) {
            case 1:
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case 2:
                activity.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName()));
                break;
            case 3:
                activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + activity.getPackageName())));
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
