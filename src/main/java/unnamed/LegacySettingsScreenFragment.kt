package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetPinReceiver
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity

/**
 * The legacy favourites widget's settings screen (LegacyWidgetSettingsActivity's content): whether
 * a favourite is picked, a button that opens the favourite picker (the activity's pinLauncher),
 * then, when the screen was opened from the app and the launcher takes pin requests, one that asks
 * to place a widget with it (LegacyWidgetSettingsActivity.requestWidgetPin), or, when a widget is
 * being configured, one that binds the picked favourite to that widget the way a placed widget's
 * callback does (LegacyWidgetPinReceiver) and ends the screen with RESULT_OK.
 */
class LegacySettingsScreenFragment(
    @JvmField val openedFromApp: Boolean,
    @JvmField val activity: LegacyWidgetSettingsActivity,
    @JvmField val pinSupported: Boolean,
    @JvmField val viewModel: Lazy<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Settings(viewModel.value as PickedFavoriteViewModel) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Settings(model: PickedFavoriteViewModel) {
        val picked = model._pickedFavorite.value as FavoriteSelection?
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(if (picked != null) R.string.legacy_widget_picked else R.string.legacy_widget_none))
            TextButton(onClick = { activity.pinLauncher.launch(null) }) {
                Text(stringResource(R.string.legacy_widget_pick))
            }
            if (openedFromApp) {
                if (pinSupported) {
                    TextButton(onClick = { LegacyWidgetSettingsActivity.requestWidgetPin(activity) }, enabled = picked != null) {
                        Text(stringResource(R.string.legacy_widget_pin))
                    }
                }
            } else {
                TextButton(onClick = { save(model, picked ?: return@TextButton) }, enabled = picked != null) {
                    Text(stringResource(R.string.legacy_widget_save))
                }
            }
        }
    }

    private fun save(model: PickedFavoriteViewModel, picked: FavoriteSelection) {
        val widgetId = model.favoriteId ?: AppWidgetManager.INVALID_APPWIDGET_ID
        LegacyWidgetPinReceiver().onReceive(activity, Intent()
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
            .putExtra("picked_favorite", picked))
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        activity.finish()
    }
}
