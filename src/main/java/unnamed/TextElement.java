/*
 * Modifier element that describes a TextModifierNode. Compose calls create once to build the node,
 * and calls update to push new values into the existing node when a new element is not equal to
 * the previous one. equals and hashCode therefore decide when updates happen.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;
import kotlin.jvm.functions.Function0;

final class TextElement extends ModifierNodeElement {
    public final boolean enabled;
    public final ResourceKey resourceKey;
    public final ProviderFactory3 providerFactory;
    public final boolean indicationEnabled;
    public final boolean clickEnabled;
    public final ScrollConfig scrollConfig;
    public final Function0 action;
    
    public TextElement(final boolean enabled, final ResourceKey resourceKey, final ProviderFactory3 providerFactory, final boolean indicationEnabled, final boolean clickEnabled, final ScrollConfig scrollConfig, final Function0 action) {
        this.enabled = enabled;
        this.resourceKey = resourceKey;
        this.providerFactory = providerFactory;
        this.indicationEnabled = indicationEnabled;
        this.clickEnabled = clickEnabled;
        this.scrollConfig = scrollConfig;
        this.action = action;
    }
    
    @Override
    public final Modifier.Node create() {
        final TextModifierNode textModifierNode = new TextModifierNode(this.resourceKey, this.providerFactory, this.indicationEnabled, this.clickEnabled, null, this.scrollConfig, this.action);
        // enabled is set after construction because the constructor call takes no enabled value;
        // the fifth argument is always null.
        textModifierNode.enabled = enabled;
        return textModifierNode;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TextElement.class != o.getClass()) {
            return false;
        }
        final TextElement textElement = (TextElement)o;
        // action is compared by reference, so a newly created lambda with the same behaviour
        // counts as a change and triggers update.
        return enabled == textElement.enabled && UtilityHelpers.safeEquals(resourceKey, textElement.resourceKey) && UtilityHelpers.safeEquals(providerFactory, textElement.providerFactory) && indicationEnabled == textElement.indicationEnabled && clickEnabled == textElement.clickEnabled && scrollConfig.equals(textElement.scrollConfig) && action == textElement.action;
    }
    
    @Override
    public final int hashCode() {
        final int hash = Boolean.hashCode(enabled);
        final ResourceKey contentCallback = resourceKey;
        final int n = 0;
        int hashCode;
        if (contentCallback != null) {
            hashCode = contentCallback.hashCode();
        }
        else {
            hashCode = 0;
        }
        final int n2 = (hash * 31 + hashCode) * 31;
        int hashCode2 = n;
        if (providerFactory != null) {
            hashCode2 = providerFactory.hashCode();
        }
        // The hash folds enabled, resourceKey and providerFactory (0 when null) with multiplier
        // 31, then both booleans, then scrollConfig.value, and adds the action hash; equal
        // elements share all these inputs, so their hashes match.
        return action.hashCode() + HashCombiner.combine(scrollConfig.value, BoolHashCombiner.combine(BoolHashCombiner.combine((n2 + hashCode2) * 31, 31, indicationEnabled), 31, clickEnabled), 31);
    }
    
    @Override
    public final void update(final Modifier.Node modifierNode) {
        final TextModifierNode textModifierNode = (TextModifierNode)modifierNode;
        final boolean nodeEnabled = textModifierNode.enabled;
        final boolean enabled = this.enabled;
        // Only a change in enabled invalidates the node; the other fields are passed to
        // updateFields every time.
        if (nodeEnabled != enabled) {
            textModifierNode.enabled = enabled;
            NearbyScreenKt.invalidate(textModifierNode);
        }
        textModifierNode.updateFields(resourceKey, providerFactory, indicationEnabled, clickEnabled, null, scrollConfig, action);
    }
}
