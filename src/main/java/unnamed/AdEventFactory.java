/*
 * Gathers two concerns: accessor statics that all funnel to getApp, and ad event construction,
 * where every create-style overload ends in create with a mask that nulls chosen trailing
 * arguments before the AdEvent constructor runs. errorName turns a numeric ad error code into a
 * readable label, and two aliases hand on to it.
 */
package unnamed;

import android.content.Context;

import hu.torsalor.menetrend.App;

/**
 * The App instance under the accessor names its callers use (every one returns App.instance, set
 * in App.onCreate).
 */
public final class AdEventFactory {
    private AdEventFactory() {
    }

    public static App getApp() { return App.instance; }
    public static App app() { return getApp(); }
    public static App get() { return getApp(); }
    public static App getInstance() { return getApp(); }
    public static App instance() { return getApp(); }
    public static App getApplicationInstance() { return getApp(); }
    public static App getConsentManager() { return getApp(); }
    public static App appContext() { return getApp(); }
    /**
     * The Context-typed accessors return the same App object; they compile only because App is
     * itself a Context.
     */
    public static Context getAppContext() { return getApp(); }
    public static Context getContext() { return getApp(); }
    public static Context applicationContext() { return getApp(); }

    /**
     * An ad event. The mask marks the trailing arguments left at their default (null), the way
     * the callers' default-argument calls pass it: 8 requestId, 16 errorName, 32 errorCode,
     * 64 errorMessage.
     */
    public static AdEvent create(String name, AdResponse response, String adUnitId, String requestId,
                                 String errorName, Integer errorCode, String errorMessage, int mask) {
        // Each bit is tested on its own, so mask 40 (8 plus 32) yields an event with null
        // requestId and null errorCode while errorName and errorMessage pass through; mask 0 keeps
        // every argument.
        return new AdEvent(name, response, adUnitId, (mask & 8) != 0 ? null : requestId,
                (mask & 16) != 0 ? null : errorName, (mask & 32) != 0 ? null : errorCode,
                (mask & 64) != 0 ? null : errorMessage);
    }

    public static AdEvent createEvent(String name, AdResponse response, String adUnitId, String requestId,
                                      String errorName, Integer errorCode, String errorMessage, int mask) {
        return create(name, response, adUnitId, requestId, errorName, errorCode, errorMessage, mask);
    }

    public static AdEvent createEvent(String name, AdResponse response, String adUnitId, String requestId,
                                      String errorName, int errorCode, String errorMessage) {
        // errorCode here is a primitive int boxed on the way into create with mask 0, so the
        // event's errorCode is never null and its toString always shows the error part.
        return create(name, response, adUnitId, requestId, errorName, errorCode, errorMessage, 0);
    }

    public static AdEvent createWithoutExtras(String name, AdResponse response, String adUnitId, String requestId,
                                              String errorName, int errorCode, String errorMessage) {
        return create(name, response, adUnitId, requestId, errorName, errorCode, errorMessage, 0);
    }

    /** The ad request error code's name (the ad SDK's AdRequest.ERROR_CODE_* constants). */
    public static String errorName(int code) {
        // Codes 4 to 7, negatives and anything above 11 fall to "UNKNOWN".
        switch (code) {
            case 0: return "INTERNAL_ERROR";
            case 1: return "INVALID_REQUEST";
            case 2: return "NETWORK_ERROR";
            case 3: return "NO_FILL";
            case 8: return "APP_ID_MISSING";
            case 9: return "MEDIATION_NO_FILL";
            case 10: return "REQUEST_ID_MISMATCH";
            case 11: return "INVALID_AD_STRING";
            default: return "UNKNOWN";
        }
    }

    /**
     * Both aliases return exactly what errorName gives for the same code.
     */
    public static String toErrorCode(int code) {
        return errorName(code);
    }

    public static String toCodeType(int code) {
        return errorName(code);
    }
}
