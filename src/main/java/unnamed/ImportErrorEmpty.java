package unnamed;

/** The archive holds no favourites. */
public final class ImportErrorEmpty extends ImportResult {
    public static final ImportErrorEmpty INSTANCE = new ImportErrorEmpty();

    private ImportErrorEmpty() {
    }
}
