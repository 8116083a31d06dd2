package unnamed;

/** A feature some route of a routes-list page has; each page lists the features of its routes. */
public enum RouteFeature {
    FIRST_DOOR_BOARDING,
    LOW_FLOOR,
    REPLACEMENT,
    LOOP_SERVICE,
    HAS_DRT_TRIP,
    SPECIAL_PRICING
}
