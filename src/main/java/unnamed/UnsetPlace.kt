package unnamed

import kotlinx.parcelize.Parcelize
import transit.model.Place

/**
 * A route planner end that is not chosen yet (RoutePlannerViewModel searches nothing while an end
 * is unset): no name and no position.
 */
@Parcelize
object UnsetPlace : Place {
    override val name: String? get() = null
    override val description: String? get() = null
    override val latitude: Double get() = Double.NaN
    override val longitude: Double get() = Double.NaN

    override fun hasNonGeneratedName(): Boolean = false
}
