/*
 * A Function1 whose kind byte chooses one of three actions on a SelectionManager. Kind 0 wraps the
 * manager in a new SelectionAction, and kind 1 refreshes it. Other kinds build a rectangle around
 * the current selection handles and move it into the coordinate space of the Point2 passed in. The
 * rectangle runs horizontally between the two handle x positions. Vertically it runs from the
 * smaller of the two cursor tops down to the larger handle y plus 25 density-scaled units.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MapBoundsLambda implements Function1 {
    public final byte kind;
    public final SelectionManager state;

    public MapBoundsLambda(SelectionManager deferredComputation, byte kind) {
        this.kind = kind;
        this.state = deferredComputation;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        SelectionManager delegate = this.state;
        switch (kind) {
            case 0:
                SelectionScope scope = (SelectionScope) object;
                SelectionAction action = new SelectionAction(delegate, (byte)5);
                return action;
            case 1:
                ColorDistance colorDistance = (ColorDistance) object;
                // The refresh result is not used, and the lambda returns Unit.
                delegate.refresh();
                return Unit.INSTANCE;
            default:
                // Default branch: the argument is the target coordinate space that the rectangle
                // is mapped into.
                Point2 offset = (Point2) object;
                TextFieldState node = delegate.fieldState;
                // The zero rectangle is the result when the field state is disposed, or when
                // either coordinate space is detached.
                Rect2 rect = Rect2.ZERO;
                Rect2 rect3 = rect;
                if (node != null) {
                    // A disposed field state counts as no state, which leaves the zero rectangle
                    // in place.
                    if (node.disposed) {
                        node = null;
                    }
                    if (node != null) {
                        OffsetMapping mapping = delegate.offsetMapping;
                        long selection = delegate.value().selection;
                        int startIndex = TextRange.STARTING_INDEX;
                        // The selection packs its start in the high 32 bits and its end in the low
                        // 32 bits. For example, 0x0000000500000009 gives start 5 and end 9 before
                        // mapping.
                        int n = (int)(selection >> 32);
                        // Both offsets go through offsetMapping before they are used to look up
                        // cursor rectangles in the layout.
                        n = mapping.map(n);
                        OffsetMapping mapping2 = delegate.offsetMapping;
                        long selection2 = delegate.value().selection;
                        int n2 = (int)(0xFFFFFFFFL & selection2);
                        n2 = mapping2.map(n2);
                        TextFieldState fieldState = delegate.fieldState;
                        // e and e2 hold the true and false handle positions in root coordinates,
                        // packed with x high and y low. Each stays 0 when coordinates are
                        // unavailable.
                        long e = 0L;
                        if (fieldState != null) {
                            Point2 offset2 = fieldState.coordinates();
                            if (offset2 != null) {
                                e = offset2.localToRoot(delegate.handlePosition(true));
                            }
                        }
                        long e2 = 0L;
                        TextFieldState fieldState2 = delegate.fieldState;
                        if (fieldState2 != null) {
                            Point2 offset3 = fieldState2.coordinates();
                            if (offset3 != null) {
                                e2 = offset3.localToRoot(delegate.handlePosition(false));
                            }
                        }
                        float v = 0.0f;
                        TextFieldState fieldState3 = delegate.fieldState;
                        float v2;
                        if (fieldState3 != null) {
                            Point2 offset4 = fieldState3.coordinates();
                            if (offset4 != null) {
                                LayoutResultProxy layout = node.layoutResult();
                                float v3 = (layout == null) ? 0.0f : layout.value.cursorRect(n).top;
                                // Packs the offset (0, top), maps it to root and keeps the low 32
                                // bits, which is the root y of the start cursor's top. A missing
                                // layout uses top 0.
                                float intBitsToFloat = Float.intBitsToFloat((int)(offset4.localToRoot((long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(v3) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                                v2 = intBitsToFloat;
                            } else {
                                v2 = 0.0f;
                            }
                        }
                        else {
                            v2 = 0.0f;
                        }
                        TextFieldState fieldState4 = delegate.fieldState;
                        if (fieldState4 != null) {
                            Point2 offset5 = fieldState4.coordinates();
                            if (offset5 != null) {
                                LayoutResultProxy layout2 = node.layoutResult();
                                float v4 = (layout2 == null) ? 0.0f : layout2.value.cursorRect(n2).top;
                                float intBitsToFloat = Float.intBitsToFloat((int)(offset5.localToRoot((long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(v4) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                                v = intBitsToFloat;
                            }
                        }
                        // The high halves are x values: the left edge is the smaller handle x and
                        // the right edge is the larger one.
                        float n3 = Float.intBitsToFloat((int)(e >> 32));
                        float n4 = Float.intBitsToFloat((int)(e2 >> 32));
                        float n5 = Math.min(n3, n4);
                        float n6 = Float.intBitsToFloat((int)(e >> 32));
                        float n7 = Float.intBitsToFloat((int)(e2 >> 32));
                        float n8 = Math.max(n6, n7);
                        // The top edge is the smaller cursor top. For the bottom edge, at density
                        // 2 with handle ys of 100 and 140, the result is 140 + 50 = 190.
                        float n9 = Math.min(v2, v);
                        float n10 = Float.intBitsToFloat((int)(e & 0xFFFFFFFFL));
                        float n11 = Float.intBitsToFloat((int)(e2 & 0xFFFFFFFFL));
                        float n12 = Math.max(n10, n11);
                        float n15 = ((UnitConverter)node.delegate.density).getDensity() * 25.0f + n12;
                        Rect2 rect2 = new Rect2(n5, n9, n8, n15);
                        rect3 = rect2;
                    }
                }
                TextFieldState layerOwner = delegate.fieldState;
                if (layerOwner != null) {
                    Point2 layerOffset = layerOwner.coordinates();
                    if (layerOffset != null) {
                        // Both coordinate spaces must be attached before mapping; otherwise the
                        // zero rectangle is returned.
                        if (layerOffset.isAttached() && offset.isAttached()) {
                            long topLeft = rect3.topLeft();
                            // The top-left corner goes from root to window through the field's
                            // root, then from window into the target's local space. The size is
                            // reused unchanged.
                            long o3 = CoordinateUtils.findRoot(layerOffset).localToWindow(topLeft);
                            long p = offset.windowToLocal(o3);
                            Rect2 rect4 = ComposeUtilsKt.rectOf(p, rect3.size());
                            return rect4;
                        }
                        return rect;
                    }
                }
                // Returns null rather than the zero rectangle when there is no field state or it
                // has no coordinates.
                return null;
        }
    }
}
