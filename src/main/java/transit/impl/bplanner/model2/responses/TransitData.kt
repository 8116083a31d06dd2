package transit.impl.bplanner.model2.responses

/**
 * The data object of a transit API response: the part that differs by endpoint.
 */
interface TransitData
