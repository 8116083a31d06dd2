/*
 * A stateless import result with a shared INSTANCE. equals accepts any object of this type, and
 * the constant hash code stays consistent with that equality.
 */
package unnamed;

public final class ImportErrorUnsupportedVersion extends ImportResult {
    public static final ImportErrorUnsupportedVersion INSTANCE = new ImportErrorUnsupportedVersion();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImportErrorUnsupportedVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1902313474;
    }

    @Override
    public final String toString() {
        return "ImportErrorUnsupportedVersion";
    }
}
