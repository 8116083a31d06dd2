package unnamed;

/** The favourites were exported. */
public final class ExportCompleted extends ImportResult {
    public static final ExportCompleted INSTANCE = new ExportCompleted();

    private ExportCompleted() {
    }
}
