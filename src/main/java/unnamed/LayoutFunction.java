/*
 * Places up to two measured children inside a box of the given width and height. When both exist,
 * each is centered horizontally and the second is stacked above the first. The gap between them is
 * derived from their alignment values, the label text size and the density. With only one child,
 * it is placed at the left edge and centered vertically.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutFunction implements Function1 {
    public final MeasuredChild firstView;
    public final MeasuredChild secondView;
    public final RequestFactory density;
    public final int width;
    public final int height;
    /**
     * Must be non-null whenever both children exist, otherwise getClass() throws
     * NullPointerException; the same holds for secondAlignment.
     */
    public final Integer firstAlignment;
    public final Integer secondAlignment;

    public LayoutFunction(MeasuredChild measuredChild, MeasuredChild measuredChild2, RequestFactory requestFactory, int i, int i2, Integer num, Integer num2) {
        this.firstView = measuredChild;
        this.secondView = measuredChild2;
        this.density = requestFactory;
        this.width = i;
        this.height = i2;
        this.firstAlignment = num;
        this.secondAlignment = num2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlacementScope placementScope = (PlacementScope) obj;
        MeasuredChild measuredChild = this.firstView;
        MeasuredChild measuredChild2 = this.secondView;
        int i2 = this.height;
        if (measuredChild != null && measuredChild2 != null) {
            Integer num = this.firstAlignment;
            num.getClass();
            int intValue = num;
            Integer num2 = this.secondAlignment;
            num2.getClass();
            int intValue2 = num2;
            int spacing = Dimens.spacing;
            // The base gap is 14 dp when the two alignment values are equal and 6 dp when they
            // differ; 2 dp is then added.
            float f2 = intValue == intValue2 ? 14.0F : 6.0F;
            UnitConverter density = this.density;
            int i3 = density.roundDpToPx(f2);
            int i4 = density.roundDpToPx(2.0F) + i3;
            // The vertical offset of the second child above the first: the label text size in
            // pixels, plus the second child's height, minus the first alignment value.
            int m = density.roundSpToPx(Dimens.labelTextSize) + measuredChild2.height - intValue;
            int i = this.width;
            int i5 = (i - measuredChild.width) / 2;
            // The first child's top. Example at density 1: height 100, both alignments 20, so the
            // gap is 14 + 2 = 16 and the top is 100 - 20 - 16 = 64.
            int i6 = (i2 - intValue2) - i4;
            PlacementScope.placeRelative$default(placementScope, measuredChild, i5, i6);
            PlacementScope.placeRelative$default(placementScope, measuredChild2, (i - measuredChild2.width) / 2, i6 - m);
        } else if (measuredChild != null) {
            int spacing = Dimens.spacing;
            // Example: height 100 and a child 40 high give y = (100 - 40) / 2 = 30.
            PlacementScope.placeRelative$default(placementScope, measuredChild, 0, (i2 - measuredChild.height) / 2);
        } else if (measuredChild2 != null) {
            int spacing = Dimens.spacing;
            PlacementScope.placeRelative$default(placementScope, measuredChild2, 0, (i2 - measuredChild2.height) / 2);
        }
        return Unit.INSTANCE;
    }
}
