package unnamed;

public final class NoOpListener2 extends ModifierNode implements ToggleItem {

    /**
     * Leaves the builder unchanged, so this node contributes nothing.
     */
    @Override
    public final void attachListener(TextBuilder builder) {
    }
}
