package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Hands on to the real call: R8's outlines of Column's measure policy (ColumnKt.columnMeasurePolicy) under their callers' names. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static MeasurePolicy measurer(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int flags) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int flags) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int flags) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int flags) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, flags);
    }
}
