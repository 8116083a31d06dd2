/*
 * Holds static helpers that share no call path: a Compose badge that tracks which arguments
 * changed, view-alpha accessors that fall back to the plain View methods, telephony and
 * connectivity probes, and small numeric helpers. The three network probes all go through
 * hasPermission, and each returns a sentinel (0 or -1) instead of querying a system service when
 * the permission is absent. The only shared mutable state is alphaApiAvailable, which getViewAlpha
 * and setViewAlpha both read and clear.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.compose.ui.node.LayoutNode;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;

import transit.model.Stop;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.outlined.AppCompositionUtils;


/**
 * Members that the shrinker merged into ComposeUtils and that nothing the program runs reaches (Android telephony/connectivity probes of an SDK, view-alpha reflection, UTF-8 and capacity helpers; a settings badge composable no caller reaches);
 * kept out of the build (build/excluded.txt, README).
 */
abstract class ComposeUtilsUnreached {

    public static final void renderStatusBadge(SettingsSection section, Function0 action, Composer composer, int changed) {
        // Throws NullPointerException when action is null, before any group is started.
        action.getClass();
        composer.startRestartGroup(-903268351);

        // Section contributes 4 when its ordinal (or -1 for null) changed, else 2; action
        // contributes 32 when a different instance is passed, else 16.
        int dirty = changed
                | ((composer.changed(section != null ? section.ordinal() : -1) ? 4 : 2)
                | (composer.changedInstance(action) ? 32 : 16));

        // Example: changed 0 with both arguments unchanged gives dirty 18, and 18 & 0x13 is 18, so
        // the body is skipped; a changed section gives 20, masked to 16, so it runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeTokens.applyTheme(false, ComposeRuntimeKt.rememberStateHolder(
                    -1822068137, new StatusBadgeLambda(action, section, (byte) 0), composer), composer, 48, 1);
        } else {
            composer.skipToGroupEnd();
        }

        // The scope is null when nothing needs restarting; otherwise a lambda holding the original
        // arguments and changed lets the group be re-run.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusBadgeLambda(section, action, changed));
        }
    }
    /**
     * Shared by all instances and both alpha methods; nothing here sets it back to true, so one
     * NoSuchMethodError routes every later call to the View methods.
     */
    public static boolean alphaApiAvailable = true;
    /** Reads the view's alpha through the direct API, falling back to {@link View#getAlpha()} once it is missing. */
    public float getViewAlpha(View view) {
        if (alphaApiAvailable) {
            try {
                return ViewAlphaApi.readAlpha(view);
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }
    /** Sets the view's alpha through the direct API, falling back to {@link View#setAlpha(float)} once it is missing. */
    public void setViewAlpha(View view, float alpha) {
        if (alphaApiAvailable) {
            try {
                ViewAlphaApi.writeAlpha(view, alpha);
                return;
            } catch (NoSuchMethodError e) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(alpha);
    }
    public static Field alphaField;
    public static boolean checkedFlag;
    public static final int getPhoneNetworkType(Context context) {
        // Below API 33 only READ_PHONE_STATE counts, so an app holding just READ_BASIC_PHONE_STATE
        // gets 0 there.
        if (!hasPermission(context, "android.permission.READ_PHONE_STATE")
                && (Build.VERSION.SDK_INT < 33
                || !hasPermission(context, "android.permission.READ_BASIC_PHONE_STATE"))) {
            return 0;
        } else {
            TelephonyManager service = context.getSystemService(TelephonyManager.class);
            return service.getDataNetworkType();
        }
    }
    public static final int getNetworkState(Context context) {
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            ConnectivityManager service = context.getSystemService(ConnectivityManager.class);

            NetworkInfo activeNetworkInfo = service.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                // The value is the enum's declaration position, so it follows the order of
                // NetworkInfo.DetailedState.
                return activeNetworkInfo.getDetailedState().ordinal();
            }
        }

        return -1;
    }
    /** Maps the network's transport to the legacy network type (9 ethernet, 1 wifi, 0 mobile), or -1. */
    public static final int getTransportType(Context context, NetworkCapabilities capabilities) {
        if (hasPermission(context, "android.permission.ACCESS_NETWORK_STATE")) {
            // The null check comes after the permission check, so both cases give the same -1.
            if (capabilities == null) {
                return -1;
            }

            // Ethernet is tested first, so a network with both ethernet and wifi transports
            // reports 9.
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    ? 9
                    : (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    ? 1
                    : (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    ? 0
                    : -1));
        }

        return -1;
    }
    /** Applies the function to the value if it is not blank; otherwise returns null. */
    public static Object ifNotBlank(String value, Function1 ifNotEmpty) {
        return !StringSearch.isBlank(value) ? ifNotEmpty.invoke(value) : null;
    }
    public static void checkProvidesNonNull(Object result) {
        if (result == null) {
            Assertions2.throwNullPointer("Cannot return null from a non-@Nullable @Provides method");
        }
    }
    public static int growCapacity(int count, int elementWidth) {
        // A negative elementWidth throws through the logger helper; the 0 is returned only if that
        // helper returns.
        if (elementWidth < 0) {
            Logger3.throwIllegalArgument("cannot store more than Integer.MAX_VALUE elements");
            return 0;
        } else if (elementWidth <= count) {
            return count;
        } else {
            // Grows by half plus one; for example, count 10 with elementWidth 12 gives 16, which
            // is already enough.
            int newCount = count + (count >> 1) + 1;
            if (newCount < elementWidth) {
                // Still short, so it jumps to the power of two at or above elementWidth: count 4
                // with elementWidth 20 gives 7, then twice highestOneBit(19), which is 32.
                int lastBitIndex = Integer.highestOneBit(elementWidth - 1);
                newCount = lastBitIndex + lastBitIndex;
            }

            // A count near Integer.MAX_VALUE wraps negative in the addition above and is clamped
            // here.
            if (newCount < 0) {
                newCount = Integer.MAX_VALUE;
            }

            return newCount;
        }
    }
    public static boolean isUtf8LeadByte(byte value) {
        // Bytes are signed, so continuation bytes 0x80–0xBF are -128 to -65; anything above -65 is
        // ASCII or a lead byte.
        return value > -65;
    }
    public static final boolean hasPermission(Context context, String permission) {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return context.checkSelfPermission(permission) == 0;
    }
    public static final int roundUp(float value) {
        // Ceiling comes first, so 2.1 gives 3 and -2.5 gives -2; Math.round clamps values beyond
        // the int range.
        return Math.round((float) Math.ceil((double) value));
    }
}
