/*
 * Handles a button on the relative-times sheet, where the kind byte picks the action. Kind 0 only
 * dismisses, 1 exports favourites, 2 imports a zip, and any other value opens settings. Each
 * non-zero kind logs an analytics click, dismisses the host, then looks up a FavoritesFragment and
 * quietly stops if none is found. Export and import go through the fragment's resultListener
 * launchers. If no activity can take the launch, the error is reported and a message dialog is
 * shown.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.fragment.app.Fragment
import unnamed.ExportCompleted as NoAppFoundCallback
import unnamed.FavoritesFragment
import unnamed.ImportErrorEmpty as ExportUnavailableCallback

import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity

class FavoritesButtonAction(
    val host: RelativeTimesFragment,
    val kind: Byte
) : () -> Unit {
    override fun invoke() {
        // Negative bytes and values above 2 also fall into the settings branch.
        when (kind.toInt()) {
            0 -> {
                // Plain dismissal logs no analytics event.
                host.dismiss()
            }
            1 -> {
                Analytics.instance.logEvent("button_click", "favorites_export", null)
                host.dismiss()
                // Lookup order: the target fragment, then the nearest
                // FavoritesFragment ancestor, then the activity.
                var settings: Fragment? = if (host.targetFragment !is FavoritesFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoritesFragment) break
                        parent = parent.parentFragment
                    }
                    // The loop leaves parent either null or a FavoritesFragment.
                    parent ?: host.activity as? FavoritesFragment
                } else {
                    // This cast cannot fail, because the branch runs only when targetFragment is a
                    // FavoritesFragment.
                    host.targetFragment as FavoritesFragment
                }
                // If no fragment is found, the sheet is already dismissed and nothing else
                // happens.
                val fragment = settings as? FavoritesFragment ?: return
                val helper = fragment.resultListener
                // Dialogs are shown through the helper's hostFragment, not through the fragment
                // that was found.
                val listener = helper.hostFragment as FavoritesFragment
                val screen = listener.screen
                val mode = screen.regionId
                // Export runs only if the region's favourites list has entries. Otherwise it
                // shows a message.
                if (!FavoritesStore.getRegionFavorites(mode).hasEntries()) {
                    // The empty-list case uses the same title string as the launch-failure dialog
                    // but a different callback.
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
                // Same lookup order as the export branch.
                var settings: Fragment? = if (host.targetFragment !is FavoritesFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoritesFragment) break
                        parent = parent.parentFragment
                    }
                    parent ?: host.activity as? FavoritesFragment
                } else {
                    host.targetFragment as FavoritesFragment
                }
                val fragment = settings as? FavoritesFragment ?: return
                val helper = fragment.resultListener
                try {
                    // The launch input is the MIME type string "application/zip".
                    helper.importLauncher.launch("application/zip", null)
                } catch (e: ActivityNotFoundException) {
                    ErrorReporter2.report()
                    val listener = helper.hostFragment as FavoritesFragment
                    // Import failures use options_sheet_option_3, while export uses
                    // options_sheet_option_2.
                    listener.showMessageDialog(R.string.options_sheet_option_3, NoAppFoundCallback)
                }
            }
            else -> {
                Analytics.instance.logEvent("button_click", "favorites_more_settings", null)
                host.dismiss()
                var settings: Fragment? = if (host.targetFragment !is FavoritesFragment) {
                    var parent = host.parentFragment
                    while (parent != null) {
                        if (parent is FavoritesFragment) break
                        parent = parent.parentFragment
                    }
                    parent ?: host.activity as? FavoritesFragment
                } else {
                    host.targetFragment as FavoritesFragment
                }
                val fragment = settings as? FavoritesFragment ?: return
                // requireContext throws if the fragment is not attached when this runs.
                fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
            }
        }
    }
}
