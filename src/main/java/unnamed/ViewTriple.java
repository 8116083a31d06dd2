package unnamed;

/**
 * Three views of one row layout (its root first), told apart by kind: kind 27 is the schedule
 * screen's layer toggle row (root, title, toggle button).
 */
public final class ViewTriple {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ViewTriple(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
