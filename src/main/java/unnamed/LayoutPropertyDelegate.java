package unnamed;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Observable properties of StretchLinearLayoutManager: kind 0 stretchingEnabled (starts true),
 * 1 footerItemCount (starts 0), 2 shouldStretchFirstFooterItem (starts false). A changed value
 * lays the list out again.
 */
public final class LayoutPropertyDelegate extends ObservableProperty<Object> {
    public final StretchLinearLayoutManager manager;

    public LayoutPropertyDelegate(StretchLinearLayoutManager manager, byte kind) {
        super(kind == 1 ? (Object) 0 : (Object) (kind == 0));
        this.manager = manager;
    }

    @Override
    protected void afterChange(KProperty<?> property, Object oldValue, Object newValue) {
        if (!newValue.equals(oldValue)) {
            manager.requestLayout();
        }
    }
}
