/*
 * Turns a vk7 target, a boolean and an int into an az2 node: create builds a fresh node, update
 * copies the values into an existing one, and equals and hashCode compare all three.
 */
package unnamed;

final class BoxElement extends fq4 {
    public final vk7 target;
    public final boolean flag;
    public final int count;

    public BoxElement(final vk7 target, final int flag, final int count) {
        super();
        this.target = target;
        // Any non-zero int becomes true, so 1 and -1 give equal elements.
        this.flag = (flag != 0);
        this.count = count;
    }

    /**
     * Creates the node this element represents.
     */
    @Override public final yp4 create() {
        final az2 wVar35VarAz2 = new az2();
        wVar35VarAz2.o = target;
        wVar35VarAz2.p = flag;
        wVar35VarAz2.q = count;
        // s and t start at -1 only in fresh nodes; update never writes them.
        wVar35VarAz2.s = -1;
        wVar35VarAz2.t = -1;
        return wVar35VarAz2;
    }

    @Override public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if ((o instanceof BoxElement) == false) {
            return false;
        }
        final BoxElement that = (BoxElement) o;
        return UtilityHelpers.safeEquals(target, that.target) && flag == that.flag && count == that.count;
    }

    @Override public final int hashCode() {
        // For target hash 5, flag true and count 2: (5 * 31 + 1) * 31 + 2 = 4838.
        return (target.hashCode() * 31 + (flag ? 1 : 0)) * 31 + count;
    }

    /**
     * Copies this element's values into the node and invalidates it when any of them changed.
     */
    @Override public final void update(final yp4 modifierNode) {
        final az2 boxChildNode = (az2) modifierNode;
        final boolean needsRemeasure = !UtilityHelpers.safeEquals(boxChildNode.o, target);
        final boolean needsRedraw = boxChildNode.p != flag || boxChildNode.q != count;
        if (!needsRemeasure && !needsRedraw) {
            return;
        }
        boxChildNode.o = target;
        boxChildNode.p = flag;
        boxChildNode.q = count;
        // u is derived from the new target, so it must come after the target write.
        boxChildNode.u = AppHelpers2.mergeStyle(target, ComposeUtilsKt.requireLayoutNode(boxChildNode).A);
        boxChildNode.r = true;
        ComposeUtils3.clearFocusState(boxChildNode);
    }
}
