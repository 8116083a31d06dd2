/*
 * Station listing its stops and route badges, plus whether search hides it.
 */
package transit.model

interface Station : StationOrStop {
    fun getStops(): MutableList<Stop>
    fun getRoutes(): MutableList<RouteBadge>
    fun isHiddenFromSearch(): Boolean
}
