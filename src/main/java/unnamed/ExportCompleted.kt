package unnamed

/**
 * No app took the document request of the favourites export or import (FavoritesButtonAction, where it is
 * NoAppFoundCallback); FavoritesFragment.showMessageDialog says so.
 */
object ExportCompleted : ImportResult()
