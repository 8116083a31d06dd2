/*
 * The one success outcome of an import, shared as INSTANCE.
 */
package unnamed;

/** The favourites were imported. */
public final class ImportCompleted extends ImportResult {
    public static final ImportCompleted INSTANCE = new ImportCompleted();

    private ImportCompleted() {
    }
}
