/*
 * Handles the broadcast the system sends after a requested widget has been pinned, and binds that
 * widget to the favorite carried in the intent. It reads the widget id and the parcelled favorite,
 * and drops the broadcast if either is missing. It then logs whether the id was already known or
 * new, and stores a fresh widget state in the shared manager under its lock. Last, it has the
 * manager reset that id's timestamp, save and schedule the next update.
 */
package hu.torsalor.menetrend.ui.secondary.appwidget.legacy;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import unnamed.WidgetState;
import unnamed.WidgetManagerHolder;
import unnamed.FavoriteSelection;
import androidx.core.content.IntentCompat;
import unnamed.FavoritesWidgetManager;
import unnamed.Analytics2;

public final class LegacyWidgetPinReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The getClass calls throw NullPointerException at once if either argument is null.
        context.getClass();
        intent.getClass();

        int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // Without a real widget id there is nothing to bind, so the broadcast is ignored.
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID)
            return;

        FavoriteSelection pickedFavorite = IntentCompat.getParcelableExtra(intent, "picked_favorite", FavoriteSelection.class);
        if (pickedFavorite == null)
            return;

        FavoritesWidgetManager favoritesWidgetManager = WidgetManagerHolder.instance;

        // This is checked before the store is written, so "edited" versus "added" reflects the
        // state before this broadcast.
        if (favoritesWidgetManager.hasWidget(appWidgetId)) {
            Analytics2 analytics2 = Analytics2.INSTANCE;
            Analytics2.logWidgetEvent("edited");
        } else {
            Analytics2 analytics2 = Analytics2.INSTANCE;
            Analytics2.logWidgetEvent("added");
        }
        String key = pickedFavorite.key;
        long primaryId = pickedFavorite.primaryId;
        long secondaryId = pickedFavorite.secondaryId;
        // The write happens while holding the manager's monitor, so other code that locks the same
        // manager never sees a partly updated store.
        synchronized (favoritesWidgetManager) {
            // SparseArray.put replaces any existing entry, so earlier settings for this id are
            // discarded, not merged.
            WidgetState widgetState = new WidgetState(appWidgetId, primaryId, secondaryId, Long.MAX_VALUE, key);
            ((SparseArray) favoritesWidgetManager.store).put(appWidgetId, widgetState);
        }
        // Order matters: mark this id due, persist the state, then redraw what is due.
        favoritesWidgetManager.resetWidgetTimestamp(appWidgetId);
        favoritesWidgetManager.saveState();
        favoritesWidgetManager.scheduleNextUpdate();
    }
}
