/*
 * Import result for an IO failure. Equality is by type rather than identity, so any instance
 * equals INSTANCE, and hashCode returns a fixed constant to stay consistent with that.
 */
package unnamed;

/**
 * Singleton state for an IO error during import.
 */
public final class ImportErrorIOState extends ImportResult {
    public static final ImportErrorIOState INSTANCE = new ImportErrorIOState();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ImportErrorIOState;
    }

    @Override
    public final int hashCode() {
        return -531153106;
    }

    @Override
    public final String toString() {
        return "ImportErrorIOException";
    }
}
