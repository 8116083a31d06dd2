package unnamed;

/**
 * The outcome of a favourites import or export (FavoritesStore2.importZip/exportZip) or why one could not start
 * (FavoritesButtonAction: ExportCompleted, no app for the file; ImportErrorEmpty, nothing to export), shown by
 * FavoritesFragment.showMessageDialog: ImportCompleted, the error singletons, and ImportErrorUnknownRegion for an
 * archive of another region.
 */
public abstract class ImportResult {
}
