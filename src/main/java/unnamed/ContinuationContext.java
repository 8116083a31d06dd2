package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.ComponentDialog;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.pm.PackageInfoCompat;

import hu.torsalor.menetrend.config.entities.AppConfig;
import hu.torsalor.menetrend.config.entities.app.OverlayConfig;

import kotlin.jvm.functions.Function2;

/**
 * MainActivity's announcement overlay (MainActivity.pageController): the announcement of the app
 * config (AppConfig.announcement) shown over the screen in a dialog, drawn by the first commit's
 * ContentLambda5 kind 4 (FlagsAndMapUtils.renderToggle) in a ComposeView. refresh() runs on every
 * resume and screen change and shows it when it applies now and its cooldown since it was last
 * shown has passed; close() takes it down.
 * <p>
 * It applies when the time lies within begin_timestamp..end_timestamp (epoch seconds, 0: no bound),
 * the app's version code within min/max_app_version, the Android API level within
 * min/max_android_version, and the app's package is among app_editions (comma-separated; unset:
 * every edition). An announcement limited to subscription_skus is not shown: the billing stand-in
 * holds no subscription. Its buttons run ButtonActionLambda kind 7 (the details link) and kind 8
 * (dismiss), which kind 4 makes on an AnnouncementHolder (a cancel dismisses it too); both close it
 * and keep the time in the app preferences under "announcement_overlay_last_shown_" + token (epoch
 * ms; the help reset clears it), from which the cooldown (seconds) runs.
 */
public final class ContinuationContext {
    private static final String LAST_SHOWN = "announcement_overlay_last_shown_";

    public Activity activity;
    private ComponentDialog dialog;

    public final void refresh() {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing() || (dialog != null && dialog.isShowing())) {
            return;
        }
        AppConfig config = AppContainer.INSTANCE.getConfig();
        OverlayConfig announcement = config != null ? config.getAnnouncement() : null;
        if (announcement == null || !applies(activity, announcement)) {
            return;
        }
        SharedPreferences prefs = AdEventFactory.getApp().preferences.sharedPreferences;
        String key = LAST_SHOWN + announcement.getToken();
        long now = System.currentTimeMillis();
        if (prefs.contains(key) && now - prefs.getLong(key, 0L) < announcement.getCooldown() * 1000L) {
            return;
        }
        String title = announcement.getTitle() != null ? announcement.getTitle().localize(activity) : null;
        String summary = announcement.getSummary() != null ? announcement.getSummary().localize(activity) : null;
        String details = announcement.getDetailsUrl() != null ? announcement.getDetailsUrl().localize(activity) : null;
        String detailsLabel = null;
        if (details != null) {
            String label = announcement.getDetailsLabel() != null ? announcement.getDetailsLabel().localize(activity) : null;
            detailsLabel = label != null ? label : details;
        }
        String dismissLabel = null;
        if (announcement.isDismissible()) {
            String dismiss = announcement.getDismissLabel() != null ? announcement.getDismissLabel().localize(activity) : null;
            dismissLabel = dismiss != null ? dismiss : activity.getString(android.R.string.ok);
        }
        AnnouncementHolder holder = new AnnouncementHolder(this,
                new Announcement(announcement.getToken(), true, details != null ? new AnnouncementLink(details) : null));
        ComposeView view = new ComposeView(activity);
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1730524263, true,
                new ContentLambda5(new DetailsPromptState(title, summary, detailsLabel, dismissLabel), holder, (byte) 4)));
        ComponentDialog dialog = new ComponentDialog(activity);
        dialog.setContentView(view);
        dialog.setCancelable(announcement.isDismissible());
        dialog.setOnCancelListener(d -> holder.dismiss());
        this.dialog = dialog;
        dialog.show();
    }

    public final void close() {
        ComponentDialog dialog = this.dialog;
        this.dialog = null;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private static boolean applies(Activity activity, OverlayConfig announcement) {
        long nowSeconds = System.currentTimeMillis() / 1000L;
        if (announcement.getBeginTimestamp() != 0L && nowSeconds < announcement.getBeginTimestamp()) {
            return false;
        }
        if (announcement.getEndTimestamp() != 0L && nowSeconds > announcement.getEndTimestamp()) {
            return false;
        }
        if (announcement.getSubscriptionSkus() != null) {
            return false;
        }
        int sdk = Build.VERSION.SDK_INT;
        if ((announcement.getMinAndroidVersion() != null && sdk < announcement.getMinAndroidVersion())
                || (announcement.getMaxAndroidVersion() != null && sdk > announcement.getMaxAndroidVersion())) {
            return false;
        }
        if (announcement.getAppEditions() != null) {
            boolean listed = false;
            for (String edition : announcement.getAppEditions().split(",")) {
                listed |= edition.trim().equals(activity.getPackageName());
            }
            if (!listed) {
                return false;
            }
        }
        if (announcement.getMinAppVersion() != null || announcement.getMaxAppVersion() != null) {
            long version;
            try {
                version = PackageInfoCompat.getLongVersionCode(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0));
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
            if ((announcement.getMinAppVersion() != null && version < announcement.getMinAppVersion())
                    || (announcement.getMaxAppVersion() != null && version > announcement.getMaxAppVersion())) {
                return false;
            }
        }
        return true;
    }
}
