package unnamed;

import android.content.SharedPreferences;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The user's plan tier. It comes from the purchases the billing client reports
 * (onPurchasesUpdated): none gives FREE, and only an ad-free period earned in the app (its end date
 * stored here) raises a free user to AD_FREE until it ends. The offline trial end date is kept here
 * for the offline access check (hasOfflineAccess). The tier is readable as currentTier (also current and
 * membership) and as the flow planTier.
 */
public final class ProStatusManager {
    public static final ProStatusManager INSTANCE = new ProStatusManager();
    public static final ProStatusManager instance = INSTANCE;
    private static final String PREFS = "pro_status";
    /** How long a computed tier stands before refreshIfStale computes it again. */
    private static final long STALE_AFTER_MS = 60 * 60 * 1000L;

    public static volatile PlanTier currentTier = PlanTier.FREE;
    public static volatile PlanTier current = PlanTier.FREE;
    public static volatile PlanTier membership = PlanTier.FREE;
    public static final MutableStateFlow<PlanTier> planTier = StateFlowKt.MutableStateFlow(PlanTier.FREE);
    public static Long adFreeEndDate;
    public static Long offlineTrialEndDate;
    /** The purchase that gives the tier, null when the billing client reports none. */
    public static Object activePurchase;
    public static Object activeSubscription;
    public static String proSku;
    private static volatile long refreshedAt;
    private static boolean loaded;

    private ProStatusManager() {
    }

    public static SharedPreferences getPrefs() {
        return AdEventFactory.getAppContext().getSharedPreferences(PREFS, 0);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    /**
     * Offline access (the departures board's offline timetable): a purchase, or the offline trial until its end date
     * (DialogClickHandler starts it once); it grants no tier.
     */
    public static boolean hasOfflineAccess() {
        Long trialEnd = offlineTrialEndDate;
        return activePurchase != null || trialEnd != null && trialEnd > System.currentTimeMillis();
    }

    /** The billing client's purchases: an empty list (an unpaid user) leaves no paid tier. */
    public static synchronized void onPurchasesUpdated(List<?> purchases, boolean fromCache) {
        activePurchase = purchases == null || purchases.isEmpty() ? null : purchases.get(0);
        if (activePurchase == null) {
            activeSubscription = null;
            proSku = null;
        }
        update();
    }

    /** Computes the tier again when the last computation is older than an hour. */
    public static synchronized void refreshIfStale() {
        if (System.currentTimeMillis() - refreshedAt > STALE_AFTER_MS) {
            update();
        }
    }

    private static void update() {
        if (!loaded) {
            SharedPreferences prefs = getPrefs();
            adFreeEndDate = prefs.contains("ad_free_version_end_date") ? prefs.getLong("ad_free_version_end_date", 0L) : null;
            offlineTrialEndDate = prefs.contains("offline_trial_end_date") ? prefs.getLong("offline_trial_end_date", 0L) : null;
            loaded = true;
        }
        long now = System.currentTimeMillis();
        PlanTier tier;
        if (activeSubscription != null) {
            tier = PlanTier.SUBSCRIBER;
        } else if (activePurchase != null) {
            tier = PlanTier.AD_FREE;
        } else if (adFreeEndDate != null && adFreeEndDate > now) {
            tier = PlanTier.AD_FREE;
        } else {
            tier = PlanTier.FREE;
        }
        currentTier = tier;
        current = tier;
        membership = tier;
        planTier.setValue(tier);
        refreshedAt = now;
    }
}
