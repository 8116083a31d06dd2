package unnamed

import java.text.Collator
import kotlinx.coroutines.CoroutineScope
import transit.model.Place

/** Whether the text contains the query, ignoring case (the vehicle list's text filter). */
fun matchesFilter(text: String, query: String): Boolean = text.contains(query, ignoreCase = true)

/** Orders places whose name starts with the query first, then by name with the collator. */
class QueryComparator<T : Place>(private val query: String, private val collator: Collator) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        val aStarts = a.name.orEmpty().startsWith(query, ignoreCase = true)
        val bStarts = b.name.orEmpty().startsWith(query, ignoreCase = true)
        if (aStarts != bStarts) return if (aStarts) -1 else 1
        return collator.compare(a.name.orEmpty(), b.name.orEmpty())
    }
}

/** Orders places by name with the collator. */
class NameComparator<T : Place>(private val collator: Collator) : Comparator<T> {
    override fun compare(a: T, b: T): Int = collator.compare(a.name.orEmpty(), b.name.orEmpty())
}

/** The vehicle list's refresh (VehicleListViewModel.refresh), one at a time: start(force), cancel(). */
class VehicleRefreshTicker(owner: VehicleListViewModel, scope: CoroutineScope) : SingleLoad(scope, { owner.refresh() }) {
    fun start(force: Boolean) = launchLoad(force)
    fun trigger(force: Boolean) = launchLoad(force)

    /** The type chip tap's name (ActionHandler2 kind 16): after it resets the loaded list, the refresh runs again unless one runs. */
    fun setActive(force: Boolean) = launchLoad(force)
}

/** The notice row the vehicle list puts above its vehicles for users without the paid version (VehicleListViewModel's NoticeItem). */
object VehiclePromoNotice

/** The paid version is active: the account's plan tier includes ad removal (ProStatusManager; billing answers unpaid). */
fun hu.torsalor.menetrend.App.isActivated(): Boolean = ProStatusManager.INSTANCE.isPro()

/** The vehicle list's item is the vehicle itself (the colibri list item). */
val hu.torsalor.menetrend.colibri.clover.model.VehicleListItem.vehicle: hu.torsalor.menetrend.colibri.clover.model.VehicleListItem
    get() = this

/** A listed vehicle's id: its license plate as the feed gives it. */
val hu.torsalor.menetrend.colibri.clover.model.VehicleListItem.id: String get() = licensePlate.value

/** Whether the license plate (as shown) contains the query, ignoring case. */
fun matchesFilter(plate: hu.torsalor.menetrend.colibri.common.model.LicensePlate, query: String): Boolean =
    matchesFilter(plate.displayValue, query)

/** A localized text in the device language ("" when it has none). */
fun hu.torsalor.menetrend.colibri.common.model.LocalizedString.getText(context: android.content.Context): String =
    localize(context).orEmpty()

/**
 * Orders vehicles by distance from the location, nearest first; vehicles without a known position
 * come last, and equal distances fall back to the name order.
 */
class DistanceComparison(
    private val location: transit.model.Location,
    private val byName: Comparator<hu.torsalor.menetrend.colibri.clover.model.VehicleListItem>,
) : (hu.torsalor.menetrend.colibri.clover.model.VehicleListItem, hu.torsalor.menetrend.colibri.clover.model.VehicleListItem) -> Int {
    override fun invoke(
        a: hu.torsalor.menetrend.colibri.clover.model.VehicleListItem,
        b: hu.torsalor.menetrend.colibri.clover.model.VehicleListItem,
    ): Int {
        val da = if (a.hasCoordinates) LocationMath.distance(location, a) else Double.MAX_VALUE
        val db = if (b.hasCoordinates) LocationMath.distance(location, b) else Double.MAX_VALUE
        val order = da.compareTo(db)
        return if (order != 0) order else byName.compare(a, b)
    }
}

/** The vehicles of a feed (colibri clover), as the vehicle list loads them. */
object VehicleApi {
    suspend fun getVehicles(feedId: String): hu.torsalor.menetrend.colibri.clover.responses.VehiclesListResponse =
        ColibriApi.clover.getVehicles(feedId)
}

/** The vehicle list's answer: its vehicles. */
val hu.torsalor.menetrend.colibri.clover.responses.VehiclesListResponse.vehicles get() = items

/**
 * Where the vehicle list reads its settings: the configuration as it stands now. The data config
 * carries no vehicle settings for a feed, so the list starts with offline vehicles shown.
 */
object VehicleConfigSource {
    @JvmField
    val instance = this

    fun current(): VehicleConfigSource = this

    fun region(feedId: String): VehicleFeedSettings = VehicleFeedSettings(VehicleSettings(false))
}

/** A vehicle feed's settings (VehicleConfigSource.region). */
class VehicleFeedSettings(val vehicleSettings: VehicleSettings)

/** onlineOnlyByDefault: the vehicle list starts showing online vehicles only. */
class VehicleSettings(val onlineOnlyByDefault: Boolean)
