/*
 * Static pass-through helpers over Kotlin array, list and range functions, System.arraycopy,
 * Compose state and effect calls, and one theme attribute read. None holds state, so each call
 * stands alone and returns what the call it forwards to returns.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import hu.torsalor.menetrend.R;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.flow.Flow;

/** The shrinker's merged array and collection helpers (kotlin.collections, Compose collectAsState). */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Double> toList(double[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }

    /**
     * The index comes first; an index outside the list makes list.get throw
     * IndexOutOfBoundsException.
     */
    public static Object getAt(int index, List<?> list) {
        return list.get(index);
    }

    public static boolean contains(Object element, Object[] array) {
        return ArraysKt.contains(array, element);
    }

    public static <T> T[] requireNoNulls(T[] array) {
        return ArraysKt.requireNoNulls(array);
    }

    /**
     * Example: clamp(15, 0, 10) gives 10; coerceIn throws IllegalArgumentException when min
     * exceeds max.
     */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** src.copyInto(dest, destOffset, start, end). */
    public static void copyLongRange(long[] src, long[] dest, int destOffset, int start, int end) {
        // Copies end - start elements. Example: start 2, end 5 copies three longs into dest
        // starting at destOffset. An end below start gives a negative length, and arraycopy
        // throws.
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** src.copyInto(dest, destOffset, start, end). */
    public static void copyObjectRange(int destOffset, int start, int end, Object[] src, Object[] dest) {
        // The offsets come first and the arrays last here, unlike copyLongRange.
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    /** Flow.collectAsState(initial) in the default coroutine context. */
    public static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer, changed, 2);
    }

    /** The theme's isLargeScreenLayout flag. */
    public static boolean isLargeScreen(Context context) {
        // A null attribute set reads the value from the context's theme. Index 0 is the only
        // requested attribute, and false is used when the theme does not set it.
        TypedArray a = context.obtainStyledAttributes(null, new int[]{R.attr.isLargeScreenLayout}, 0, 0);
        boolean large = a.getBoolean(0, false);
        // Recycled only after the value is read.
        a.recycle();
        return large;
    }

    /** SideEffect(effect): runs the action after every successful composition. */
    public static void effect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, changed);
    }
}
