/*
 * Adds one value to the slots of an existing group in a slot table, and only while the table is
 * not inserting. apply registers a ResourceIndex value with the lifecycle owner's trackers. It
 * then moves the current and end positions to the group's slot insert point, writes the value
 * there and restores the saved positions.
 */
package unnamed;

public final class AppendSlotAction extends SlotAction {
    public static final AppendSlotAction INSTANCE = new AppendSlotAction(0, 2, 1);

    public AppendSlotAction(int id, int length, int interactionCount) {
        super(id, length, interactionCount);
    }

    @Override
    public final void apply(Arguments args, ItemList2 applier, SlotTable slots, NavigationState lifecycleOwner, HostScope rememberManager) {
        ItemKey currentGroup = (ItemKey) args.get(0);
        Object slotValue = args.get(1);
        int currentEnd;
        int currentEnd2;
        if (slotValue instanceof ResourceIndex) {
            ((ResourceTracker) lifecycleOwner.resourceTracker).track((ResourceIndex) slotValue);
            ((IndexTracker) lifecycleOwner.indexTracker).record((ResourceIndex) slotValue);
        }
        if (slots.inserting != 0) {
            Diagnostics.fail("Can only append a slot if not current inserting");
        }
        currentEnd = slots.currentIndex;
        currentEnd2 = slots.endIndex;
        int anchor = slots.indexOf(currentGroup);
        int slotIndex = slots.findInsertIndex(slots.groups, slots.anchorFor(anchor + 1));
        slots.currentIndex = slotIndex;
        slots.endIndex = slotIndex;
        slots.updateGroups(1, anchor);

        // The new slot pushes later slots up by one, so saved positions at or past it shift with
        // them: a current position of 5 with the slot inserted at 3 comes back as 6.
        if (currentEnd >= slotIndex) {
            ++currentEnd;
            ++currentEnd2;
        }
        slots.slots[slotIndex] = slotValue;
        slots.currentIndex = currentEnd;
        slots.endIndex = currentEnd2;
    }
}
