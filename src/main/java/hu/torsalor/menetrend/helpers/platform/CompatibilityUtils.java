package hu.torsalor.menetrend.helpers.platform;

import android.os.Build;
import android.provider.Settings;

import hu.torsalor.menetrend.App;

import unnamed.at2;
import unnamed.LazyFactory;
import unnamed.AdEventFactory;
import unnamed.ie7;
import unnamed.xd3;
import unnamed.zs3;

public final class CompatibilityUtils {
    public static final CompatibilityUtils INSTANCE = new CompatibilityUtils();
    public static final int $stable = 0;
    /**
     * Both values are read through getValue(). The resolve methods below compute them directly
     * without the delegates.
     */
    private static final zs3 firebaseTestLabDelegate = new ie7(new LazyFactory((byte) 17));
    private static final zs3 gmsCompatibleDelegate = new ie7(new LazyFactory((byte) 18));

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
        // Billing, FCM and Google Maps share one rule: they are off on QNX-based devices and
        // whenever the Play services check fails.
        return (isBlackberryDevice() || isRecentNonGmsDevice()) ? false : true;
    }

    private static final boolean isBlackberryDevice() {
        return xd3.j(System.getProperty("os.name"), "qnx");
    }

    public static final boolean isFCMSupportedByPlatform() {
        return (isBlackberryDevice() || isRecentNonGmsDevice()) ? false : true;
    }

    private static final boolean isGMSCompatibleDevice() {
        return ((Boolean) gmsCompatibleDelegate.getValue()).booleanValue();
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

    /**
     * Ads are hidden when Build.MANUFACTURER matches Genymotion or chromium.
     */
    public static final boolean shouldShowAdsOnPlatform() {
        return (xd3.j(Build.MANUFACTURER, "Genymotion") || xd3.j(Build.MANUFACTURER, "chromium")) ? false : true;
    }

    public static final boolean shouldUseAlternativeMap() {
        return isBlackberryDevice() || isRecentNonGmsDevice();
    }

    public final boolean isInFirebaseTestLab() {
        return ((Boolean) firebaseTestLabDelegate.getValue()).booleanValue();
    }

    /**
     * This is only the negation of the Play services check. No OS version is tested.
     */
    private static final boolean isRecentNonGmsDevice() {
        return !isGMSCompatibleDevice();
    }

    private static final boolean computeInFirebaseTestLab() {
        App app = App.instance;
        // Test Lab devices are detected by the system setting firebase.test.lab matching "true".
        return xd3.j(Settings.System.getString(AdEventFactory.getApp().getContentResolver(), "firebase.test.lab"), "true");
    }

    private static final boolean computeGmsCompatible() {
        at2 apiAvailability = at2.b;
        App app = App.instance;
        int resultCode = apiAvailability.b(AdEventFactory.getApp(), at2.a);
        // A zero result returns true directly. Code 9 always gives false. Any other code is
        // decided by apiAvailability.c.
        if (resultCode != 0) {
            return resultCode != 9 && apiAvailability.c(resultCode);
        }
        return true;
    }
}
