/*
 * Callbacks for popup menu item selection, which returns a boolean, and for dismissal.
 */
package unnamed;

import android.view.MenuItem;

public interface PopupMenuListener {
    boolean onMenuItemSelected(PopupMenu popupMenu, MenuItem menuItem);

    void onMenuDismissed(PopupMenu popupMenu);
}
