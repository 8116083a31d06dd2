package transit.model

import transit.model.ids.StopId

/**
 * A station or a stop.
 */
interface StationOrStop : Place {
    /**
     * Returns a list, so one place may report several stop ids.
     */
    fun getStopIds(): MutableList<StopId>
}
