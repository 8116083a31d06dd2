package unnamed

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
import hu.torsalor.menetrend.ui.secondary.appwidget.legacy.LegacyWidgetSettingsActivity

/**
 * The legacy favourites widget's settings screen (LegacyWidgetSettingsActivity's content): whether
 * a favourite is picked, a button that opens the favourite picker, then, when the screen was opened
 * from the app and the launcher takes pin requests, one that asks to place a widget with it, or,
 * when a widget is being configured, one that binds the picked favourite to that widget and ends
 * the screen with RESULT_OK. The buttons run LegacyWidgetSettingsAction (2 pick, 1 pin, 0 save).
 */
class LegacySettingsScreenFragment(
    @JvmField val openedFromApp: Boolean,
    @JvmField val activity: LegacyWidgetSettingsActivity,
    @JvmField val pinSupported: Boolean,
    @JvmField val viewModel: Lazy<*>,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ThemeTokens.theme { Settings(viewModel.value as PickedFavoriteViewModel) } }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Settings(model: PickedFavoriteViewModel) {
        val picked = model._pickedFavorite.value as FavoriteSelection?
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(if (picked != null) R.string.legacy_widget_picked else R.string.legacy_widget_none))
            TextButton(onClick = { LegacyWidgetSettingsAction(activity, 2).invoke() }) {
                Text(stringResource(R.string.legacy_widget_pick))
            }
            if (openedFromApp) {
                if (pinSupported) {
                    TextButton(onClick = { LegacyWidgetSettingsAction(activity, 1).invoke() }, enabled = picked != null) {
                        Text(stringResource(R.string.legacy_widget_pin))
                    }
                }
            } else {
                TextButton(onClick = { LegacyWidgetSettingsAction(activity, 0).invoke() }, enabled = picked != null) {
                    Text(stringResource(R.string.legacy_widget_save))
                }
            }
        }
    }
}
