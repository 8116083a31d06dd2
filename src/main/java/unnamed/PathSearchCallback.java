package unnamed;

import transit.impl.vegas.LocalPathFinderCallback;

/**
 * Receives the journeys of an offline search (PathFinder.run), one handleSearchResult call each; returning
 * true asks for the next one, false ends the search.
 */
public interface PathSearchCallback extends LocalPathFinderCallback {
}
