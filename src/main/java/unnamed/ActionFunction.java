/*
 * Serves as a one-argument callback whose work depends on kind. Kind 6 receives CreationExtras and
 * builds a PickedFavoriteViewModel for the app widget whose id is index, seeding it with that
 * widget's saved favorite when one exists. Every other kind receives a RouteInfo and returns a
 * string key built from index and the route id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.SparseArray;

import androidx.lifecycle.viewmodel.CreationExtras;


import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity;

public final class ActionFunction implements Function1 {

    /// Instance fields ///
    public final  byte                 kind ;
    public final  int                  index;

    /// Constructors ///
    public ActionFunction(final int i, final byte kind) {
        this.kind  = kind;
        this.index = i;
    }

    /// Methods ///
    @Override
    public final Object invoke(Object obj) {
        switch(this.kind) {
            case 6: {
                final CreationExtras owner = (CreationExtras) obj;
                final int unused = LegacyWidgetSettingsActivity.ZERO;
                owner.getClass();
                final int appWidgetId = index;
                final WidgetState state;
                // Id 0 skips the lookup and leaves state null. Other ids are read from the shared
                // manager's SparseArray while holding its lock, and an id with nothing stored also
                // gives null.
                if(appWidgetId != 0) {
                    final FavoritesWidgetManager store = WidgetManagerHolder.instance;
                    synchronized(store) {
                        state = (WidgetState) ((SparseArray) store.store).get(appWidgetId);
                    }
                } else {
                    state = null;
                }
                final SavedState2 savedStateHandle = MathUtils.createSavedStateHandle(owner);
                final Integer widgetId = appWidgetId;
                final FavoriteSelection widgetInfo = state == null ? null : new FavoriteSelection(
                    state.regionId, state.favoriteGroupId, state.favoriteEntryId
                );
                final PickedFavoriteViewModel favoriteView = new PickedFavoriteViewModel(
                    widgetId, widgetInfo, savedStateHandle
                );
                return favoriteView;
            }
            default: {
                final RouteInfo segment = (RouteInfo) obj;
                final int i = index;
                segment.getClass();
                // For example, index 3 and a segment id of 42 give "route-3-42".
                return "route-" + i + "-" + segment.getId();
            }
        }
    }
}
