package unnamed

import android.appwidget.AppWidgetManager
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.config.entities.app.AboutConfig

/**
 * The content of MainActivity's drawer (DrawerController sets it on the drawer's ComposeView, kind 0):
 * the region's name and one row per DrawerItem on the theme's surface; a tap goes to the controller's item action
 * (ActionDispatchLambda kind 15). The updates row is marked while package updates wait; the widget promo is listed
 * only where the launcher takes pin requests (WidgetPromoViewModel's check: elsewhere the promo offers nothing).
 */
class DrawerContent(
    @JvmField val controller: DrawerController,
    @JvmField val aboutConfig: AboutConfig?,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val onItemClick = ActionDispatchLambda(1, controller, DrawerController::class.java, "onItemClick",
        "onItemClick(Lunnamed/DrawerItem;)V", 0, 15.toByte())
    private val pinSupported = Build.VERSION.SDK_INT >= 26 &&
        AppWidgetManager.getInstance(AdEventFactory.getApp()).isRequestPinAppWidgetSupported

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Drawer() }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Drawer() {
        val viewModel = controller.viewModel
        // The drawer's sheet: the theme's surface colour under the rows.
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.verticalScroll(rememberScrollState()).padding(vertical = 8.dp)) {
                // The header names the current region (controller.title holds its id).
                val region = ConfigManager.dataConfig.regions.find { it.id == controller.title }
                Text(region?.name?.localize(LocalContext.current) ?: controller.title ?: "", Modifier.padding(16.dp))
                for (item in DrawerItem.values()) {
                    if (item == DrawerItem.WIDGET_PROMO && !pinSupported) continue
                    val label = stringResource(LABELS[item.ordinal])
                    val marked = item == DrawerItem.UPDATES && viewModel.updatesAvailable.value
                    Text(if (marked) "$label •" else label,
                        Modifier.fillMaxWidth().clickable { onItemClick.invoke(item) }.padding(horizontal = 16.dp, vertical = 12.dp))
                }
            }
        }
    }

    private companion object {
        /** The row labels, in DrawerItem order. */
        val LABELS = intArrayOf(
            R.string.drawer_item_region_feature, R.string.drawer_item_home, R.string.drawer_item_info,
            R.string.drawer_item_lines, R.string.drawer_item_nearby_stops, R.string.drawer_item_stops,
            R.string.drawer_item_nearby_stations, R.string.drawer_item_directions, R.string.drawer_item_map,
            R.string.drawer_item_map_preferred, R.string.drawer_item_settings, R.string.drawer_item_updates,
            R.string.drawer_item_shortcuts, R.string.drawer_item_favorite_watcher, R.string.drawer_item_regions,
            R.string.drawer_item_donation, R.string.drawer_item_rewarded_ads, R.string.drawer_item_about,
            R.string.drawer_item_widget_promo,
        )
    }
}
