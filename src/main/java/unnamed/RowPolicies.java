/*
 * Six static methods with the same body, each passing its four arguments unchanged to Compose
 * foundation's RowKt.rowMeasurePolicy and returning that policy. Callers may use any of the six
 * names and get the same result. The class keeps no state and cannot be instantiated.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to the real call: R8's outlines of Row's measure policy (RowKt.rowMeasurePolicy) under the names its callers use. */
public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The composer and the flags bit mask are forwarded exactly as received. A caller must
     * therefore pass the values Compose's generated code would supply at the Row call site, since
     * this method adds nothing to them.
     */
    public static MeasurePolicy create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
