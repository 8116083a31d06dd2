/*
 * Handles favorites home-screen widget broadcasts and keeps the shared FavoritesWidgetManager from
 * WidgetManagerHolder.instance in step with them. Deletion removes ids from the manager's
 * SparseArray store under its lock. Update resets the timestamp of widgets the manager already
 * knows. Both deletion and update call saveState once at the end. onUpdate then calls
 * scheduleNextUpdate, and onReceive runs performUpdates when an intent carries the
 * scheduled_update_tick extra.
 */
package hu.torsalor.menetrend.gui.widgets;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import unnamed.WidgetManagerHolder;
import unnamed.FavoritesWidgetManager;
import unnamed.Analytics2;

public final class FavoritesAppWidgetProvider extends AppWidgetProvider {
    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] appWidgetIds) {
        // The getClass calls throw NullPointerException at once if the platform passes a null
        // argument.
        context.getClass();
        appWidgetIds.getClass();

        FavoritesWidgetManager widgetManager = WidgetManagerHolder.instance;
        for (int widgetId : appWidgetIds) {
            // hasWidget is checked before the removal below, because once the id is gone the two
            // analytics events could no longer be told apart.
            if (widgetManager.hasWidget(widgetId)) {
                Analytics2.INSTANCE.logWidgetEvent("deleted");
            } else {
                Analytics2.INSTANCE.logWidgetEvent("preview_deleted");
            }

            // The store is changed while holding the manager's monitor, so code that locks the
            // same object does not see it mid-removal; an id not in the store is left alone.
            synchronized (widgetManager) {
                if (((SparseArray) widgetManager.store).get(widgetId) != null) {
                    ((SparseArray) widgetManager.store).remove(widgetId);
                }
            }
        }

        // State is saved once after the loop rather than per id, so deleting several widgets
        // writes one snapshot.
        widgetManager.saveState();

        super.onDeleted(context, appWidgetIds);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();

        // The manual-click extra is tested first, so an intent carrying both extras only logs the
        // click and does not run performUpdates.
        if (intent.hasExtra("manual_update_click")) {
            Analytics2.INSTANCE.logWidgetEvent("update_clicked");
        } else if (intent.hasExtra("scheduled_update_tick")) {
            WidgetManagerHolder.instance.performUpdates();
        }

        // Every intent still reaches super.onReceive, which dispatches the standard widget actions
        // to onUpdate, onDeleted and onRestored.
        super.onReceive(context, intent);
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onRestored(Context context, int[] oldWidgetIds, int[] newWidgetIds) {
        context.getClass();
        oldWidgetIds.getClass();
        newWidgetIds.getClass();

        super.onRestored(context, oldWidgetIds, newWidgetIds);

        // Restored ids are only logged; the manager's store is not remapped from old ids to new
        // ones here.
        Analytics2.INSTANCE.logWidgetEvent("restored");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();

        FavoritesWidgetManager widgetManager = WidgetManagerHolder.instance;
        for (int widgetId : appWidgetIds) {
            if (widgetManager.hasWidget(widgetId)) {
                widgetManager.resetWidgetTimestamp(widgetId);
            } else {
                // Ids the manager does not know are logged as previews.
                Analytics2.INSTANCE.logWidgetEvent("preview_added");
            }
        }

        widgetManager.saveState();
        // saveState and scheduleNextUpdate run on every onUpdate, even when appWidgetIds is empty.
        widgetManager.scheduleNextUpdate();
    }
}
