/*
 * Backs the favorites list with one composite collection of fixed rows, per-type delegates that
 * bind them, and the offsets and separators the list asks for. The constructor fixes the row
 * order: spacer, divider, location-permission notice, loading view, empty view, then the edit-mode
 * records. It also fixes the order in which delegates are registered, and reads the fragment's
 * screen and formatters, which must already be set. Each position lookup fetches the item from the
 * composite list and classifies it. Favorite cards are RequestHolder items whose settings is a
 * FavoriteEntry. Edit mode lives on the fragment's resultListener, and notifyEditModeChanged
 * pushes it to the delegates.
 */
package unnamed;

import unnamed.rows.EventChannel;
import android.graphics.Rect;
import hu.torsalor.menetrend.config.entities.data.BannerConfig;
import android.view.View;

import hu.torsalor.menetrend.ui.common.widget.recycler.ClippingRecyclerView;

import java.util.ArrayList;

public final class FavoritesAdapter extends AdapterDelegatesAdapter implements SelectableItems, FavoriteLookup, ItemOffsetProvider, SeparatorLookup {
    public final FavoritesFragment fragment;
    public final FilterSettings emptyCookieItem;
    public final EventChannel spacerItem;
    public final EventChannel dividerItem;
    public final EventChannel locationPermissionItem;
    public final EventChannel loadingViewItem;
    public final EventChannel emptyViewItem;
    public final ObservableRecordList editModeSelection;
    public final FavoriteSectionDelegate firstSection;
    public final FavoriteSectionDelegate secondSection;
    public final FavoriteItemDelegate favoriteItems;

    public FavoritesAdapter(FavoritesFragment fragment) {
        this.fragment = fragment;
        this.emptyCookieItem = new FilterSettings((byte)0);
        this.spacerItem = new EventChannel(null, false);
        this.dividerItem = new EventChannel(null, false);
        this.locationPermissionItem = new EventChannel("location-permission-item-cookie", false);
        this.loadingViewItem = new EventChannel("LOADING_VIEW_COOKIE", false);
        this.emptyViewItem = new EventChannel("EMPTY_VIEW_COOKIE", false);
        this.editModeSelection = new ObservableRecordList((byte)0);

        CompositeItemList composite = new CompositeItemList();
        composite.add(this.spacerItem);
        composite.add(this.dividerItem);
        composite.add(this.locationPermissionItem);
        composite.add(this.loadingViewItem);
        composite.add(this.emptyViewItem);
        composite.add(this.editModeSelection);
        this.setCollection(composite);

        SectionHeaderDelegate emptyCookieDelegate = new SectionHeaderDelegate(fragment, (byte)0);
        SectionHeaderDelegate continuationDelegate = new SectionHeaderDelegate(fragment, (byte)1);
        ItemDelegate itemDelegate = new ItemDelegate(fragment, (byte)1);
        this.firstSection = new FavoriteSectionDelegate(fragment, (byte)0);
        this.secondSection = new FavoriteSectionDelegate(fragment, (byte)1);

        ScreenInfo screen = fragment.screen;
        // The fragment's lateinit fields must be set before the adapter is built. On null the
        // helper is given the field name, and if it returns, throw null raises a
        // NullPointerException.
        if (screen == null) {
            UtilityHelpers.throwLateinitError("screen");
            throw null;
        }
        String screenName = screen.name;
        ViewHelper titleFormatter = fragment.titleFormatter;
        if (titleFormatter == null) {
            UtilityHelpers.throwLateinitError("favoriteTitleFormatter");
            throw null;
        }
        DetailsFormatter detailsFormatter = fragment.detailsFormatter;
        if (detailsFormatter == null) {
            UtilityHelpers.throwLateinitError("favoriteDetailsFormatter");
            throw null;
        }
        this.favoriteItems = new FavoriteItemDelegate(fragment, screenName, titleFormatter, detailsFormatter);
        SimpleItemDelegate simpleItemDelegate = new SimpleItemDelegate((byte)1);
        ScreenInfo screenB = fragment.screen;
        if (screenB == null) {
            UtilityHelpers.throwLateinitError("screen");
            throw null;
        }

        // Screens at depth 0 use the plain favorite layout; any deeper screen uses the reference
        // layout.
        int resId = screenB.depth == 0 ? R.layout.favorite_item_plain : R.layout.favorite_item_reference;
        ResourceItemDelegate resourceDelegate = new ResourceItemDelegate(resId);

        this.addDelegate(emptyCookieDelegate);
        this.addDelegate(continuationDelegate);
        this.addDelegate(itemDelegate);
        this.addDelegate(this.firstSection);
        this.addDelegate(this.secondSection);
        this.addDelegate(this.favoriteItems);
        this.addDelegate(simpleItemDelegate);
        this.addDelegate(resourceDelegate);
    }

