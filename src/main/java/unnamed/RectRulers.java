/*
 * Represents four side rulers that are either named by a string or combined from other RectRulers.
 * The string constructor (kind 1) makes four fresh rulers with no source. The array constructor
 * (kind 0) builds each side from the same side of every child, wrapping top and left in RulerGroup
 * and bottom and right in RulerArray. kind also tells toString how to cast payload.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final byte kind;
    public final Serializable payload;
    public final Ruler topRuler;
    public final Ruler bottomRuler;
    public final Ruler leftRuler;
    public final Ruler rightRuler;

    /**
     * Returns rightRuler for either kind; the other getters follow the same pattern.
     */
    public final Ruler getRightRuler() {
        if (this.kind != 0) {
            return this.rightRuler;
        } else {
            return this.rightRuler;
        }
    }

    public final Ruler getTopRuler() {
        if (this.kind != 0) {
            return this.topRuler;
        } else {
            return this.topRuler;
        }
    }

    public RectRulers(String hvRuler) {
        this.kind = 1;
        this.payload = hvRuler;
        this.topRuler = new Ruler(null, (byte) 1);
        this.bottomRuler = new Ruler(null, (byte) 0);
        this.leftRuler = new Ruler(null, (byte) 1);
        this.rightRuler = new Ruler(null, (byte) 0);
    }

    public final Ruler getLeftRuler() {
        if (this.kind != 0) {
            return this.leftRuler;
        } else {
            return this.leftRuler;
        }
    }

    public final Ruler getBottomRuler() {
        if (this.kind != 0) {
            return this.bottomRuler;
        } else {
            return this.bottomRuler;
        }
    }

    @Override
    public final String toString() {
        if (this.kind != 0) {
            // A named instance prints as RectRulers(name); a combined one joins its children's
            // text.
            return HashUtil.wrap("RectRulers(", (String) this.payload, ")");
        } else {
            return RulerUtils.joinRulers((RectRulers[]) this.payload, null, 57);
        }
    }

    public RectRulers(RectRulers[] rectRulers) {
        this.kind = 0;
        this.payload = rectRulers;
        // Every child must be non-null, because its getter is called here; an empty array gives
        // sides built over empty arrays.
        int length = rectRulers.length;
        Ruler[] rulers = new Ruler[length];
        for (int i = 0; i < length; i++) {
            rulers[i] = ((RectRulers[]) this.payload)[i].getTopRuler();
        }
        RulerGroup topGroup = new RulerGroup(rulers, (byte) 1);
        // The outer ruler bytes are 1, 0, 1 and 0 for top, bottom, left and right, the same as in
        // the named constructor.
        this.topRuler = new Ruler(topGroup, (byte) 1);
        int length2 = ((RectRulers[]) this.payload).length;
        Ruler[] rulers2 = new Ruler[length2];
        for (int i = 0; i < length2; i++) {
            rulers2[i] = ((RectRulers[]) this.payload)[i].getBottomRuler();
        }
        this.bottomRuler = new Ruler(new RulerArray(rulers2, (byte) 1), (byte) 0);
        int length3 = ((RectRulers[]) this.payload).length;
        Ruler[] rulers3 = new Ruler[length3];
        for (int i = 0; i < length3; i++) {
            rulers3[i] = ((RectRulers[]) this.payload)[i].getLeftRuler();
        }
        RulerGroup leftGroup = new RulerGroup(rulers3, (byte) 0);
        this.leftRuler = new Ruler(leftGroup, (byte) 1);
        int length4 = ((RectRulers[]) this.payload).length;
        Ruler[] rulers4 = new Ruler[length4];
        for (int i = 0; i < length4; i++) {
            rulers4[i] = ((RectRulers[]) this.payload)[i].getRightRuler();
        }
        this.rightRuler = new Ruler(new RulerArray(rulers4, (byte) 0), (byte) 0);
    }
}
