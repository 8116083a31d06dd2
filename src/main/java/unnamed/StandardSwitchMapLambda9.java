package unnamed;

import android.appwidget.AppWidgetManager;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function1;

/**
 * View-model initializers bound to one int. Kind 6: the PickedFavoriteViewModel of the widget
 * settings of this appWidgetId; a widget already placed starts with the favourite it shows, and
 * an invalid id gives no widget id to save under.
 */
public final class StandardSwitchMapLambda9 implements Function1 {
    public final int value;
    public final byte kind;

    public StandardSwitchMapLambda9(int value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        int appWidgetId = this.value;
        FavoriteSelection current = null;
        FavoritesWidgetManager manager = WidgetManagerHolder.instance;
        synchronized (manager) {
            WidgetState state = (WidgetState) ((android.util.SparseArray) manager.store).get(appWidgetId);
            if (state != null) {
                current = new FavoriteSelection(state.regionId, state.favoriteGroupId, state.favoriteEntryId);
            }
        }
        Integer widgetId = appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID ? null : appWidgetId;
        return new PickedFavoriteViewModel(widgetId, current, MathUtils.createSavedStateHandle((CreationExtras) extras));
    }
}
