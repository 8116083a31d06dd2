package unnamed;

import kotlin.math.MathKt;

/** Hands on to Kotlin's Double.roundToLong (MathKt), which R8 outlined here. */
public final class NumberConversions {
    private NumberConversions() {
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
