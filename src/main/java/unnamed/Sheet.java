package unnamed;

/**
 * The positions of the map screens' bottom sheet (the anchors its drag state settles on): the walk/bike
 * itinerary screen's sheet mover (ItineraryMapFragment.lazyHolder) takes one, e.g. Collapsed when the
 * user starts moving the map.
 */
public enum Sheet {
    Collapsed,
    HalfExpanded,
    Expanded
}
