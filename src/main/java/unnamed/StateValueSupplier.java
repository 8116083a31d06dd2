/*
 * Computes one of four values from an anchored drag state, selected by kind. Kinds 0 and 1 return
 * the pending value when one is set and otherwise derive a value from the current offset. Kind 2
 * returns the anchors, and any other kind pairs the anchors with the velocity provider's value.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class StateValueSupplier implements Function0 {

    public final byte kind;
    public final AnchoredDragState anchoredDragState;


    public StateValueSupplier(AnchoredDragState anchoredDragState, byte kind) {
        this.kind = kind;
        this.anchoredDragState = anchoredDragState;

    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Object obj = anchoredDragState.pendingValue.getValue();
                // With no pending value, a non-NaN offset is resolved to a target value, passing
                // 0.0 and the current value; a NaN offset falls back to the current value.
                if (obj == null) {
                    float currentOffset = anchoredDragState.offset.getFloatValue();
                    MutableState mutableState = anchoredDragState.currentValue;
                    if (!Float.isNaN(currentOffset)) {
                        obj = anchoredDragState.resolveTargetValue(currentOffset, 0.0F, mutableState.getValue());
                    } else {
                        obj = mutableState.getValue();
                    }
                }
                return obj;
            case 1:
                obj = anchoredDragState.pendingValue.getValue();
                if (obj == null) {
                    float currentOffset = anchoredDragState.offset.getFloatValue();
                    MutableState mutableState = anchoredDragState.currentValue;
                    float targetOffset;
                    if (!Float.isNaN(currentOffset)) {
                        Object value = mutableState.getValue();
                        anchors anchors = anchoredDragState.getAnchors();
                        targetOffset = anchors.positionOf(value);
                        // When the current value's anchor position is below the offset, the
                        // closest-anchor lookup is called with true, and otherwise with false. For
                        // example, position 0 and offset 40 uses true.
                        if (targetOffset != currentOffset && !Float.isNaN(targetOffset)) {
                            if (targetOffset < currentOffset) {
                                obj = anchors.closestAnchor(currentOffset, true);
                                if (obj != null) {
                                    return obj;
                                }
                            } else {
                                obj = anchors.closestAnchor(currentOffset, false);
                                if (obj != null) {
                                    return obj;
                                }
                            }
                        }

                        // Falls back to the current value when the offset sits on its anchor, the
                        // anchor position is NaN, or the lookup finds nothing.
                        obj = value;
                    } else {
                        obj = mutableState.getValue();
                    }
                }
                return obj;
            case 2:
                return anchoredDragState.getAnchors();
            default:
                // Every kind other than 0, 1 and 2 returns this pair of anchors and velocity
                // value.
                anchors anchors = anchoredDragState.getAnchors();
                Object value = anchoredDragState.velocityProvider.getValue();
                return new IntPair(anchors, value);
        }
    }
}
