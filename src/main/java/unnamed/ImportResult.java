package unnamed;

/**
 * The outcome of a favourites import or export (FavoritesStore2.importZip/exportZip), shown by
 * FavoritesFragment.showMessageDialog: the completed singletons, the error singletons, and
 * ImportErrorUnknownRegion for an archive of another region.
 */
public abstract class ImportResult {
}
