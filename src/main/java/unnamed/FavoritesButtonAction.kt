package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent

import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity

/**
 * kind 0 closes, 1 exports, 2 imports, and any other value opens settings.
 */
class FavoritesButtonAction(
    val host: FavoritesFragment,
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
                var settings: ContextHolder? = if (host.findTarget(true) !is FavoriteSettingsDialogFragment) {
                    var parent = host.parent
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parent
                    }
                    // The loop leaves parent either null or a FavoriteSettingsDialogFragment.
                    parent ?: host.findActivity() as? FavoriteSettingsDialogFragment
                } else {
                    host.findTarget(true) as FavoriteSettingsDialogFragment
                }
                // If no settings fragment is found, the click only dismisses and logs.
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                val helper = fragment.transferHelper
                val listener = helper.fragment as FavoriteSettingsDialogFragment
                val screen = listener.screen
                val mode = screen.id
                // Export runs only if the current screen's settings are available. Otherwise it
                // shows a message.
                if (!ScreenSettings.of(mode).isAvailable()) {
                    listener.showMessage(2131821257, ExportUnavailableCallback)
                    return
                }
                // The suggested name is the screen id plus a suffix, e.g. id 3 gives
                // "3-favorites".
                try {
                    (helper.exportLauncher as ResultLauncher).launch("$mode-favorites", null)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter2.report()
                    listener.showMessage(2131821257, NoAppFoundCallback)
                }
            }
            2 -> {
                Analytics.instance.logEvent("button_click", "favorites_import", null)
                host.dismiss()
                var settings: ContextHolder? = if (host.findTarget(true) !is FavoriteSettingsDialogFragment) {
                    var parent = host.parent
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parent
                    }
                    parent ?: host.findActivity() as? FavoriteSettingsDialogFragment
                } else {
                    host.findTarget(true) as FavoriteSettingsDialogFragment
                }
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                val helper = fragment.transferHelper
                // Import only offers zip archives.
                try {
                    (helper.importLauncher as ResultLauncher).launch("application/zip", null)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter2.report()
                    val listener = helper.fragment as FavoriteSettingsDialogFragment
                    listener.showMessage(2131821265, NoAppFoundCallback)
                }
            }
            else -> {
                Analytics.instance.logEvent("button_click", "favorites_more_settings", null)
                host.dismiss()
                var settings: ContextHolder? = if (host.findTarget(true) !is FavoriteSettingsDialogFragment) {
                    var parent = host.parent
                    while (parent != null) {
                        if (parent is FavoriteSettingsDialogFragment) break
                        parent = parent.parent
                    }
                    parent ?: host.findActivity() as? FavoriteSettingsDialogFragment
                } else {
                    host.findTarget(true) as FavoriteSettingsDialogFragment
                }
                val fragment = settings as? FavoriteSettingsDialogFragment ?: return
                fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
            }
        }
    }
}
