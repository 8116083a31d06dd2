package transit.model

/**
 * A named location: a stop, a station, a searched or picked place, a vehicle's position.
 */
interface Place : Location {
    val name: String?

    val description: String?

    /**
     * False when the name was generated from the coordinates rather than given.
     */
    fun hasNonGeneratedName(): Boolean
}
