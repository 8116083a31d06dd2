/*
 * Contract for an index-based item list whose current item comes from getItem. The default
 * finishSignal calls onUpdate only when that item is a LayoutCallbacks, and invokeWith passes the
 * item as the function's first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ItemList2 {
    default void finishSignal() {
        Object item = this.getItem();
        LayoutCallbacks callback = item instanceof LayoutCallbacks ? (LayoutCallbacks) item : null;
        if (callback != null) {
            callback.onUpdate();
        }
    }

    default void onReset() {}

    default void invokeWith(Function2 function, Object value) {
        function.invoke(getItem(), value);
    }

    void setItemAt(int index, Object value);
    void addItem(Object type);
    void moveItem(int from, int to, int count);
    void removeRange(int index, int count);
    void clearItems();
    void insertItem(int index, Object type);
    Object getItem();
}
