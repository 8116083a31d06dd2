/*
 * Rebuilds an Android Menu from the MenuContent returned by itemsProvider. Each action entry
 * becomes a menu item, preferably with a platform id. Each section entry is added through
 * MenuEntryFactory, on API 28 and up only. Each divider starts a new group. The owner and extra
 * provider are only stored here, while anchorView supplies the Context for section entries.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class ContextMenuBuilder {
    public final View anchorView;
    public final MenuItemsProvider extraProvider;
    public final MenuOwner owner;
    public final MenuItemsProvider itemsProvider;

    public ContextMenuBuilder(MenuOwner menuOwner, MenuItemsProvider menuItemsProvider, MenuItemsProvider extraItemsProvider, View view) {
        this.owner = menuOwner;
        this.itemsProvider = menuItemsProvider;
        this.extraProvider = extraItemsProvider;
        this.anchorView = view;
    }

    /**
     * Returns false and leaves the menu untouched when the provider yields null; otherwise it
     * clears the menu, refills it and returns true.
     */
    public final boolean populateMenu(Menu menu) {
        int nextOrder;
        int itemId;
        MenuContent menuContent = (MenuContent) this.itemsProvider.invoke();
        if (ComposeRuntimeKt.safeEquals(menuContent, null)) {
            return false;
        }
        menu.clear();
        List entries = menuContent.entries;
        int size = entries.size();
        // order starts at 1 and rises once per action and per added section; groupId starts at 1
        // and rises only at dividers, so entries between two dividers share a group.
        int order = 1;
        int groupId = 1;
        for (int index = 0; index < size; index++) {
            MenuEntry entry = (MenuEntry) entries.get(index);
            if (entry instanceof ActionEntry) {
                nextOrder = order + 1;
                Object key = entry.key;
                // Well-known actions use the platform ids, others fall back to their position
                if (ComposeRuntimeKt.safeEquals(key, TextMenuOptions.CUT)) {
                    itemId = android.R.id.cut;
                } else if (ComposeRuntimeKt.safeEquals(key, TextMenuOptions.COPY)) {
                    itemId = android.R.id.copy;
                } else if (ComposeRuntimeKt.safeEquals(key, TextMenuOptions.PASTE)) {
                    itemId = android.R.id.paste;
                } else if (ComposeRuntimeKt.safeEquals(key, TextMenuOptions.SELECT_ALL)) {
                    itemId = android.R.id.selectAll;
                } else if (ComposeRuntimeKt.safeEquals(key, TextMenuOptions.AUTOFILL)) {
                    itemId = android.R.id.autofill;
                } else {
                    // An action with an unrecognised key uses its order as its id, e.g. the third
                    // added entry gets id 3.
                    itemId = order;
                }
                ActionEntry actionEntry = (ActionEntry) entry;
                MenuItem menuItemAdd = menu.add(groupId, itemId, order, actionEntry.title);
                // 2 is MenuItem.SHOW_AS_ACTION_ALWAYS.
                menuItemAdd.setShowAsAction(2);
                menuItemAdd.setOnMenuItemClickListener(new ItemClickListener(actionEntry, this, (byte) 0));
                order = nextOrder;
            } else if (entry instanceof SectionEntry) {
                // Below API 28 a section is skipped and uses no order slot.
                if (Build.VERSION.SDK_INT >= 28) {
                    Context context = this.anchorView.getContext();
                    SectionEntry sectionEntry = (SectionEntry) entry;
                    MenuEntryFactory.addEntry(menu, order, context, sectionEntry.label, sectionEntry.data, sectionEntry.handler);
                    order++;
                }
            } else if (entry instanceof DividerEntry) {
                // A divider adds no item; it only moves later entries into the next group.
                groupId++;
            }
        }
        return true;
    }
}
