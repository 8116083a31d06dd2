package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R

/**
 * A launcher shortcut ShortcutRepository can publish: one of the three fixed kinds, or one of a
 * region's (its city shortcut and its alternative icons). The id is what shortcuts.pb stores.
 */
sealed interface ShortcutSpec {
    val id: String
    val label: String
}

/** The fixed shortcuts; their label is a string resource. */
enum class ShortcutKinds(override val id: String, private val labelRes: Int) : ShortcutSpec {
    SEARCH("search", R.string.shortcut_search),
    FAVORITES("favorites", R.string.shortcut_favorites),
    MORE("more", R.string.shortcut_more);

    override val label: String
        get() = App.instance.getString(labelRes)
}

/** A shortcut that opens the app in one region (the launch intent carries suggested_region_id). */
sealed class RegionShortcut(override val id: String, val regionId: String, override val label: String) : ShortcutSpec

/** A region's shortcut with the app icon tinted in the region's colour. */
class CityShortcut(regionId: String, label: String, val color: Int) : RegionShortcut("region:$regionId", regionId, label)

/** A region's shortcut with one of its alternative icons (altId names the icon). */
class AltShortcut(regionId: String, label: String, val altId: String) : RegionShortcut("alt:$altId", regionId, label)
