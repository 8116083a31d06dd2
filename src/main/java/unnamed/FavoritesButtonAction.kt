package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment as ContextHolder
import unnamed.ExportCompleted as NoAppFoundCallback
import unnamed.FavoritesFragment as FavoriteSettingsDialogFragment
import unnamed.ImportErrorEmpty as ExportUnavailableCallback

import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity

/**
 * kind 0 closes, 1 exports, 2 imports, and any other value opens settings.
 */
class FavoritesButtonAction(
    val host: RelativeTimesFragment,
    val kind: Byte
) : () -> Unit {
    override fun invoke() {
        when (kind.toInt()) {
            0 -> {
                host.dismiss()
            }
            1 -> {
                Analytics.instance.logEvent("button_click", "favorites_export", null)
                host.dismiss()
                // Lookup order: the target fragment, then the nearest
                // FavoriteSettingsDialogFragment ancestor, then the activity.
                var settings: ContextHolder? = if (host.targetFragment !is FavoriteSettingsDialogFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parentFragment
                    }
                    // The loop leaves parent either null or a FavoriteSettingsDialogFragment.
                    parent ?: host.activity as? FavoriteSettingsDialogFragment
                } else {
                    host.targetFragment as FavoriteSettingsDialogFragment
                }
                // If no settings fragment is found, the click only dismisses and logs.
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                val helper = fragment.resultListener
                val listener = helper.hostFragment as FavoriteSettingsDialogFragment
                val screen = listener.screen
                val mode = screen.regionId
                // Export runs only if the region's favourites list has entries. Otherwise it
                // shows a message.
                if (!FavoritesStore.getRegionFavorites(mode).hasEntries()) {
                    listener.showMessageDialog(R.string.options_sheet_option_2, ExportUnavailableCallback)
                    return
                }
                // The suggested name is the region id plus a suffix, e.g. region 3 gives
                // "3-favorites".
                try {
                    helper.exportLauncher.launch("$mode-favorites", null)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter2.report()
                    listener.showMessageDialog(R.string.options_sheet_option_2, NoAppFoundCallback)
                }
            }
            2 -> {
                Analytics.instance.logEvent("button_click", "favorites_import", null)
                host.dismiss()
                var settings: ContextHolder? = if (host.targetFragment !is FavoriteSettingsDialogFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parentFragment
                    }
                    parent ?: host.activity as? FavoriteSettingsDialogFragment
                } else {
                    host.targetFragment as FavoriteSettingsDialogFragment
                }
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                val helper = fragment.resultListener
                // Import only offers zip archives.
                try {
                    helper.importLauncher.launch("application/zip", null)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter2.report()
                    val listener = helper.hostFragment as FavoriteSettingsDialogFragment
                    listener.showMessageDialog(R.string.options_sheet_option_3, NoAppFoundCallback)
                }
            }
            else -> {
                Analytics.instance.logEvent("button_click", "favorites_more_settings", null)
                host.dismiss()
                var settings: ContextHolder? = if (host.targetFragment !is FavoriteSettingsDialogFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parentFragment
                    }
                    parent ?: host.activity as? FavoriteSettingsDialogFragment
                } else {
                    host.targetFragment as FavoriteSettingsDialogFragment
                }
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
            }
        }
    }
}
