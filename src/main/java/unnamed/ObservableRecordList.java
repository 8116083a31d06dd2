/*
 * Holds an adapter's item list and reports each change to an optional parent observer as
 * position-based insert, remove, change and move events. The mode byte is fixed at construction.
 * Mode 0 lets the list be null, in which case size returns 0 and get logs an error. Other modes
 * treat the entries as TabItem records, and mode 1 starts with an empty list. putItem and
 * removeById edit TabItems by id. setItems replaces the whole list and either runs a diff or sends
 * range events. With no parent set, changes are applied without any event.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObservableRecordList implements ItemSource, ParentAware, ListUpdateListener {
   public ArrayList items;
   public AdapterObserver parent;
   /**
    * 0 allows a null list; any other value expects a non-null list of TabItem.
    */
   public final byte mode;

   public ObservableRecordList(byte mode) {
      this.mode = mode;
      switch (mode) {
         case 1:
            this.items = new ArrayList<>();
            return;
         default:
            return;
      }
   }

   @Override
   public final Object get(int position) {
      switch (this.mode) {
         case 0:
            {
               ArrayList items = this.items;
               Object item;
               if (items != null) {
                  item = items.get(position);
               } else {
                  // A null list in mode 0 logs the requested position and returns null instead of
                  // throwing.
                  Logger3.reportError(BoolHashCombiner.formatWithInt(position, "get() was called with position ", " but list is null"));
                  item = null;
               }

               return item;
            }
         default:
            {
               Object item = this.items.get(position);
               // getClass() throws a NullPointerException for a null entry before the cast.
               item.getClass();
               return (TabItem)item;
            }
      }
   }

   @Override
   public final AdapterObserver getParent() {
      return this.parent;
   }

   @Override
   public void notifyChanged(int position, int itemCount) {
      // Each notify method relays to the parent, passing this list as the source, and does nothing
      // when there is no parent. setItems drives these methods through dispatchUpdatesTo.
      AdapterObserver observer = this.parent;
      if (observer != null) {
         observer.onItemsChanged(this, position, itemCount, (List)null);
      }

   }

   @Override
   public void notifyInserted(int position, int itemCount) {
      AdapterObserver observer = this.parent;
      if (observer != null) {
         observer.onItemsInserted(this, position, itemCount);
      }

   }

   @Override
   public void notifyMoved(int index, int fromPosition) {
      AdapterObserver observer = this.parent;
      if (observer != null) {
         observer.onItemsMoved(this, index, fromPosition);
      }

   }

   @Override
   public void notifyRemoved(int position, int itemCount) {
      AdapterObserver observer = this.parent;
      if (observer != null) {
         observer.onItemsRemoved(this, position, itemCount);
      }

   }

   /**
    * Upserts by id. If an item with this id exists, its title is replaced and a single-item change
    * event is sent. Otherwise a new TabItem is placed before the first item with a larger id, or
    * appended at the end.
    */
   public void putItem(int value, String name) {
      // Throws a NullPointerException for a null name.
      name.getClass();
      int count = this.items.size();

      for(int index = 0; index < count; ++index) {
         if (((TabItem)this.items.get(index)).id == value) {
            ((TabItem)this.items.get(index)).title = name;
            AdapterObserver observer = this.parent;
            if (observer != null) {
               observer.onItemsChanged(this, index, 1, (List)null);
            }

            return;
         }
      }

      int size = this.items.size();
      int insertAt = -1;

      // Example: with ids [2, 5, 9], value 7 stops at index 2, so the new item sits between 5 and
      // 9. Value 10 finds no larger id and is appended at index 3.
      for(int i = 0; i < size; ++i) {
         if (value < ((TabItem)this.items.get(i)).id) {
            insertAt = i;
            break;
         }
      }

      AdapterObserver observer = this.parent;
      if (insertAt != -1) {
         if (observer != null) {
            // The insert event is sent before the list changes, so an observer that reads the list
            // during the callback still sees the old contents.
            observer.onItemsInserted(this, insertAt, 1);
         }

         this.items.add(insertAt, new TabItem(value, 0, name));
      } else {
         if (observer != null) {
            observer.onItemsInserted(this, this.items.size(), 1);
         }

         this.items.add(new TabItem(value, 0, name));
      }

   }

   /**
    * Only the first item with a matching id is removed. When no item matches, nothing changes and
    * no event is sent.
    */
   public void removeById(int tabId) {
      int count = this.items.size();

      for(int index = 0; index < count; ++index) {
         if (((TabItem)this.items.get(index)).id == tabId) {
            this.items.remove(index);
            AdapterObserver observer = this.parent;
            if (observer != null) {
               observer.onItemsRemoved(this, index, 1);
               return;
            }
            break;
         }
      }

   }

   /**
    * Takes one of three paths. Without a parent, the list is only stored. With an existing list, a
    * diff is computed and dispatched. With no existing list, range events are sent.
    */
   public void setItems(List list, DiffCallback diffUtilCallback) {
      // A null callback throws even on the paths that do not use it.
      diffUtilCallback.getClass();
      if (this.parent == null) {
         this.items = (ArrayList)list;
         return;
      }

      ArrayList oldItems = this.items;
      if (oldItems != null) {
         // The callback holds both lists only while the diff runs; they are cleared afterwards so
         // it keeps no reference to either.
         diffUtilCallback.oldList = oldItems;
         diffUtilCallback.newList = list;
         // items is swapped before dispatch, so the notify callbacks run against the new list.
         this.items = (ArrayList)list;
         ComposeUiUtils.computeDiff(diffUtilCallback, true).dispatchUpdatesTo(this);
         diffUtilCallback.oldList = null;
         diffUtilCallback.newList = null;
         return;
      }

      // items is null at this point, so in mode 0 size() gives 0 and only the insert of the whole
      // new list fires. For example, a four-item list sends inserted(0, 4).
      int oldSize = this.size();
      this.items = (ArrayList)list;
      int newSize = this.size();
      int common = Math.min(oldSize, newSize);
      if (newSize < oldSize) {
         AdapterObserver observer = this.parent;
         if (observer != null) {
            observer.onItemsRemoved(this, newSize, oldSize - newSize);
         }
      }

      if (common > 0) {
         AdapterObserver observer = this.parent;
         if (observer != null) {
            observer.onItemsChanged(this, 0, common, (List)null);
         }
      }

      if (newSize > oldSize) {
         AdapterObserver observer = this.parent;
         if (observer != null) {
            observer.onItemsInserted(this, oldSize, newSize - oldSize);
         }
      }
   }

   @Override
   public final void setParent(AdapterObserver observer) {
      this.parent = observer;
   }

   @Override
   public final int size() {
      switch (this.mode) {
         case 0:
            {
               ArrayList items = this.items;
               return items != null ? items.size() : 0;
            }
         default:
            return this.items.size();
      }
   }
}
