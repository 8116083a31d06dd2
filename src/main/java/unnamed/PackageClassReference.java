/*
 * Wraps a Java Class as a JavaClassHolder; equality and hashing depend only on the wrapped class,
 * and its text is the class's own text plus a note that Kotlin reflection is unavailable.
 */
package unnamed;

public final class PackageClassReference implements JavaClassHolder {
    public final Class<?> type;

    public PackageClassReference(Class<?> type) {
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackageClassReference && type.equals(((PackageClassReference) obj).type);
    }

    @Override
    public final int hashCode() {
        return type.hashCode();
    }

    @Override
    public final String toString() {
        return this.type.toString() + " (Kotlin reflection is not available)";
    }
}
