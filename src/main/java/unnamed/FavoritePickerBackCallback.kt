package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * The back handler of the favourite picker (FavoritePickerActivity), shared with its content
 * (ComposeContentLambda kind 8, whose effect SuspendBlock kind 3 enables it while a folder below
 * the top is open): inside a folder, back goes up one folder level (the picker's folder path loses
 * its last step); at the top it leaves the picker. It keeps the picker's view-model lazy.
 */
class FavoritePickerBackCallback(
    @JvmField val activity: ComponentActivity,
    @JvmField val viewModel: Lazy<*>,
    enabled: Boolean,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        val model = viewModel.value as RegionSearchViewModel
        val state = model.resultsState.value
        if (state is LoadedState && state.folderPath.size > 1) {
            // The path keeps its levels up to the one before the last (ActionDispatcher kind 0).
            ActionDispatcher(viewModel as PlaceMenuHelper, 0).invoke(state, state.folderPath.size - 2)
            return
        }
        activity.finish()
    }
}
