package unnamed

import hu.torsalor.menetrend.App
import hu.torsalor.menetrend.R

/**
 * A launcher shortcut ShortcutRepository can publish: one of the three fixed kinds, or one of a
 * region's (its city shortcut and its alternative icons). The id is what shortcuts.pb stores.
 */
sealed class ShortcutSpec(val id: String) {
    abstract val label: String
}

/** The fixed shortcuts; their label is a string resource. */
class FixedShortcut internal constructor(id: String, private val labelRes: Int) : ShortcutSpec(id) {
    override val label: String
        get() = App.instance().getString(labelRes)
}

object ShortcutKinds {
    @JvmField
    val SEARCH = FixedShortcut("search", R.string.shortcut_search)

    @JvmField
    val FAVORITES = FixedShortcut("favorites", R.string.shortcut_favorites)

    @JvmField
    val MORE = FixedShortcut("more", R.string.shortcut_more)
}

/** A shortcut that opens the app in one region (the launch intent carries suggested_region_id). */
sealed class RegionShortcut(id: String, val regionId: String, override val label: String) : ShortcutSpec(id)

/** A region's shortcut with the app icon tinted in the region's colour. */
class CityShortcut(regionId: String, label: String, val color: Int) : RegionShortcut("region:$regionId", regionId, label)

/** A region's shortcut with one of its alternative icons (altId names the icon). */
class AltShortcut(regionId: String, label: String, val altId: String) : RegionShortcut("alt:$altId", regionId, label)
