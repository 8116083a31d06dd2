/*
 * Draws the favourite picker screen. A top bar holds a close button, and a sideways-scrolling
 * strip holds one button per region. Below them is either a lazy list or a progress spinner: the
 * list shows the loaded state's folder path, then its favourites. Region taps, favourite taps,
 * path taps and the close button each go to a callback supplied by the caller. The screen keeps no
 * selection of its own: the caller passes the selected index and the state back in on
 * recomposition.
 */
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
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import hu.torsalor.menetrend.R
import hu.torsalor.menetrend.config.entities.data.Region

/** The list screens' composables that the first commit's content lambdas call. */
object ListScreens {
    /**
     * The favourite picker's list (ComposeContentLambda kind 8): a bar whose close button ends the
     * picker, the regions to pick from (the selected one marked), then the picked region's folder
     * path (SwitchLambda kind 5) and its favourites, one row each with its title and subtitle; a
     * spinner while they load.
     */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun favoritePickerList(
        regions: List<Region>, selected: Int, state: FavoritesScreenState?,
        onRegion: (Int) -> Unit, onItem: (LoadedState, JsonItem) -> Unit, onPath: (LoadedState, Int) -> Unit,
        onClose: () -> Unit,
    ) = ThemeTokens.theme {
        val context = LocalContext.current
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onClose) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = stringResource(R.string.action_close))
                    }
                },
            )
            // The region strip scrolls sideways so any number of regions fit in one row, and its
            // scroll position is remembered across recompositions.
            Row(Modifier.horizontalScroll(rememberScrollState()).padding(8.dp)) {
                regions.forEachIndexed { index, region ->
                    TextButton(onClick = { onRegion(index) }) {
                        // The selected region gets a leading bullet. Its label is the localized
                        // name, or the region id when localizing gives null. With selected = 1,
                        // only the second button shows the bullet.
                        Text((if (index == selected) "\u2022 " else "") + (region.name.localize(context) ?: region.id))
                    }
                }
            }
            // Any state other than LoadedState, including null, shows the spinner instead of the
            // list.
            if (state is LoadedState) {
                LazyColumn(Modifier.fillMaxSize()) {
                    // The first item is the folder path row. A SwitchLambda of kind 5 is built
                    // with the loaded state and onPath, then invoked directly with this item scope
                    // and the current composer.
                    item {
                        (SwitchLambda(state, onPath, 5) as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
                    }
                    items(state.favorites.toList()) { entry ->
                        val pair = entry as Pair<*, *>
                        // Each favourites entry is cast to a pair. Its first part is the JsonItem
                        // handed to onItem with the state on click, and its second part is the
                        // FavoriteRowUi that supplies the text.
                        val row = pair.second as FavoriteRowUi
                        Column(Modifier.fillMaxWidth().clickable { onItem(state, pair.first as JsonItem) }.padding(16.dp)) {
                            // A null title shows as empty text, and a null subtitle adds no second
                            // line.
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
