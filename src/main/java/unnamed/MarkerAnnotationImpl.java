/*
 * Runtime instance of MarkerAnnotation, an annotation with no members. Any MarkerAnnotation counts
 * as equal to it, and the hash is always 0.
 */
package unnamed;

public final class MarkerAnnotationImpl implements MarkerAnnotation {

    public static final MarkerAnnotationImpl INSTANCE = new MarkerAnnotationImpl();

    @Override
    public final Class annotationType() {
        return MarkerAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MarkerAnnotation;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        // Renders as "@" plus the annotation's binary class name plus "()".
        return "@" + MarkerAnnotation.class.getName() + "()";
    }
}
