package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.ui.secondary.appwidget.settings.FavoritePickerActivity

/**
 * The favourite picker's content (FavoritePickerActivity, kind 8): the regions to pick from (a tap
 * is ActionHandler kind 0, the region's favourites selected), then
 * the picked region's favourites (RegionSearchViewModel.resultsState), one row each with its title
 * and subtitle. A row's click is ComposableLambdaSwitch kind 13: a folder opens in place (the
 * folder path grows by it; back goes up again through the shared back handler); any other valid
 * favourite but a separator is the pick: the activity ends with RESULT_OK and "region_id",
 * "favorite_folder_id", "favorite_entry_id" (ResultContract kind 6 reads them).
 */
class ComposeSetContent(
    @JvmField val backCallback: FavoritePickerBackCallback,
    @JvmField val viewModel: Lazy<*>,
    @JvmField val activity: FavoritePickerActivity,
    @JvmField val kind: Byte,
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Picker(viewModel.value as RegionSearchViewModel) }
        (content as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }

    @Composable
    private fun Picker(model: RegionSearchViewModel) {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
                model.regions.forEachIndexed { index, region ->
                    TextButton(onClick = { ActionHandler(viewModel, 0).invoke(index) }) {
                        Text((if (index == model.selectedRegion.intValue) "\u2022 " else "") + (region.name.localize(context) ?: region.id))
                    }
                }
            }
            val state = model.resultsState.value
            if (state is LoadedState) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items(state.favorites.toList()) { entry ->
                        val pair = entry as Pair<*, *>
                        val row = pair.second as FavoriteRowUi
                        Column(Modifier.fillMaxWidth().clickable { ComposableLambdaSwitch(activity, 13).invoke(state, pair.first as JsonItem) }.padding(16.dp)) {
                            Text(row.title ?: "")
                            row.subtitle?.let { Text(it) }
                        }
                    }
                }
            } else {
                CircularProgressIndicator(Modifier.padding(16.dp))
            }
        }
    }
}
