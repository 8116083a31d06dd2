package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** Compose layout defaults the shrinker read through one class; each is the library value it names. */
public final class LayoutDefaults {
    /** Arrangement.Top */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical topArrangement = top;
    public static final Arrangement.Vertical arrangedTop = top;
    /** Arrangement.Start */
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal arrangedStart = start;
    /** RectangleShape */
    public static final Shape rectangleShape = RectangleShapeKt.getRectangleShape();
    public static final Shape rectangle = rectangleShape;
    /** ComposeUiNode.Constructor, the layout node factory */
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();

    private LayoutDefaults() {
    }

    /** The Box measure policy for an alignment (BoxKt.maybeCachedBoxMeasurePolicy). */
    public static MeasurePolicy defaultMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
