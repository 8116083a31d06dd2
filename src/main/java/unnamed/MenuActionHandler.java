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

/**
 * Runs the action for a tapped BannerType, starting activities from the stored context.
 */
public final class MenuActionHandler {
    public final Context context;

    public MenuActionHandler(Context context) {
        this.context = context;
    }

    /**
     * Every tap is logged as "button_click" with the type's key first, even when the action then
     * does nothing. Dispatch is by ordinal, so BannerType constants must keep this order: 0
     * donation, 1 page link, 2 Instagram, 3 featured web link, 4 region screen, 5 favorite
     * watcher, 6 and 7 fixed links.
     */
    public final void handleMenuAction(BannerType type) {
        Analytics analytics = Analytics.INSTANCE;
        String key = type.key;
        MainActivity mainActivity = null;
        Activity activity = null;
        Object found = null;
        analytics.logEvent("button_click", key, null);
        int ordinal = type.ordinal();
        Context context = this.context;
        switch (ordinal) {
            case 0:
                context.startActivity(new Intent(context, DonationActivity.class));
                return;
            case 1: {
                PageLink page = AppConfigRepository.INSTANCE.getConfig().links.social.page;
                Intent intent = IntentFactory.createPageIntent(context, page.id, page.url, 0);
                // If no app can handle the link, a short toast is shown instead of a crash.
                try {
                    context.startActivity(intent);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, 2131821476, 0).show();
                    break;
                }
            }
            case 2: {
                InstagramLink instagram = AppConfigRepository.INSTANCE.getConfig().links.social.instagram;
                String username = instagram.username;
                String fallbackUrl = instagram.fallbackUrl;
                // Prefer the Instagram app, fall back to the web link when it is not installed
                Uri uri = Uri.parse("https://instagram.com/_u/".concat(pz6.n(username)));
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // Pinning the package makes resolveActivity return null when that app is absent.
                // That selects the fallback URL in a plain VIEW intent.
                intent.setPackage("com.instagram.android");
                Intent target = intent.resolveActivity(context.getPackageManager()) == null
                        ? new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(fallbackUrl))) : intent;
                try {
                    context.startActivity(target);
                    break;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, 2131821476, 0).show();
                    break;
                }
            }
            case 3: {
                WebLink link = AppConfigRepository.INSTANCE.getConfig().links.web.featured;
                Uri uri = Uri.parse(link.url.value());
                // External links go to whichever app handles the URL. Others open through
                // BrowserLauncher, which needs an Activity, so a non-Activity context does
                // nothing.
                if (link.external) {
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    found = activity;
                }
                if (found != null) {
                    BrowserLauncher.open(activity, uri);
                    return;
                }
                break;
            }
            case 4: {
                App app = App.instance;
                String regionId = RegionSettings.getInstance().getRegionId();
                // Takes the first region for which xd3.j(id, regionId) holds, or null when none
                // does.
                Iterator iterator = ((Iterable) AppConfigRepository.INSTANCE.getRegionList().regions).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!xd3.j(((Region) candidate).id, regionId));
                Region region = (Region) candidate;
                // The region screen opens only if the region, its config and its features exist,
                // regionScreen is set, and the context is a MainActivity. Otherwise the tap is
                // silently ignored.
                if (region != null) {
                    RegionConfig config = region.config;
                    if (config != null) {
                        RegionFeatures features = config.features;
                        if (features != null && features.regionScreen) {
                            if (context instanceof MainActivity) {
                                mainActivity = (MainActivity) context;
                                found = mainActivity;
                            }
                            if (found == null) {
                                break;
                            }
                            MainActivity.navigateTo(mainActivity, new RegionScreenRoute(regionId), new Bundle(), false);
                            return;
                        }
                    }
                }
                break;
            }
            case 5: {
                App app = App.instance;
                String regionId = RegionSettings.getInstance().getRegionId();
                // Same lookup as case 4; found is still null here because only one case runs.
                for (Object item : (Iterable) AppConfigRepository.INSTANCE.getRegionList().regions) {
                    if (xd3.j(((Region) item).id, regionId)) {
                        found = item;
                        break;
                    }
                }
                Region region = (Region) found;
                if (region != null) {
                    RegionConfig config = region.config;
                    if (config != null) {
                        RegionFeatures features = config.features;
                        // The watcher screen gets the selected region id under "region_id". A
                        // missing region, config or feature skips it silently.
                        if (features != null && features.favoriteWatcher) {
                            Intent intent = new Intent(context, FavoriteWatcherActivity.class);
                            intent.putExtra("region_id", regionId);
                            context.startActivity(intent);
                            return;
                        }
                    }
                }
                break;
            }
            case 6: {
                // Fixed link; as with the others, a missing handler shows a toast.
                Intent intent = new Intent("android.intent.action.VIEW",
                        Objects.requireNonNull(Uri.parse("https://transit.example/go/partner-banner-2025")));
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, 2131821476, 0).show();
                    break;
                }
            }
            case 7: {
                Intent intent = new Intent("android.intent.action.VIEW",
                        Objects.requireNonNull(Uri.parse("https://transit.example/go/navigacio-banner-2026")));
                try {
                    context.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, 2131821476, 0).show();
                    break;
                }
            }
            // A constant with no case falls through to nl3.c(), so any new BannerType value needs
            // its own case here.
            default:
                nl3.c();
                return;
        }
    }
}
