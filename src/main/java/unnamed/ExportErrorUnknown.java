package unnamed;

/** The export failed for another reason. */
public final class ExportErrorUnknown extends ImportResult {
    public static final ExportErrorUnknown INSTANCE = new ExportErrorUnknown();

    private ExportErrorUnknown() {
    }
}
