package unnamed;

/** The archive could not be written. */
public final class ExportErrorIO extends ImportResult {
    public static final ExportErrorIO INSTANCE = new ExportErrorIO();

    private ExportErrorIO() {
    }
}
