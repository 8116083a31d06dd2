package unnamed;

import kotlin.jvm.functions.Function0;

/** The shrinker's name for kotlin's lazy (LazyKt.lazy, thread-safe) where NearbyStopsViewModel2 makes its lazies. */
public final class SharedFlows {
    private SharedFlows() {
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return new LazyValue(initializer);
    }
}
