/*
 * Modifier element that creates a FocusRequesterNode bound to a FocusRequester. On update it moves
 * the node from the previous requester's nodes collection to the new requester's. Equality and
 * hashCode follow the requester alone.
 */
package unnamed;
import androidx.compose.ui.Modifier;

final class FocusRequesterModifierElement extends ModifierElement {
    public final FocusRequester focusRequester;

    public FocusRequesterModifierElement(FocusRequester focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public final Modifier.Node create() {
        FocusRequesterNode node = new FocusRequesterNode();
        node.focusRequester = focusRequester;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FocusRequesterModifierElement)) {
            return false;
        }
        FocusRequesterModifierElement element = (FocusRequesterModifierElement) other;
        // Two elements holding equal requesters are equal, which matches hashCode using only the
        // requester.
        if (!UtilityHelpers.safeEquals(focusRequester, element.focusRequester)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return focusRequester.hashCode();
    }

    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + focusRequester + ")";
    }

    @Override
    public final void update(Modifier.Node node) {
        FocusRequesterNode requesterNode = (FocusRequesterNode) node;
        // Removing before reassigning keeps the node from staying registered with the old
        // requester. If the requester is unchanged, the node is removed and added back to the same
        // collection.
        requesterNode.focusRequester.nodes.remove(requesterNode);
        (requesterNode.focusRequester = focusRequester).nodes.add(requesterNode);
    }
}
