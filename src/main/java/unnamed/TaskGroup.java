/*
 * Holds a list of task nodes that can be dispatched together and pruned once they finish. The list
 * starts with room for 16 nodes. dispatchAll sends the same arguments to every node, and
 * removeFinished drops nodes whose state's refCount has reached zero.
 */
package unnamed;

public class TaskGroup {
   public final TaskList tasks;
   public final Operation cache;

   public TaskGroup() {
      TaskList list = new TaskList(new TaskNode[16]);
      this.tasks = list;
      this.cache = new Operation(10);
   }

   public boolean dispatchAll(ScopeLookup lookup, Point2 position, FrameContext frame, boolean flag) {
      TaskList list = this.tasks;
      Object[] items = list.items;
      int size = list.size;
      boolean dispatched = false;

      for (int i = 0; i < size; i++) {
         // dispatch runs before dispatched is tested, so every node is dispatched even after one
         // has returned true.
         if (!((TaskNode)items[i]).dispatch(lookup, position, frame, flag) && !dispatched) {
            dispatched = false;
         } else {
            dispatched = true;
         }
      }

      // True when at least one node's dispatch returned true, false when none did or the list is
      // empty.
      return dispatched;
   }

   public void removeFinished(FrameContext frame) {
      TaskList list = this.tasks;

      // Walking from the end keeps every index not yet visited valid while items are removed.
      for (int i = list.size - 1; -1 < i; i--) {
         if (((TaskNode)list.items[i]).state.refCount == 0) {
            list.removeAt(i);
         }
      }
   }
}
