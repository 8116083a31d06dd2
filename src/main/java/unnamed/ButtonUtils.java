package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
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
