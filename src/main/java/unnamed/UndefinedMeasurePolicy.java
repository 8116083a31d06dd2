/*
 * Measure policy chosen by kind. Kind 0 measures every child with the incoming constraints and
 * sizes itself to the widest and tallest child fitted to those constraints, placing children
 * through a lambda; with no children the size comes from the constraints alone. Any other kind
 * throws IllegalStateException when measured. UNDEFINED is a shared kind-0 instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UndefinedMeasurePolicy extends MessageMeasurePolicy {
    public static final UndefinedMeasurePolicy UNDEFINED = new UndefinedMeasurePolicy("Undefined intrinsics block and it is required", (byte) 0);
    public final byte kind;

    public UndefinedMeasurePolicy(String str, byte b) {
        super(str);
        this.kind = b;
    }

    @Override
    public final SizedSurface measure(RequestFactory requestFactory, List list, long j) {
        switch (this.kind) {
            case 0:
                int size = list.size();
                EmptyLineMap emptyLines = EmptyLineMap.INSTANCE;
                // Three cases by child count: none, exactly one, which is measured and placed
                // without building a list, or several.
                if (size != 0) {
                    if (size != 1) {
                        ArrayList arrayList = new ArrayList(list.size());
                        int childCount = list.size();
                        int maxWidth = 0;
                        int maxHeight = 0;
                        for (int i = 0; i < childCount; i++) {
                            MeasuredChild child = ((MeasurableItem) list.get(i)).measureWith(j);
                            // Example: children of 40x10 and 20x30 give 40x30 before fitting to
                            // the constraints.
                            maxWidth = Math.max(child.width, maxWidth);
                            maxHeight = Math.max(child.height, maxHeight);
                            arrayList.add(child);
                        }
                        return requestFactory.layout(InsetsFactory.fitWidth(maxWidth, j), InsetsFactory.fitHeight(maxHeight, j), emptyLines, new PlaceAllLambda(arrayList, (byte) 3));
                    }
                    MeasuredChild onlyChild = ((MeasurableItem) list.get(0)).measureWith(j);
                    return requestFactory.layout(InsetsFactory.fitWidth(onlyChild.width, j), InsetsFactory.fitHeight(onlyChild.height, j), emptyLines, new PlaceOneLambda(onlyChild, (byte) 13));
                }
                return requestFactory.layout(ConstraintsUtil.widthOf(j), ConstraintsUtil.heightOf(j), emptyLines, new ByteWrapper((byte) 18));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
