package unnamed;

import transit.model.Place;

/** The name an exported point carries. */
public final class PointNames {
    private PointNames() {
    }

    /** The place's own name, or null for a place whose name was only generated (e.g. from coordinates). */
    public static String nameOf(Place place) {
        return place.hasNonGeneratedName() ? place.getName() : null;
    }
}
