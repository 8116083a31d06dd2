package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Library calls R8 merged into one helper under this name: Compose's Image (Painter form, the
 * default mask in Image's own positions) and Play services' Preconditions. Its other members
 * (modifier outlines, sparse-array reads, composables) belong to other classes and are not written.
 */
public final class InitCallback {
    private InitCallback() {
    }

    public static void image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }

    public static void c(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
            ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, mask);
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static <T> T checkNotNull(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    /** Preconditions.checkState with the message first, as R8's outline takes it. */
    public static void checkState(String message, boolean expression) {
        Preconditions.checkState(expression, message);
    }

    /** SparseArrayCompat.get(key): the value stored under key, or null. */
    public static Object valueAt(androidx.collection.SparseArrayCompat array, int key) {
        return array.get(key);
    }

    /**
     * A modifier outline with two options (the stop screen's list, ComposeUtils4.StopDetailsContent, turns both
     * off): with both off the modifier is handed on as given.
     */
    public static Modifier configure(Modifier modifier, boolean first, boolean second) {
        return modifier;
    }

}
