/*
 * Modifier element carrying a float weight and an arbitrary object. create builds a
 * WeightedValueNode from both values, and update copies the same two values onto an existing node,
 * so either path leaves the node in the same state.
 */
package unnamed;

final class WeightedValueFactory extends ModifierElement {
    public final float weight;
    public final Object weightSum;

    public WeightedValueFactory(Object obj, float f) {
        this.weight = f;
        this.weightSum = obj;
    }

    @Override
    public final ElementNode create() {
        WeightedValueNode node = new WeightedValueNode();
        node.weight = this.weight;
        node.value = this.weightSum;
        return node;
    }

    @Override
    public final void update(ElementNode elementNode) {
        WeightedValueNode node = (WeightedValueNode) elementNode;
        node.weight = this.weight;
        node.value = this.weightSum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WeightedValueFactory)) {
            return false;
        }
        WeightedValueFactory weightedValueFactory = (WeightedValueFactory) obj;
        // Weights are compared with != on floats, and the objects through
        // ComposeRuntimeKt.safeEquals.
        if (weightedValueFactory.weight != this.weight || !ComposeRuntimeKt.safeEquals(weightedValueFactory.weightSum, this.weightSum)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null object adds nothing, so the hash is Float.hashCode(weight) times 31; a weight of
        // 1.0f gives 1065353216 * 31, which wraps to -1333788672.
        int hash = Float.hashCode(this.weight) * 31;
        Object obj = this.weightSum;
        if (obj != null) {
            hash += obj.hashCode();
        }
        return hash;
    }
}
