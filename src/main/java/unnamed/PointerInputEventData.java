/*
 * Immutable value class for one pointer input event, holding its timing, positions, press and
 * hover state, pressure, pointer type, historical samples and gesture amounts. equals, hashCode
 * and toString each cover every field. The id goes through ListUtils helpers, and the long
 * position and offset fields go through ColorDistance helpers rather than plain long comparison or
 * printing.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerInputEventData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final boolean activeHover;
    /**
     * Held by reference and compared with the list's own equals, so both element order and element
     * equality count.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerInputEventData(final long id, final long uptime, final long positionOnScreen, final long position, final boolean down, final float pressure, final int type, final boolean activeHover, final ArrayList historical, final long scrollDelta, final float scaleGestureFactor, final long panGestureOffset, final long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PointerInputEventData)) {
            return false;
        }
        final PointerInputEventData pointerInputEventData = (PointerInputEventData)o;
        // Fields are compared in declaration order and the check stops at the first mismatch.
        // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, unlike ==.
        return ListUtils.longEquals(this.id, pointerInputEventData.id) && this.uptime == pointerInputEventData.uptime && ColorDistance.sameValue(this.positionOnScreen, pointerInputEventData.positionOnScreen) && ColorDistance.sameValue(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && ColorDistance.sameValue(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && ColorDistance.sameValue(this.panGestureOffset, pointerInputEventData.panGestureOffset) && ColorDistance.sameValue(this.originalEventPosition, pointerInputEventData.originalEventPosition);
    }

    @Override
    public final int hashCode() {
        // The innermost call starts from id's hash times 31. Each later field is folded in, in
        // declaration order, with multiplier 31, and originalEventPosition's hash is added last.
        // Every field that equals checks contributes, which keeps equal objects at equal hashes.
        return Long.hashCode(this.originalEventPosition) + BoolHashCombiner.combineLong(HashUtil.combineFloat(this.scaleGestureFactor, BoolHashCombiner.combineLong(HashUtil.combineList(this.historical, BoolHashCombiner.combineBool(HashCombiner.combineInt(this.type, HashUtil.combineFloat(this.pressure, BoolHashCombiner.combineBool(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(BoolHashCombiner.combineLong(Long.hashCode(this.id) * 31, this.uptime, 31), this.positionOnScreen, 31), this.position, 31), 31, this.down), 31), 31), 31, this.activeHover), 31), this.scrollDelta, 31), 31), this.panGestureOffset, 31);
    }

    @Override
    public final String toString() {
        // type is printed as a name through PointerTypes.nameOf, and the long position and offset
        // fields through ColorDistance.describe, rather than as raw numbers.
        return "PointerInputEventData(id=" + ListUtils.longToString(this.id) + ", uptime=" + this.uptime + ", positionOnScreen=" + ColorDistance.describe(this.positionOnScreen) + ", position=" + ColorDistance.describe(this.position) + ", down=" + this.down + ", pressure=" + this.pressure + ", type=" + PointerTypes.nameOf(this.type) + ", activeHover=" + this.activeHover + ", historical=" + this.historical + ", scrollDelta=" + ColorDistance.describe(this.scrollDelta) + ", scaleGestureFactor=" + this.scaleGestureFactor + ", panGestureOffset=" + ColorDistance.describe(this.panGestureOffset) + ", originalEventPosition=" + ColorDistance.describe(this.originalEventPosition) + ')';
    }
}
