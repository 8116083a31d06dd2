/*
 * Describes a modifier node keyed by a ResourceKey: create builds a NearbyCollector holding the
 * key, update moves an existing collector to a new key, and equality and hashing both go by that
 * key.
 */
package unnamed;

final class ElementFactory extends NodeElement {
    public final ResourceKey config;

    public ElementFactory(ResourceKey resourceKey) {
        this.config = resourceKey;
    }

    @Override // unnamed.NodeElement
    public final ModifierNode create() {
        NearbyCollector nearbyCollector = new NearbyCollector();
        nearbyCollector.flow = this.config;
        return nearbyCollector;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ElementFactory)) {
            return false;
        }
        ElementFactory other = (ElementFactory) o;
        if (!UtilityHelpers.safeEquals(other.config, this.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode() * 31;
    }

    @Override // unnamed.NodeElement
    public final void update(ModifierNode modifierNode) {
        NearbyCollector nearbyCollector = (NearbyCollector) modifierNode;
        ResourceKey resourceKey = nearbyCollector.flow;
        ResourceKey resourceKey2 = this.config;
        // Equal keys leave the node untouched; on a change, dispatchPending runs while the node
        // still holds the old key, and only then is the new key stored.
        if (!UtilityHelpers.safeEquals(resourceKey, resourceKey2)) {
            nearbyCollector.dispatchPending();
            nearbyCollector.flow = resourceKey2;
        }
    }
}
