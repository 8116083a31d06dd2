/*
 * Function that receives a measured Placeable and places it at an offset. The offset comes from
 * the gap between a width/height pair and a start value, with alignment -1 on both axes, and only
 * the horizontal alignment is mirrored for right-to-left layouts.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CenterOffsetLambda extends AbstractArityFunction implements Function1 {
    public final long startCenter;
    public final int width;
    public final int height;
    public final RequestFactory layoutParams;
    public final MeasuredChild resultHolder;

    public CenterOffsetLambda(OffsetAnimationNode offsetAnimationNode, long startCenter, int width, int height, RequestFactory layoutParams, MeasuredChild resultHolder) {
        super(1);
        this.startCenter = startCenter;
        this.width = width;
        this.height = height;
        this.layoutParams = layoutParams;
        this.resultHolder = resultHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Placeable placeable = (Placeable) obj;
        // Packed as x in the high and y in the low 32 bits
        long centerPosition = ((long) this.width << 32) | (this.height & 4294967295L);
        LayoutDirection direction = this.layoutParams.getLayoutDirection();
        long currCenter = this.startCenter;
        // This is the difference of the x halves; for example, width 100 and a start x of 40 give
        // 60.
        float offsetCenterX = ((int) (centerPosition >> 32)) - ((int) (currCenter >> 32));
        float offsetCenterY = (((int) (centerPosition & 4294967295L)) - ((int) (currCenter & 4294967295L)));
        float alignmentX = -1.0f;
        float alignmentY = -1.0f;
        float direction2 = (direction == LayoutDirection.Ltr) ? alignmentX : -alignmentX;
        // With alignment -1 the factor (alignment + 1) is 0, so a left-to-right layout gets x
        // offset 0. A right-to-left layout gets factor 2 and the full x gap (60 in the example
        // above), and the y offset is always 0.
        long offset = ((long) Math.round((direction2 + 1.0f) * (offsetCenterX / 2.0f)) << 32) | (Math.round((alignmentY + 1.0f) * (offsetCenterY / 2.0f)) & 4294967295L);
        Placeable.place(placeable, this.resultHolder, offset);
        return Unit.INSTANCE;
    }
}
