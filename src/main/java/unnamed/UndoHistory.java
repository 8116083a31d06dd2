/*
 * Keeps a current value on top of a stack of earlier values so changes can be pushed and undone;
 * reset returns to the root and clears the root node's children, and a static helper splits a map
 * by cancellation.
 */
package unnamed;

import ads_mobile_sdk.StateStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UndoHistory implements ItemList2 {
    public final Object root;
    public Object current;
    public final Object history;

    public UndoHistory(TaskScope coroutine, Map targets, StateStore state) {
        this.root = coroutine;
        this.current = targets;
        this.history = state;
    }

    /**
     * Splits entries into (cancelled, not cancelled) maps, both keeping the input's iteration
     * order, so {a: cancelled, b: active} gives ({a}, {b}).
     */
    public static IntPair partition(Map group) {
        Map matched = new LinkedHashMap();
        Map rest = new LinkedHashMap();
        Iterator it = group.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (((CancellableFeature) entry.getValue()).isCancelled()) {
                matched.put(entry.getKey(), entry.getValue());
            } else {
                rest.put(entry.getKey(), entry.getValue());
            }
        }
        return new IntPair(matched, rest);
    }

    public UndoHistory(Object obj) {
        this.root = obj;
        this.history = new ArrayList();
        this.current = obj;
    }

    /**
     * addItem, clearItems and reset cast history to ArrayList, which only the single-argument
     * constructor creates.
     */
    @Override // unnamed.ItemList2
    public void addItem(Object obj) {
        ((ArrayList) this.history).add(this.current);
        this.current = obj;
    }

    @Override // unnamed.ItemList2
    public void clearItems() {
        ArrayList list = (ArrayList) this.history;
        // Must follow a matching addItem: on an empty history, remove(-1) throws
        // IndexOutOfBoundsException.
        this.current = list.remove(list.size() - 1);
    }

    @Override // unnamed.ItemList2
    public Object getItem() {
        return this.current;
    }

    public void reset() {
        ((ArrayList) this.history).clear();
        this.current = this.root;
        clearEntries();
    }

    public void clearEntries() {
        Object obj = this.root;
        ((NodeRoot) obj).children.clear();
    }
}
