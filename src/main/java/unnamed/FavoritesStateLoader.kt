/*
 * Loads the favourites state on the IO dispatcher, copies it into the view model and decides which
 * hints to show. load wraps the state in a ScopeHolder and publishes that wrapper as both
 * favoritesContent and the UiState in content. waitUntilEmpty polls the same favoritesContent, so
 * it can only finish after load has published a wrapper whose list is empty.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import hu.torsalor.menetrend.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

internal class FavoritesStateLoader(
    var viewModel: FavoritesViewModel,
) {

    suspend fun load() {
        val state = withContext(Dispatchers.IO) { viewModel.loadState() }
        viewModel.items = state.items

        val contentWrapper = ScopeHolder(viewModel.viewModelScope, viewModel.repository, state)

        viewModel.loaded = true
        // The settings pane hint needs no favourites and no stored shown flag; a missing flag
        // reads as false.
        viewModel.showSettingsPaneHint = if (!state.hasFavorites()) {
            !App.instance.userPreferences.sharedPreferences.getBoolean("favorites_settings_pane_shown", false)
        } else {
            false
        }
        viewModel.showDrawerHint = if (state.hasMultipleCities() && state.hasFavorites()) {
            // Counter values 0 and 1 show the hint, while 2 or more hide it.
            App.instance.userPreferences.sharedPreferences.getInt("drawer_open_counter", 0) < 2
        } else {
            false
        }
        viewModel.hasMultipleCities = state.hasMultipleCities()

        viewModel.favoritesContent = contentWrapper
        viewModel.content.value = UiState(contentWrapper)
        // Edit mode requested before loading is applied only after the wrapper exists, then the
        // list is refreshed.
        if (viewModel.editModeRequested) {
            contentWrapper.editMode = true
            contentWrapper.applyEditMode()
            contentWrapper.listModel.refresh()
        }
    }

    // Polls until the loaded list turns out to be empty, then hides the progress
    suspend fun waitUntilEmpty() {
        // There is no timeout: if the list never empties, the loop ends only when its coroutine is
        // cancelled, which delay observes.
        while (true) {
            val listModel = viewModel.favoritesContent?.listModel
            if (listModel != null && listModel.items.isEmpty()) {
                viewModel.loading.value = false
                return
            }
            delay(100.milliseconds)
        }
    }
}
