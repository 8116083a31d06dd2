package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.os.BundleCompat;

import java.util.ArrayList;

/**
 * Library calls R8 merged into one helper under this name: BundleCompat's typed Parcelable reads
 * and Compose's isSystemInDarkTheme. Its other members (composables, list-scroll checks, Brotli
 * tables) belong to other classes and are not written here.
 */
public final class ButtonUtils {
    private ButtonUtils() {
    }

    /** A progress mark (the shrinker's call shape: modifier, size, stroke, composer, changed, defaults; size and stroke keep their defaults). */
    public static void loadingIndicator(Modifier modifier, float size, float stroke, Composer composer, int changed, int defaults) {
        StatusMessagesKt.LoadingIndicator(modifier, composer, 0);
    }

    /** An error text with a retry button (modifier, text, onRetry, composer, changed, defaults). */
    public static void errorMessage(Modifier modifier, String text, Function0 onRetry, Composer composer, int changed, int defaults) {
        StatusMessagesKt.ErrorMessage(modifier, text, onRetry, composer, 0);
    }

    /** A text saying there is nothing to show (modifier, text, icon, two paddings keep their defaults, composer, changed, defaults). */
    public static void emptyMessage(Modifier modifier, String text, int icon, float top, float bottom, Composer composer, int changed, int defaults) {
        StatusMessagesKt.EmptyMessage(modifier, text, composer, 0);
    }

    /**
     * A fragment inside composable content (the shrinker's call shape: fragment class, modifier, fragment state,
     * arguments, one more default, onUpdate, composer, changed): FragmentHost adds it to the enclosing fragment.
     */
    public static void fragmentContainer(Class fragmentClass, Modifier modifier, Object fragmentState, Bundle arguments, Object unused,
            kotlin.jvm.functions.Function1 onUpdate, Composer composer, int changed) {
        FragmentHostKt.FragmentHost(fragmentClass, modifier, arguments, onUpdate, composer, 0);
    }

    /**
     * The favourites settings sheet (ComposeContentLambda kind 9), in the app theme: OptionsSheetContent kind 0 draws
     * its surface around the rows (enabled: the relative-times box is checked, content gets its new value; selected:
     * export and import can be tapped; onDismiss closes, onFirst exports, onSecond imports, onThird opens the
     * settings). OptionsSheetContent kind 1 runs it again when its scope restarts.
     */
    public static void optionsSheet(boolean enabled, boolean selected, Function0 onDismiss, kotlin.jvm.functions.Function1 content,
            Function0 onFirst, Function0 onSecond, Function0 onThird, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1356713450);
        ThemeTokens.theme(false, UtilityHelpers.rememberStateHolder(-1052270771,
                new OptionsSheetContent(onDismiss, content, enabled, selected, onFirst, onSecond, onThird, (byte) 0), composer), composer, 48, 1);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OptionsSheetContent(enabled, selected, onDismiss, content, onFirst, onSecond, onThird, changed));
        }
    }

    /** The icons of the favourite row's settings menu (SettingsSectionContent): favourite, alarm, filter, turn off. */
    public static final ComposableLambdaImpl LAMBDA_1 = new ComposableLambdaImpl(-1995858601, false, MenuIcons.icon(R.drawable.ic_stop_menu_favorite));
    public static final ComposableLambdaImpl LAMBDA_2 = new ComposableLambdaImpl(-1995858602, false, MenuIcons.icon(R.drawable.ic_notification_routes));
    public static final ComposableLambdaImpl LAMBDA_3 = new ComposableLambdaImpl(-1995858603, false, MenuIcons.icon(R.drawable.ic_kinds2_filter));
    public static final ComposableLambdaImpl LAMBDA_4 = new ComposableLambdaImpl(-1995858604, false, MenuIcons.icon(R.drawable.ic_feed_toggle_off));

    public static <T> T getParcelable(Bundle bundle, String key, Class<T> cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static <T> T getParcelableCompat(Bundle bundle, String key, Class<T> cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static <T> T getParcelableArg(Bundle bundle, String key, Class<T> cls) {
        return BundleCompat.getParcelable(bundle, key, cls);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableList(Bundle bundle, String key, Class<? extends T> cls) {
        return BundleCompat.getParcelableArrayList(bundle, key, cls);
    }

    public static <T extends Parcelable> ArrayList<T> getParcelableCollection(Bundle bundle, String key, Class<? extends T> cls) {
        return BundleCompat.getParcelableArrayList(bundle, key, cls);
    }

    public static boolean isDarkTheme(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }

    /** A stop's platform code badge (PlatformCode.kt); hands on to the composable. */
    public static void platformCodeButton(androidx.compose.ui.Modifier modifier, String code, String stopId, Composer composer, int changed) {
        PlatformCodeKt.PlatformCodeBadge(modifier, code, stopId, composer, changed);
    }
}
