package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/** The shrinker's merged Kotlin standard-library helpers; each member hands on to the real call. */
public final class ei9 {
    private ei9() {
    }

    /** flow.collectAsState(initial) in a composable (ArrayUtils.collectAsState). */
    public static <T> androidx.compose.runtime.State<T> Y(kotlinx.coroutines.flow.Flow<? extends T> flow, T initial,
            androidx.compose.runtime.Composer composer, int changed) {
        return ArrayUtils.collectAsState(flow, initial, composer, changed);
    }

    /** value.coerceIn(min, max). */
    public static float v(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** value.coerceIn(min, max) for comparable values. */
    public static Comparable A(Comparable value, Comparable min, Comparable max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** listOf(*elements). */
    public static List T(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
