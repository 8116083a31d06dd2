package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose layout defaults R8 hoisted into one class: the rectangle shape, the Top/Start arrangements, the Box policy. */
public final class LayoutDefaults {
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical arrangedTop = topArrangement;
    public static final Arrangement.Horizontal arrangedStart = Arrangement.INSTANCE.getStart();

    private LayoutDefaults() {
    }

    public static MeasurePolicy defaultMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
