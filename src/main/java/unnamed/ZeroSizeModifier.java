/*
 * Slot operation whose execute only tells the editor to skip a group; DEFAULT is a shared instance
 * built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroSizeModifier extends SlotOperation {
    public static final ZeroSizeModifier DEFAULT = new ZeroSizeModifier(0, 0, 3);

    public ZeroSizeModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(NodeApplier applier, ItemList2 list, SlotEditor editor, NavigationState navigationState, OperationContext context) {
        editor.skipGroup();
    }
}
