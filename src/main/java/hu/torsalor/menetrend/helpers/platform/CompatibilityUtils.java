/*
 * Answers whether platform features such as billing, FCM, Google Maps, Google Play and ads can be
 * used on the current device. Most answers rest on two checks: whether the os.name system property
 * equals qnx, and whether Google Play services reports itself usable. The Play services result is
 * worked out once through a Lazy and then reused for the process. A second Lazy flag reads a
 * system setting to tell whether the app runs in Firebase Test Lab.
 */
package hu.torsalor.menetrend.helpers.platform;

import android.os.Build;
import android.provider.Settings;

import hu.torsalor.menetrend.App;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import unnamed.AdEventFactory;

public final class CompatibilityUtils {
    public static final CompatibilityUtils INSTANCE = new CompatibilityUtils();
    public static final int $stable = 0;
    /**
     * Each delegate runs its compute method on the first getValue and keeps that result, so a
     * value read once is not refreshed if Play services change later while the process lives.
     */
    private static final Lazy<Boolean> firebaseTestLabDelegate = LazyKt.lazy(CompatibilityUtils::resolveInFirebaseTestLab);
    private static final Lazy<Boolean> gmsCompatibleDelegate = LazyKt.lazy(CompatibilityUtils::resolveGmsCompatible);

    private CompatibilityUtils() {
    }

    public static boolean resolveGmsCompatible() {
        return computeGmsCompatible();
    }

    public static boolean resolveInFirebaseTestLab() {
        return computeInFirebaseTestLab();
    }

    public static final boolean isAdsSupportedByPlatform() {
        return true;
    }

    public static final boolean isBillingSupportedByPlatform() {
        // Billing, FCM and Google Maps share this rule: false on a qnx os.name or when Play
        // services are not usable, true otherwise.
        return (isBlackberryDevice() || isRecentNonGmsDevice()) ? false : true;
    }

    private static final boolean isBlackberryDevice() {
        return StringsKt.equals(System.getProperty("os.name"), "qnx", true);
    }

    public static final boolean isFCMSupportedByPlatform() {
        return (isBlackberryDevice() || isRecentNonGmsDevice()) ? false : true;
    }

    private static final boolean isGMSCompatibleDevice() {
        return gmsCompatibleDelegate.getValue().booleanValue();
    }

    public static final boolean isGoogleMapsSupportedByPlatform() {
        return (isBlackberryDevice() || isRecentNonGmsDevice()) ? false : true;
    }

    public static final boolean isGooglePlaySupportedByPlatform() {
        return isGMSCompatibleDevice();
    }

    public static final boolean isMapsSupportedByPlatform() {
        return true;
    }

    public static final boolean shouldShowAdsOnPlatform() {
        // Both manufacturer names are compared ignoring case, so a manufacturer reported as
        // "CHROMIUM" also turns ads off.
        return (StringsKt.equals(Build.MANUFACTURER, "Genymotion", true) || StringsKt.equals(Build.MANUFACTURER, "chromium", true)) ? false : true;
    }

    public static final boolean shouldUseAlternativeMap() {
        // Exactly the negation of isGoogleMapsSupportedByPlatform, so the alternative map is
        // chosen only when Google Maps is ruled out.
        return isBlackberryDevice() || isRecentNonGmsDevice();
    }

    public final boolean isInFirebaseTestLab() {
        return firebaseTestLabDelegate.getValue().booleanValue();
    }

    private static final boolean isRecentNonGmsDevice() {
        return !isGMSCompatibleDevice();
    }

    private static final boolean computeInFirebaseTestLab() {
        App app = App.instance;
        // Settings.System.getString returns null for an absent setting, and StringsKt.equals(null,
        // "true", true) is false, so a device without the setting counts as outside Test Lab.
        return StringsKt.equals(Settings.System.getString(AdEventFactory.getApp().getContentResolver(), "firebase.test.lab"), "true", true);
    }

    private static final boolean computeGmsCompatible() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        App app = App.instance;
        // The minimum version passed is the client library's own
        // GOOGLE_PLAY_SERVICES_VERSION_CODE, so an installed Play services build older than that
        // does not give the zero result.
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(AdEventFactory.getApp(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE);
        // A zero result returns true directly. Code 9 always gives false. Any other code is
        // decided by isUserResolvableError.
        if (resultCode != 0) {
            return resultCode != 9 && apiAvailability.isUserResolvableError(resultCode);
        }
        return true;
    }
}
