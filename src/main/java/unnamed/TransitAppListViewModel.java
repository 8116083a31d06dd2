/*
 * Keeps the visible regions split into installed, featured and other groups, filtered by a text
 * that starts from the saved "filter" entry. loadItems rebuilds the full sorted list from the
 * region config and then calls applyFilter, which rebuilds the three observable lists from it;
 * when only the filter text changes, applyFilter alone is enough.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import hu.torsalor.menetrend.config.entities.data.Region;
import kotlin.collections.EmptyList;
import hu.torsalor.menetrend.helpers.transit.ContentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class TransitAppListViewModel extends BaseViewModel {
    public final SavedState2 savedStateHandle;
    public final MutableState installedItems;
    public final MutableState otherItems;
    public final MutableState featuredItems;
    public final MutableState filterText;
    public List allItems;

    public TransitAppListViewModel(SavedState2 savedStateHandle) {
        super();
        this.savedStateHandle = savedStateHandle;
        // A missing saved filter becomes "", which applyFilter treats as matching everything.
        String filter = (String) savedStateHandle.get("filter");
        this.filterText = StateFactory.create(filter == null ? "" : filter);
        EmptyList empty = EmptyList.INSTANCE;
        this.installedItems = StateFactory.create(empty);
        this.featuredItems = StateFactory.create(empty);
        this.otherItems = StateFactory.create(empty);
        this.allItems = empty;
        // Runs last because loadItems and applyFilter read filterText and allItems and write the
        // three states, so all of them must already be set.
        this.loadItems();
    }

    public final void loadItems() {
        List list = new ArrayList();
        Iterator regionIterator = ((List) AppContainer.INSTANCE.getRegions().getRegions()).iterator();

        while (regionIterator.hasNext()) {
            Region region = (Region) regionIterator.next();
            if (region.isVisibleTo(LazyListHolder.getList())) {
                // An item counts as installed when the region's package reports
                // "databases/main.db"; the whole list is then sorted with OrderComparator kind 18.
                list.add(new RegionItem(region, ContentManager.INSTANCE.isPackageInstalled(region.getId(), "databases/main.db")));
            }
        }

        CollectionsKt.sortWith(list, new OrderComparator((byte) 18));
        this.allItems = list;
        this.applyFilter();
    }

    public final void applyFilter() {
        List installed = new ArrayList();
        List featured = new ArrayList();
        List other = new ArrayList();
        Iterator itemIterator = this.allItems.iterator();

        while (true) {
            RegionItem item;
            // Skips items whose key does not contain the filter, ignoring case: filter "lp" keeps
            // key "Alpha", and an empty filter keeps every item.
            do {
                if (!itemIterator.hasNext()) {
                    if (featured.size() > 1) {
                        CollectionsKt.sortWith(featured, new OrderComparator((byte) 19));
                    }

                    if (other.size() > 1) {
                        CollectionsKt.sortWith(other, new OrderComparator((byte) 20));
                    }

                    this.installedItems.setValue(installed);
                    this.featuredItems.setValue(featured);
                    this.otherItems.setValue(other);
                    return;
                }

                item = (RegionItem) itemIterator.next();
            } while (((String) this.filterText.getValue()).length() > 0 && !StringsKt.contains(item.key, (String) this.filterText.getValue(), true));

            // An installed item goes only to installed, even if it is featured; installed keeps
            // the kind 18 order, while featured and other are re-sorted with kinds 19 and 20 when
            // they hold two or more items.
            if (item.installed) {
                installed.add(item);
            } else if (item.region.getFeatured()) {
                featured.add(item);
            } else {
                other.add(item);
            }
        }
    }
}
