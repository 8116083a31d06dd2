package unnamed

import transit.impl.vegas.Database
import transit.impl.vegas.model.NativeRouteLine
import transit.model.RouteLine
import transit.model.Stop

/** Whether a favourite route's line serves the stop (inactive: it does not pass the stop). */
class LineStatus(@JvmField val inactive: Boolean)

/**
 * The lines of a route favourite at its stop, by route name in the order met (byLine); a name is
 * inactive when none of its lines passes the stop. hideInactive: the inactive names are left out
 * of the favourite's subtitle.
 */
class LineSummary(@JvmField val byLine: LinkedHashMap<String, LineStatus>, @JvmField val hideInactive: Boolean)

/** Groups a route favourite's active lines by route name (RegionSearchViewModel's favourite rows). */
object LineGroups {
    @JvmStatic
    fun groupLines(database: Database, lines: Array<RouteLine>, stop: Stop): LineSummary {
        val byLine = LinkedHashMap<String, LineStatus>()
        for (line in lines) {
            val native = line as NativeRouteLine
            val serves = database.isLineGoesThroughStop(native.nativeId, stop.nativeId)
            val name = native.route.name
            val known = byLine[name]
            if (known == null || known.inactive) byLine[name] = LineStatus(!serves)
        }
        return LineSummary(byLine, true)
    }
}

/**
 * A favourite that carries a free-text description (RegionSearchViewModel shows it as the row's
 * subtitle). No favourite type that FavoritesList reads (ModelDeserializer) has one, so no row
 * takes that branch.
 */
interface TextFavorite {
    val description: String?
}
