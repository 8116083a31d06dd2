package unnamed;

import kotlin.reflect.KProperty;

/**
 * The observed "collection" property of an AdapterDelegatesAdapter (kind 0): setting a new
 * collection detaches the old one from the adapter, attaches the new one (so it reports its
 * changes there) and redraws the whole list.
 */
public final class ItemsHelper {
    public final Object owner;
    public final byte kind;
    public Object value;

    public ItemsHelper(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void setValue(KProperty property, Object thisRef, Object newValue) {
        Object old = this.value;
        this.value = newValue;
        AdapterDelegatesAdapter adapter = (AdapterDelegatesAdapter) this.owner;
        if (old instanceof ParentAware && old != newValue) {
            ((ParentAware) old).setParent(null);
        }
        if (newValue instanceof ParentAware) {
            ((ParentAware) newValue).setParent(adapter);
        }
        adapter.notifyDataSetChanged();
    }
}
