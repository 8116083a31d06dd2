/*
 * Click actions for the legacy widget settings screen, where the constructor's variant byte
 * chooses which branch invoke runs. Variant 0 stores the picked favorite for the widget and closes
 * the screen with a result, 1 requests pinning, 2 launches the activity's pinLauncher, 3 opens the
 * donation screen and 4 opens battery-optimization settings. Any other value just finishes the
 * activity. Branches that log analytics do so before acting, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.util.SparseArray;

import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.Locale;

public final class LegacyWidgetSettingsAction implements Function0 {
    /**
     * Values 0 to 4 pick a specific action; any other value, negatives included, runs the
     * finish-only default.
     */
    public final byte variant;
    public final LegacyWidgetSettingsActivity activity;

    public LegacyWidgetSettingsAction(LegacyWidgetSettingsActivity legacyWidgetSettingsActivity, byte variant) {
        this.variant = variant;
        this.activity = legacyWidgetSettingsActivity;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        LegacyWidgetSettingsActivity legacyWidgetSettingsActivity = this.activity;
        switch (variant) {
            case 0: {
                int zero = LegacyWidgetSettingsActivity.ZERO;
                Analytics2.INSTANCE.logEvent("button_click", "legacy_widget_save", null);
                PickedFavoriteViewModel pickedFavoriteViewModel = legacyWidgetSettingsActivity.viewModel;
                // Saving does nothing, and the screen stays open, unless there is a view model
                // with a widget id, a picked favorite and a true favoriteState.
                if (pickedFavoriteViewModel != null) {
                    Integer widgetId = pickedFavoriteViewModel.favoriteId;
                    if (widgetId != null) {
                        int intValue = widgetId.intValue();
                        FavoriteSelection pickedFavorite = (FavoriteSelection) pickedFavoriteViewModel._pickedFavorite.getValue();
                        if (pickedFavorite != null && ((Boolean) pickedFavoriteViewModel.favoriteState.getValue()).booleanValue()) {
                            FavoritesWidgetManager favoritesWidgetManager = WidgetManagerHolder.instance;
                            // The analytics label depends on whether the manager already tracks
                            // this widget id: edited versus added.
                            if (favoritesWidgetManager.hasWidget(intValue)) {
                                Analytics2.logWidgetResult("edited");
                            } else {
                                Analytics2.logWidgetResult("added");
                            }
                            String name = pickedFavorite.key;
                            long primaryKey = pickedFavorite.primaryId;
                            long secondaryKey = pickedFavorite.secondaryId;
                            // The store is written while holding the manager's monitor;
                            // SparseArray.put replaces any entry already held under this widget
                            // id.
                            synchronized (favoritesWidgetManager) {
                                WidgetState widgetState = new WidgetState(intValue, primaryKey, secondaryKey, Long.MAX_VALUE, name);
                                ((SparseArray) favoritesWidgetManager.store).put(intValue, widgetState);
                            }
                            // Once the entry is stored, the widget's timestamp is reset, the state
                            // is saved and the next update is scheduled, all before the result is
                            // set.
                            favoritesWidgetManager.resetWidgetTimestamp(intValue);
                            favoritesWidgetManager.saveState();
                            favoritesWidgetManager.scheduleNextUpdate();
                            // The result carries the widget id under the appWidgetId extra with
                            // result code -1, Activity.RESULT_OK, which is how a widget
                            // configuration screen confirms the widget.
                            Intent intent = new Intent();
                            intent.putExtra("appWidgetId", widgetId);
                            legacyWidgetSettingsActivity.setResult(-1, intent);
                            legacyWidgetSettingsActivity.finish();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                LegacyWidgetSettingsActivity.requestWidgetPin(legacyWidgetSettingsActivity);
                return Unit.INSTANCE;
            case 2: {
                int zero = LegacyWidgetSettingsActivity.ZERO;
                Analytics2.INSTANCE.logEvent("button_click", "legacy_widget_pick_favorite", null);
                legacyWidgetSettingsActivity.pinLauncher.launch(Unit.INSTANCE, null);
                return Unit.INSTANCE;
            }
            case 3: {
                int zero = LegacyWidgetSettingsActivity.ZERO;
                Analytics2.INSTANCE.logEvent("button_click", "legacy_widget_purchase", null);
                // Opens the donation screen as a new activity on top, and the settings screen
                // stays open.
                legacyWidgetSettingsActivity.startActivity(new Intent(legacyWidgetSettingsActivity, DonationActivity.class));
                return Unit.INSTANCE;
            }
            case 4: {
                int zero = LegacyWidgetSettingsActivity.ZERO;
                Analytics2.INSTANCE.logEvent("button_click", "legacy_widget_battery_settings", null);
                // The manufacturer is lowercased with the default locale and then matched by
                // substring, so the later case-sensitive checks still match any original casing.
                String lowerCase = Build.MANUFACTURER.toLowerCase(Locale.getDefault());
                // Vendor-specific screens for exempting the app from battery optimization.
                Intent intent;
                if (StringsKt.contains(lowerCase, "xiaomi", false)) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                    intent.putExtra("package_name", legacyWidgetSettingsActivity.getPackageName());
                } else if (StringsKt.contains(lowerCase, "huawei", false)) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
                } else if (StringsKt.contains(lowerCase, "oppo", false) || StringsKt.contains(lowerCase, "oneplus", false)) {
                    // This branch covers two manufacturer names that share one target screen.
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"));
                } else if (StringsKt.contains(lowerCase, "vivo", false)) {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
                } else if (StringsKt.contains(lowerCase, "meizu", false)) {
                    intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                    intent.putExtra("packageName", legacyWidgetSettingsActivity.getPackageName());
                } else {
                    // Any other device falls back to the platform's battery optimization settings
                    // action.
                    intent = new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
                }
                // A missing target screen is silently ignored, so on such devices the button does
                // nothing beyond logging.
                try {
                    legacyWidgetSettingsActivity.startActivity(intent);
                } catch (ActivityNotFoundException unused) {
                }
                return Unit.INSTANCE;
            }
            default: {
                int zero = LegacyWidgetSettingsActivity.ZERO;
                legacyWidgetSettingsActivity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
