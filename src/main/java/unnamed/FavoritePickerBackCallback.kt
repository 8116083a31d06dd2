package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The back handler of the favourite picker (FavoritePickerActivity), shared with its content
 * (ComposeSetContent): inside a folder, back goes up one folder level (the picker's folder path
 * loses its last step); at the top it leaves the picker. It keeps the picker's view-model lazy
 * and whether the location permission was granted when the screen opened.
 */
class FavoritePickerBackCallback(
    @JvmField val activity: ComponentActivity,
    @JvmField val viewModel: Lazy<*>,
    @JvmField val hasLocationPermission: Boolean,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        val model = viewModel.value as RegionSearchViewModel
        val state = model.resultsState.value
        if (state is LoadedState && state.folderPath.size > 1) {
            @Suppress("UNCHECKED_CAST")
            val path = state.folderPath as List<FavoritesRequest>
            model.viewModelScope.launch { model.buildResults(state.regionId, path.dropLast(1)) }
            return
        }
        activity.finish()
    }
}
