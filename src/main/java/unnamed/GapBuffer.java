/*
 * An EditOperation whose reset rewinds a SlotTableWriter to its start; DEFAULT is one shared
 * instance built with 0, 0 and 3.
 */
package unnamed;

public final class GapBuffer extends EditOperation {
   public static final GapBuffer DEFAULT = new GapBuffer(0, 0, 3);

   public GapBuffer(int first, int second, int third) {
      super(first, second, third);
   }

   @Override
   public final void reset(ApplierHandle applier, ItemList2 items, SlotTableWriter writer, NavigationState state, OperationContext context) {
      int insertCount = writer.insertCount;
      // Resetting while inserts are pending fails through RuntimeChecks.
      if (insertCount != 0) {
         RuntimeChecks.fail("Cannot reset when inserting");
      }

      writer.prepareReset();
      writer.groupIndex = 0;
      writer.groupEnd = writer.groupCapacity() - writer.groupGapLength;
      writer.slotIndex = 0;
      writer.slotEnd = 0;
      writer.nodeCount = 0;
   }
}
