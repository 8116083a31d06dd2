/*
 * Turns a tapped banner or menu entry into an action. It first logs a "button_click" analytics
 * event with the banner key, then switches on the BannerType ordinal. Depending on the case it
 * opens the donation or watcher screen, social and blog links, a vehicle view, or fixed campaign
 * links. Link targets come from the about configuration in AppContainer. Region-dependent entries
 * look up the current region and its feature flags before acting. Where a start call is wrapped, a
 * missing handler app produces a short toast.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;
import hu.torsalor.menetrend.ui.secondary.favoritewatcher.FavoriteWatcherActivity;

import java.util.Iterator;
import java.util.Objects;

import hu.torsalor.menetrend.config.entities.common.TwitterPage;
import hu.torsalor.menetrend.config.entities.app.AboutPageLink;
import hu.torsalor.menetrend.config.entities.data.DataForRegion;
import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion;
import hu.torsalor.menetrend.config.entities.data.Region;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MenuActionHandler {
    public final Context context;

    public MenuActionHandler(Context context) {
        this.context = context;
    }

    public final void handleMenuAction(BannerType type) {
        Analytics analytics = Analytics.INSTANCE;
        String key = type.bannerKey;
        // mainActivity, activity and found start null and are only set by the instanceof checks,
        // so a context of another type leaves them null.
        MainActivity mainActivity = null;
        Activity activity = null;
        Object found = null;
        analytics.logEvent("button_click", key, null);
        // Cases follow BannerType declaration order, so reordering or inserting constants changes
        // which action each value triggers.
        int ordinal = type.ordinal();
        Context context = this.context;
        switch (ordinal) {
            case 0:
                context.startActivity(new Intent(context, DonationActivity.class));
                return;
            case 1: {
                TwitterPage page = AppContainer.INSTANCE.getConfig().getAboutConfig().getSocialLinks().getFacebook();
                Intent intent = IntentFactory.createPageIntent(context, page.getId(), page.getUrl(), 0);
                try {
                    context.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    // 0 is Toast.LENGTH_SHORT; the catch keeps a missing handler app from ending
                    // the action with an exception.
                    Toast.makeText(context, R.string.no_app_to_open_link, 0).show();
                    break;
                }
            }
            case 2: {
                TwitterPage instagram = AppContainer.INSTANCE.getConfig().getAboutConfig().getSocialLinks().getInstagram();
                String username = instagram.getId();
                String fallbackUrl = instagram.getUrl();
                // Prefer the Instagram app, fall back to the web link when it is not installed
                Uri uri = Uri.parse("https://instagram.com/_u/".concat(String.valueOf(username)));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.setPackage("com.instagram.android");
                // resolveActivity returns null when no installed app handles the package-bound
                // intent, and then a plain VIEW intent for the configured URL is used.
                Intent target = intent.resolveActivity(context.getPackageManager()) == null
                        ? new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(fallbackUrl))) : intent;
                try {
                    context.startActivity(target);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_app_to_open_link, 0).show();
                    break;
                }
            }
            case 3: {
                AboutPageLink link = AppContainer.INSTANCE.getConfig().getAboutConfig().getWebLinks().getBlog();
                // The configured URL is localized for this context before parsing.
                Uri uri = Uri.parse(link.getUrl().localize(context));
                // External blog links go to any app handling VIEW. Internal ones open through
                // ComposeUiUtils.openUrlInBrowser, which takes an Activity, so a non-Activity
                // context does nothing.
                if (link.getExternal()) {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    found = activity;
                }
                if (found != null) {
                    ComposeUiUtils.openUrlInBrowser(activity, uri);
                    return;
                }
                break;
            }
            case 4: {
                App app = App.instance;
                // regionId may be null; Intrinsics.areEqual treats two nulls as equal, so a region
                // with a null id would then match.
                String regionId = AdEventFactory.getApp().getCurrentRegionId();
                // Takes the first region for which its id equals regionId, or null when none
                // does.
                Iterator iterator = ((Iterable) AppContainer.INSTANCE.getRegions().getRegions()).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Region) candidate).getId(), regionId));
                Region region = (Region) candidate;
                // The vehicle view opens only when the region exists, has data and features, has
                // vehicles enabled, and the context is a MainActivity; any failed check ends
                // silently.
                if (region != null) {
                    DataForRegion config = region.getData();
                    if (config != null) {
                        FeaturesForRegion features = config.getFeatures();
                        if (features != null && features.getHasVehicles()) {
                            // found is still null here, since case 4 never assigned it before, so
                            // after this check it mirrors whether the context is a MainActivity.
                            if (context instanceof MainActivity) {
                                mainActivity = (MainActivity) context;
                                found = mainActivity;
                            }
                            if (found == null) {
                                break;
                            }
                            // The new screen gets the current region id through ScreenArgs.
                            MainActivity.switchToView(mainActivity, new ScreenArgs(regionId), new Bundle(), false);
                            return;
                        }
                    }
                }
                break;
            }
            case 5: {
                App app = App.instance;
                String regionId = AdEventFactory.getApp().getCurrentRegionId();
                // Same first-match lookup as case 4, written as a loop that leaves found null when
                // no region id matches.
                for (Object item : (Iterable) AppContainer.INSTANCE.getRegions().getRegions()) {
                    if (Intrinsics.areEqual(((Region) item).getId(), regionId)) {
                        found = item;
                        break;
                    }
                }
                Region region = (Region) found;
                if (region != null) {
                    DataForRegion config = region.getData();
                    if (config != null) {
                        FeaturesForRegion features = config.getFeatures();
                        if (features != null && features.getHasFavoriteWatcher()) {
                            Intent intent = new Intent(context, FavoriteWatcherActivity.class);
                            // Only regions whose features enable the favorite watcher get here;
                            // the watcher screen gets the region id as the "region_id" extra.
                            intent.putExtra("region_id", regionId);
                            context.startActivity(intent);
                            return;
                        }
                    }
                }
                break;
            }
            case 6: {
                // Cases 6 and 7 open fixed campaign links and differ only in the URL.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Objects.requireNonNull(Uri.parse("https://transit.example/go/partner-banner-2025")));
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_app_to_open_link, 0).show();
                    break;
                }
            }
            case 7: {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Objects.requireNonNull(Uri.parse("https://transit.example/go/navigacio-banner-2026")));
                try {
                    context.startActivity(intent);
                    // Unlike cases 1 and 2, a success here returns at once, but the effect is the
                    // same since nothing follows the switch.
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, R.string.no_app_to_open_link, 0).show();
                    break;
                }
            }
            // A constant with no case throws NoWhenBranchMatchedException, so any new BannerType
            // value needs its own case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
