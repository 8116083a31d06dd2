/*
 * Compose modifier element carrying what a TextFieldSemanticsNode needs: transformed text, value,
 * state, enabled flag, offset mapping, selection manager, IME options and focus handle. create
 * copies them into a new node, and update copies them into an existing one, invalidating semantics
 * only when certain inputs changed. Both attach a SemanticsCallback for the node to the selection
 * manager: create always, update only when the manager instance changed. equals and hashCode cover
 * all eight fields.
 */
package unnamed;

public final class TextFieldSemanticsModifier extends NodeElement {
    public final FocusHandle focusRequester;
    public final ImeConfig imeOptions;
    public final boolean enabled;
    public final OffsetMapper offsetMapping;
    public final SelectionManager manager;
    public final CoreTextState state;
    public final TransformedTextData transformedText;
    public final TextFieldValueState value;

    public TextFieldSemanticsModifier(TransformedTextData transformedTextData, TextFieldValueState valueState, CoreTextState coreTextState, boolean enabled, OffsetMapper offsetMapper, SelectionManager selectionManager, ImeConfig imeConfig, FocusHandle focusHandle) {
        this.transformedText = transformedTextData;
        this.value = valueState;
        this.state = coreTextState;
        this.enabled = enabled;
        this.offsetMapping = offsetMapper;
        this.manager = selectionManager;
        this.imeOptions = imeConfig;
        this.focusRequester = focusHandle;
    }

    @Override
    public final ElementNode create() {
        TextFieldSemanticsNode node = new TextFieldSemanticsNode();
        node.transformedText = this.transformedText;
        node.value = this.value;
        node.state = this.state;
        node.enabled = this.enabled;
        node.offsetMapping = this.offsetMapping;
        SelectionManager selectionManager = this.manager;
        node.manager = selectionManager;
        node.imeOptions = this.imeOptions;
        node.focusRequester = this.focusRequester;
        // The manager's callback now targets this node; update replaces it only when a different
        // manager instance arrives.
        selectionManager.callback = new SemanticsCallback(node, (byte) 4);
        return node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldSemanticsModifier)) {
            return false;
        }
        TextFieldSemanticsModifier other = (TextFieldSemanticsModifier) obj;
        // Text and offset mapping use equals, value, IME options and focus handle use safeEquals,
        // while state and manager must be the same instances.
        if (!this.transformedText.equals(other.transformedText) || !UtilityHelpers.safeEquals(this.value, other.value)) {
            return false;
        }
        return this.state == other.state && this.enabled == other.enabled && this.offsetMapping.equals(other.offsetMapping) && this.manager == other.manager && UtilityHelpers.safeEquals(this.imeOptions, other.imeOptions) && UtilityHelpers.safeEquals(this.focusRequester, other.focusRequester);
    }

    @Override
    public final int hashCode() {
        // 31-based hash over all fields; the three BoolHashCombiner steps mix in false, enabled
        // and false, matching the readOnly and isPassword values toString prints as false.
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine((this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31, 31, false), 31, this.enabled), 31, false)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state
                + ", readOnly=false, enabled=" + this.enabled + ", isPassword=false, offsetMapping=" + this.offsetMapping + ", manager=" + this.manager
                + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")";
    }

    @Override
    public final void update(ElementNode elementNode) {
        TextFieldSemanticsNode node = (TextFieldSemanticsNode) elementNode;
        // Previous enabled flag, IME options and manager are saved before overwriting so changes
        // can be detected below.
        boolean previousEnabled = node.enabled;
        ImeConfig previousImeOptions = node.imeOptions;
        SelectionManager previousManager = node.manager;
        node.transformedText = this.transformedText;
        TextFieldValueState valueState = this.value;
        node.value = valueState;
        node.state = this.state;
        boolean enabled = this.enabled;
        node.enabled = enabled;
        node.offsetMapping = this.offsetMapping;
        SelectionManager selectionManager = this.manager;
        node.manager = selectionManager;
        ImeConfig imeConfig = this.imeOptions;
        node.imeOptions = imeConfig;
        node.focusRequester = this.focusRequester;
        // Invalidates when enabled or the IME options changed, or when SelectionRange.isCollapsed
        // reports false for the new selection, even if nothing else changed.
        if (enabled != previousEnabled || enabled != previousEnabled || !UtilityHelpers.safeEquals(imeConfig, previousImeOptions) || !SelectionRange.isCollapsed(valueState.selection)) {
            SemanticsInvalidator.invalidateSemantics(node);
        }
        // Compared by identity as in equals; only a new manager instance gets a fresh callback
        // bound to this node.
        if (selectionManager != previousManager) {
            selectionManager.callback = new SemanticsCallback(node, (byte) 0);
        }
    }
}
