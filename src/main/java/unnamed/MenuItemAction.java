package unnamed;

import android.view.MenuItem;
import android.view.View;

/**
 * Posted by MainActivity.onPrepareOptionsMenu after a search request: kind 0 (the search field is
 * already open) moves the focus into it, kind 1 opens it.
 */
public final class MenuItemAction implements Runnable {
    public final MenuItem item;
    public final byte kind;

    public MenuItemAction(MenuItem item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 0) {
            View actionView = this.item.getActionView();
            if (actionView != null) {
                actionView.requestFocus();
            }
        } else {
            this.item.expandActionView();
        }
    }
}
