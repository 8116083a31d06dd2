package unnamed

/**
 * The region has no favourites to export (FavoritesButtonAction, where it is ExportUnavailableCallback);
 * FavoritesFragment.showMessageDialog says so.
 */
object ImportErrorEmpty : ImportResult()
