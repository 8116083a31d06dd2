package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to the real call: R8's outlines of Row's measure policy (RowKt.rowMeasurePolicy) under their callers' names. */
public final class RowLayout {
    private RowLayout() {
    }

    public static MeasurePolicy measurer(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int flags) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
