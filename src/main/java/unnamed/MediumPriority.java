/*
 * Provides a shared MEDIUM instance, a PathSegment built with priority 3.
 */
package unnamed;

public final class MediumPriority extends PathSegment {
    public static final MediumPriority MEDIUM = new MediumPriority(3);

    public MediumPriority(int priority) {
        super(priority);
    }
}
