package unnamed;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Static composables the shrinker merged under one name; each hands on to the library call its callers stand for.
 */
public final class GeoUtils {
    private GeoUtils() {
    }

    /**
     * Material's IconButton as the shrinker called it (onClick, modifier, enabled, content): the interaction source
     * argument was dropped at the call, its slot stays in the change and default bits (default: none).
     */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, null, content, composer, changed, defaults);
    }
}
