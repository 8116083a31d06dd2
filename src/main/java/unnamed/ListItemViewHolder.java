/*
 * Binds one favorites list row and turns its taps and long presses into navigation or selection
 * changes in the owning FavoritesFragment. bindItem must run before any click, because getItem
 * throws a lateinit error while no item is set. bindItem stores the item, shows or hides the drag
 * icon, recolors the background and then calls the subclass's initViews. While the fragment's
 * ResultListenerManager is in edit mode, a tap toggles the row's selection. Otherwise a tap logs
 * an analytics event and opens the screen for the favorite's type, and a long press starts edit
 * mode and selects the row.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.ActionMode;

import hu.torsalor.menetrend.ui.main.MainActivity;

public abstract class ListItemViewHolder extends BaseViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ListPreferences prefs;
    public final FavoritesFragment listener;
    public RequestHolder item;
    /**
     * Color last applied to the background. It starts at 0, so if the first bound item has color
     * 0, updateBackground returns early and leaves the default background and padding untouched.
     */
    public int lastColor;

    public abstract void initViews();

    public abstract ImageView getIconView();

    public ListItemViewHolder(View itemView, ListPreferences prefs, FavoritesFragment listener) {
        super(itemView, 0);
        this.prefs = prefs;
        this.listener = listener;
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        final RequestHolder item = getItem();
        final FavoritesFragment listener = this.listener;
        final JsonItem favorite = item.settings;
        final ResultListenerManager selection = listener.resultListener;
        // In edit mode a tap only toggles this row and refreshes the action mode, so no analytics
        // event is logged and nothing opens.
        if (selection.editMode) {
            ((SelectionSet) selection.selection).toggle(item);
            ((ActionMode) selection.actionMode).invalidate();
            return;
        }
        final boolean isFavorites = favorite instanceof GroupFavorite;
        // The checks run in order, and any class not listed gets the label "invalid".
        final String type = isFavorites ? "favorites"
                : favorite instanceof SeparatorFavorite ? "separator"
                : favorite instanceof TripFavorite ? "planner"
                : favorite instanceof RouteFavorite ? "route"
                : favorite instanceof RouteSearchFavorite ? "routes"
                : favorite instanceof DepartureContent ? "stop"
                : favorite instanceof StopSearchFavorite ? "stops" : favorite instanceof MobilityStationFavorite ? "mobility_station_details" : "invalid";
        Analytics.logEvent(Analytics.INSTANCE, "list_item_click", type, 4);
        // A favorite whose isValid is false is still logged above, but the tap does nothing more.
        if (favorite.isValid()) {
            if (isFavorites) {
                final ScreenInfo screen = listener.screen;
                // Reading screen while it is unset throws a lateinit error instead of navigating.
                if (screen == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                final GroupFavorite link = (GroupFavorite) favorite;
                // A favorites link opens a nested screen for the linked group and keeps the
                // current region.
                final ScreenInfo destination = new ScreenInfo(screen.regionId, link.groupId, link.base.title);
                MainActivity.switchToView(listener.getActivity(), destination, null, false);
                return;
            }
            // Separators are logged above and then the tap does nothing more.
            if (!(favorite instanceof SeparatorFavorite)) {
                final ScreenInfo screen = listener.screen;
                if (screen == null) {
                    UtilityHelpers.throwLateinitError("screen");
                    throw null;
                }
                final ScreenRequest destination = FavoriteLaunches.resolve(screen.regionId, favorite);
                if (destination != null) {
                    final Bundle bundle = new Bundle();
                    // The opened screen receives the current screen's depth as favorite_group and
                    // the favorite's id as favorite_id.
                    bundle.putLong("favorite_group", screen.depth);
                    bundle.putLong("favorite_id", favorite.getBody().id);
                    MainActivity.switchToView(listener.getActivity(), destination, bundle, false);
                    return;
                }
                // Reached when FavoriteLaunches has no destination for this favorite.
                Logger3.logError(StringHelpers.concat("Unhandled favorite class in click listener: ", favorite.getType()));
            }
        }
    }

    @Override
    public final boolean onLongClick(View v) {
        final RequestHolder item = getItem();
        final FavoritesFragment listener = this.listener;
        final JsonItem favorite = item.settings;
        final String type = favorite instanceof GroupFavorite ? "favorites"
                : favorite instanceof SeparatorFavorite ? "separator"
                : favorite instanceof TripFavorite ? "planner"
                : favorite instanceof RouteFavorite ? "route"
                : favorite instanceof RouteSearchFavorite ? "routes"
                : favorite instanceof DepartureContent ? "stop"
                : favorite instanceof StopSearchFavorite ? "stops" : favorite instanceof MobilityStationFavorite ? "mobility_station_details" : "invalid";
        Analytics.logEvent(Analytics.INSTANCE, "list_item_longclick", type, 4);
        final ResultListenerManager selection = listener.resultListener;
        // Edit mode is started only if it is off, and the row is then added, so the pressed row
        // ends up selected in either case.
        if (!selection.editMode) {
            selection.start();
        }
        ((SelectionSet) selection.selection).add(item);
        final ActionMode actionMode = (ActionMode) selection.actionMode;
        if (actionMode != null) {
            actionMode.invalidate();
        }
        // Returning true consumes the long press, so Android does not also deliver a click for it.
        return true;
    }

    /**
     * This is called when onBindViewHolder is called. Override this in your subclass.
     */
    public void bindItem(RequestHolder item) {
        // The item is stored first because updateBackground reads it through getItem. initViews
        // runs last, after the drag icon and background are set.
        this.item = item;

        setupTouch();
        updateBackground();

        initViews();
    }

    /**
     * Does nothing by default; subclasses may override it to release their state.
     */
    public void onUnbind() {

    }

    public final RequestHolder getItem() {
        final RequestHolder item = this.item;
        if (item == null) {
            UtilityHelpers.throwLateinitError("item");
            throw null;
        }
        return item;
    }

    public final void setupTouch() {
        // With dragging on, the icon is shown and gets a TouchListener bound to this holder.
        // Otherwise it is set to GONE, so it takes no space.
        if (prefs.dragEnabled) {
            getIconView().setVisibility(View.VISIBLE);
            getIconView().setOnTouchListener(new TouchListener(this, (byte) 0));
        } else {
            getIconView().setVisibility(View.GONE);
        }
    }

    public void updateBackground() {
        // Returns early when the color matches the one last applied, so binding the same color
        // again does no drawable work.
        if (lastColor == getItem().settings.getBody().color) {
            return;
        }
        final View itemView = this.itemView;
        // A nonzero color loads the colored drawable and tints it with a filter built from that
        // color. Color 0 clears the background instead.
        if (getItem().settings.getBody().color != 0) {
            lastColor = getItem().settings.getBody().color;
            Drawable background = itemView.getContext().getDrawable(R.drawable.background_list_item_colored);
            background.setColorFilter(FlagsAndMapUtils.createColorFilter(getItem().settings.getBody().color, 14));
            itemView.setBackground(background);
        } else {
            lastColor = 0;

            itemView.setBackground(null);

            // Applies 6 dp of padding on every side, converted to pixels by screen density:
            // density 2.0 gives 12 px.
            int padding = ResultUtils.round(6.0F * itemView.getResources().getDisplayMetrics().density);
            itemView.setPadding(padding, padding, padding, padding);
        }
    }
}
