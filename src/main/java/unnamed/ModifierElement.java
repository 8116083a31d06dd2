/*
 * Compose modifier element that carries a scope, a ThemeSettings state and a ModifierConfig into a
 * ModifierNodeImpl. create builds a node from the three values, and update overwrites the fields
 * of an existing node, so Compose can reuse that node when an unequal element replaces this one.
 * equals and hashCode both cover all three fields, and scope may be null.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

final class ModifierElement<S> extends ModifierNodeElement {
    public final Scope scope;
    public final ThemeSettings state;
    public final ModifierConfig config;

    public ModifierElement(Scope scope, ThemeSettings state, ModifierConfig config) {
        this.scope = scope;
        this.state = state;
        this.config = config;
    }

    @Override
    public final Modifier.Node create() {
        return new ModifierNodeImpl(this.scope, this.state, this.config);
    }

    @Override
    public final void update(Modifier.Node node) {
        // The cast relies on Compose passing back only nodes that this element type created.
        ModifierNodeImpl modifierNodeImpl = (ModifierNodeImpl) node;
        modifierNodeImpl.scope = this.scope;
        modifierNodeImpl.state = this.state;
        modifierNodeImpl.config = this.config;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ModifierElement) {
            ModifierElement other = (ModifierElement) object;
            // Scope, state and config are all compared. state and config must not be null.
            return UtilityHelpers.safeEquals(other.scope, this.scope) && other.state.equals(this.state)
                    && other.config.equals(this.config);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int scopeHash;
        // The result is (config*31 + scopeHash)*31 + state, with a null scope hashing to 0. It
        // uses the same fields as equals, so equal elements hash alike.
        int configHash = this.config.hashCode() * 31;
        Scope scope = this.scope;
        if (scope != null) {
            scopeHash = scope.hashCode();
        } else {
            scopeHash = 0;
        }
        return this.state.hashCode() + (configHash + scopeHash) * 31;
    }
}