    /**
     * True only for a RequestHolder whose settings is a FavoriteEntry; null or any other type
     * gives false.
     */
    public static boolean isFavoriteCard(Object item) {
        return item instanceof RequestHolder && ((RequestHolder)item).settings instanceof FavoriteEntry;
    }

    @Override
    public final boolean isItemSelected(int position) {
        ItemCollection items = this.getItems();
        // A null item collection, or a null item at the position, throws a NullPointerException
        // here.
        items.getClass();
        Object item = ((CompositeItemList)items).get(position);
        item.getClass();

        // Only RequestHolder rows can be selected, and membership is checked in the fragment's
        // shared selection set.
        if (item instanceof RequestHolder) {
            ResultListenerManager manager = this.fragment.resultListener;
            manager.getClass();
            return ((SelectionSet)manager.selection).selectedItems.contains(item);
        }
        return false;
    }

    @Override
    public final boolean isFavoriteAt(int position) {
        ItemCollection items = this.getItems();
        items.getClass();
        Object item = ((CompositeItemList)items).get(position);
        item.getClass();
        return isFavoriteCard(item);

    }

    @Override
    public final void getItemOffsets(int position, Rect outRect, View view, float density) {
        outRect.getClass();
        view.getClass();
        ItemCollection items = getItems();
        items.getClass();
        Object item = ((CompositeItemList)items).get(position);
        item.getClass();

        // The location-permission row and banners get no offset. Cookies are compared by
        // reference: string literals are interned, so this matches the same literal used when the
        // cookie rows were made, not an equal string built at run time.
        if (item != "location-permission-item-cookie" && !(item instanceof BannerConfig)) {
            FavoritesFragment fragment = this.fragment;
            if (item != "EMPTY_VIEW_COOKIE" && item != "LOADING_VIEW_COOKIE") {
                // Outside edit mode, a favorite card is pulled up by 12dp to overlap the row above
                // when it follows another card or sits at position 0. The first card after any
                // other row gets no offset. At density 2.0 the top offset is -24px.
                if (!fragment.resultListener.editMode && isFavoriteCard(item)) {
                    if (position != 0) {
                        ItemCollection items4 = this.getItems();
                        items4.getClass();
                        Object item4 = ((CompositeItemList)items4).get(position - 1);
                        item4.getClass();
                        if (!isFavoriteCard(item4)) {
                            return;
                        }
                    }

                    int dp = ResultUtils.roundToInt((-12f) * density);
                    outRect.set(0, dp, 0, 0);
                    return;
                }
            } else {
                FavoritesBinding binding = fragment.binding;
                View recycler;
                if (binding != null) {
                    recycler = (ClippingRecyclerView) binding.recyclerView;
                } else {
                    recycler = null;
                }
                // Centre the placeholder vertically within the list's remaining space
                if (recycler != null) {
                    int width = recycler.getWidth() - recycler.getPaddingLeft() - recycler.getPaddingRight();
                    int height = recycler.getHeight() - recycler.getPaddingTop() - recycler.getPaddingBottom();
                    // Measures the placeholder at exactly the list's inner width with unbounded
                    // height, to learn its natural height.
                    view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    // This is the space left after the view and a 200dp reserve. For example,
                    // inner height 1600px, view 400px and density 2.0 give 1600 - 400 - 400 = 800,
                    // so 400px goes above and 400px below. At 1 or less, outRect is left
                    // unchanged.
                    int remaining = height - view.getMeasuredHeight() - ResultUtils.roundToInt(density * 200.0F);
                    if (remaining > 1) {
                        int half = remaining / 2;
                        outRect.set(0, half, 0, half);
                    }
                }
            }
        }
    }

    /**
     * Every row that is not a favorite card counts as a separator.
     */
    @Override
    public final boolean isSeparatorAt(int position) {
        ItemCollection items = this.getItems();
        items.getClass();
        Object item = ((CompositeItemList)items).get(position);
        item.getClass();
        return !isFavoriteCard(item);
    }

    /**
     * Copies the fragment's edit-mode flag to both section delegates and the item delegate. Then
     * it notifies the edit-mode records of the fragment's adapter over their whole range with the
     * PAYLOAD_UPDATE_EDIT_MODE payload.
     */
    public final void notifyEditModeChanged() {
        FavoritesFragment fragment = this.fragment;
        boolean editMode = fragment.resultListener.editMode;
        this.firstSection.editMode = editMode;
        this.secondSection.editMode = editMode;
        this.favoriteItems.editMode = editMode;
        FavoritesAdapter adapter = fragment.adapter;
        if (adapter == null) {
            UtilityHelpers.throwLateinitError("adapter");
            throw null;
        }

        ObservableRecordList records = adapter.editModeSelection;
        AdapterObserver observer = records.parent;
        // Without an observer nothing is notified; a null item list counts as size 0.
        if (observer != null) {
            ArrayList items = records.items;
            int size = items == null ? 0 : items.size();
            observer.notifyRangeChanged(records, 0, size, "PAYLOAD_UPDATE_EDIT_MODE");
        }
    }
}
