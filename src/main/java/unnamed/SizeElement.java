/*
 * Modifier element carrying a fixed width and height. create builds a SizeModifierNode with them,
 * update copies them onto an existing node, and equality and hashing use both values.
 */
package unnamed;

public final class SizeElement extends ModifierElement {
    public final int width;
    public final int height;

    public SizeElement(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final ModifierNodeBase create() {
        SizeModifierNode node = new SizeModifierNode();
        node.width = this.width;
        node.height = this.height;
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SizeElement)) return false;
        SizeElement other = (SizeElement) obj;
        if (this.width != other.width) return false;
        return this.height == other.height;
    }

    @Override
    public final int hashCode() {
        int w = Integer.hashCode(this.width);
        int h = Integer.hashCode(this.height);
        // Integer.hashCode returns the value itself, so width 2 and height 3 hash to 31 * 2 + 3 =
        // 65.
        return h + (w * 31);
    }

    @Override
    public final String toString() {
        return TextJoiner.joinPair(this.width, this.height,
                "LottieAnimationSizeElement(width=", ", height=", ")");
    }

    @Override
    public final void update(ModifierNodeBase node) {
        SizeModifierNode sizeNode = (SizeModifierNode) node;
        // A null node throws a NullPointerException before any field is written.
        sizeNode.getClass();
        sizeNode.width = this.width;
        sizeNode.height = this.height;
    }
}
