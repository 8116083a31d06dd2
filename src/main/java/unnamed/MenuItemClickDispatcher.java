/*
 * Menu click listener with two modes chosen by kind. Kind 1, set by the MenuWrapper constructor,
 * passes the raw item through the wrapper's wrapItem and forwards the result to the stored
 * listener. Kind 0, set by the no-arg constructor, calls a reflected Method held in target on the
 * delegate object; the caller must fill both fields before any click arrives.
 */
package unnamed;
import unnamed.outlined.HmacKeySerializer;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickDispatcher implements MenuItem.OnMenuItemClickListener {
    /**
     * Signature a reflected handler must have: a single MenuItem parameter.
     */
    public static final Class<?>[] PARAMETER_TYPES = {MenuItem.class};
    public final byte kind;
    public Object target;
    public Object delegate;

    public MenuItemClickDispatcher(MenuWrapper menuWrapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.kind = (byte) 1;
        this.target = menuWrapper;
        this.delegate = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                Object receiver = this.delegate;
                Method method = (Method) this.target;
                boolean handled;
                try {
                    // A boolean-returning handler decides itself whether the click is handled;
                    // with any other return type the click counts as handled.
                    if (method.getReturnType() == Boolean.TYPE) {
                        handled = (Boolean) method.invoke(receiver, menuItem);
                    } else {
                        method.invoke(receiver, menuItem);
                        handled = true;
                    }
                } catch (Exception e) {
                    HmacKeySerializer.throwUnchecked(e);
                    handled = false;
                }
                return handled;
            default:
                // The listener sees the wrapped item, not the raw one it was given.
                return ((MenuItem.OnMenuItemClickListener) this.delegate).onMenuItemClick(((MenuWrapper) this.target).wrapItem(menuItem));
        }
    }

    public MenuItemClickDispatcher() {
        this.kind = (byte) 0;
    }
}
