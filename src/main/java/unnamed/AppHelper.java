/*
 * Decides whether ads may be shown, picks a weighted-random promotional banner type, and creates
 * banner slots inside a container. Each entry point calls getCache first, so lazyCache has
 * resolved AdManager before its static members are read. pickPromoType combines the static
 * promoCount with the current region's feature flags. setCurrentCity forwards a new city to
 * AdManager as its keyword, and createBanner needs AdManager.callbacks to be set beforehand.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import hu.torsalor.menetrend.config.entities.data.FeaturesForRegion;
import hu.torsalor.menetrend.config.entities.data.Region;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class AppHelper {
    public static final LazyValue lazyCache = new LazyValue(() -> AdManager.INSTANCE);
    /**
     * Counts membership banners picked. Below 2 it forces a membership pick, and from 2 on it
     * lowers the membership weight; it is shared by all callers and never reset here.
     */
    public static int promoCount = 0;
    /**
     * Last city passed to setCurrentCity; starts null.
     */
    public static String currentCity;

    public static boolean shouldShowAds() {
        // A membership level of 1 or more hides ads, and so does an ad-free end time, in epoch
        // milliseconds, that is still in the future. Otherwise ads need the test-lab check or
        // gathered consent.
        if (ProStatusManager.membership.level >= 1) return false;
        Long adFreeEnd = ProStatusManager.adFreeEndDate;
        if (adFreeEnd != null && System.currentTimeMillis() < adFreeEnd) return false;
        return CompatibilityUtils.INSTANCE.isInFirebaseTestLab() || ConsentManager.INSTANCE.isConsentGathered(false);
    }

    public static int getUnreadCount(Context context, ScreenSize format) {
        context.getClass();
        getCache();
        BannerSize size = AdManager.getAdSize(context, format);
        // The result is the height of the banner size chosen for format, converted to pixels.
        return BannerSize.heightInPixels(context, size.height);
    }

    public static AdManager getCache() {
        return (AdManager) lazyCache.getValue();
    }

    public static BannerType pickPromoType() {
        BannerType type;
        if (promoCount < 2) {
            promoCount++;
            type = BannerType.MEMBERSHIP;
        } else {
            // The membership weight shrinks by 5 per counted pick and is floored at 25: count 2
            // gives 40, count 5 gives 25, and count 6 would give 20, which is raised to 25.
            int weight = 50 - promoCount * 5;
            int membershipWeight = weight < 25 ? 25 : weight;

            // Insertion order matters, because the walk below gives each type a consecutive band
            // of the roll in this order.
            LinkedHashMap backing = new LinkedHashMap();
            backing.put(BannerType.MEMBERSHIP, membershipWeight);
            backing.put(BannerType.FACEBOOK, 20);
            backing.put(BannerType.BLOG, 20);
            backing.put(BannerType.INSTAGRAM, 5);

            String regionId = AdEventFactory.app().getCurrentRegionId();
            Region region = null;
            for (Object item : (Iterable) AppContainer.INSTANCE.getRegions().getRegions()) {
                if (UtilityHelpers.safeEquals(((Region) item).getId(), regionId)) {
                    region = (Region) item;
                    break;
                }
            }
            // Favorite-watcher and vehicle banners join the pool only when the current region's
            // features enable them; with no matching region both stay out.
            FeaturesForRegion features = region != null ? region.getData().getFeatures() : null;
            if (features != null && features.getHasFavoriteWatcher())
                backing.put(BannerType.FAVORITE_WATCHER, 15);

            if (features != null && features.getHasVehicles())
                backing.put(BannerType.VEHICLES, 10);

            backing.put(BannerType.NAVIGATION, 35);
            backing.put(BannerType.JAROKELO, 15);

            // With no regional extras and a count of 2, the total is 40+20+20+5+35+15 = 135.
            int total = 0;
            for (Number number : (Iterable<Number>) backing.values()) {
                total += number.intValue();
            }

            // Weighted pick: roll in 1..total and walk the entries until the roll is used up
            int roll;
            try {
                roll = RangesKt.random(new IntRange(1, total), Random.Default);
            } catch (IllegalArgumentException ex) {
                ErrorLog.report(ex.getMessage());
                return null;
            }
            Map.Entry picked = null;
            for (Object item : backing.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                // Example with that total: roll 41 minus 40 leaves 1, and minus FACEBOOK's 20
                // leaves -19, so FACEBOOK is picked. The roll never exceeds the sum, so some entry
                // is reached.
                roll -= ((Number) entry.getValue()).intValue();
                if (roll <= 0) {
                    picked = entry;
                    break;
                }
            }
            if (picked == null || (type = (BannerType) picked.getKey()) == null) type = BannerType.MEMBERSHIP;
            // Only a membership pick advances promoCount, so the membership weight decays only as
            // membership banners are actually chosen.
            if (type == BannerType.MEMBERSHIP) promoCount++;
        }
        return type;
    }

    public static BannerSlot createBanner(ViewGroup container, String adKey, ScreenSize format, AdListenerBase handler) {
        container.getClass();
        getCache();
        // AdManager.callbacks must be initialised, or this throws before any view is touched.
        if (AdManager.callbacks == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("callbacks");
            throw null;
        }
        String unitId = FeedEndings.adUnitId(adKey);
        // Without a configured unit id there is no banner, and nothing is added to container.
        if (unitId == null) return null;

        Context context = container.getContext();
        BannerSize size = AdManager.getAdSize(context, format);
        AdBannerView banner = new AdBannerView(Objects.requireNonNull(container.getContext()));
        // The view is attached to container before the slot is built and starts loading.
        container.addView(banner);
        BannerSlot slot = new BannerSlot(banner, unitId, size, handler);
        slot.load();
        return slot;
    }

    /**
     * True only when the configured unit id for key is non-null and non-empty. Any provider
     * other than ADMOB hits the unreachable assertion.
     */
    public static boolean hasEntry(String key) {
        getCache();
        // Switch over the configured ad provider's case index
        switch (AdNetwork.ADMOB) {
            case ADMOB: {
                CharSequence unitId = AppContainer.INSTANCE.getConfig().getAds().getAdmob().getAdUnitIds().get(key);
                return !(unitId == null || unitId.length() == 0);
            }
            default:
                Assertions.unreachable();
                return false;
        }
    }

    /**
     * Does nothing when the city is unchanged. Otherwise it stores the city id as the ad keyword.
     */
    public static void setCurrentCity(String city) {
        city.getClass();
        // Passing the current city again returns early, so AdManager only receives changes.
        if (UtilityHelpers.safeEquals(currentCity, city)) return;
        currentCity = city;
        String regionId = city;
        Region region = null;
        for (Object item : (Iterable) AppContainer.INSTANCE.getRegions().getRegions()) {
            if (UtilityHelpers.safeEquals(((Region) item).getId(), city)) {
                region = (Region) item;
                break;
            }
        }
        // The region config of this generation carries no share URL (the older region entry's
        // shareUrl replaced the id here), so the keyword stays the region id.

        getCache();
        // The keyword is the city id string that was passed in.
        AdManager.setKeyword(regionId);
    }
}
