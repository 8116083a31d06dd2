/*
 * Chain of extras levels, each holding a map plus an optional parent. A parent must be frozen
 * before a child is built on it. Lookups and toString walk from this level up to the root.
 */
package unnamed;

public abstract class SpanExtras {
    public static final ExtraKey KEY = new ExtraKey();
    public final SpanExtras parent;
    public final ListenerMap extras;

    // A level without own extras collapses into its parent once frozen.
    public final SpanExtras freeze() {
        if (!isFrozen) {
            isFrozen = true;
            // A root, or a level with its own extras, keeps itself; an empty child is replaced by
            // its parent.
            if (parent == null || !extras.isEmpty()) {
                return this;
            }
            return parent;
        } else {
            Logger3.warn("Already frozen");
            return null;
        }
    }

    public boolean isFrozen = false;

    public SpanExtras(SpanExtras parent, ListenerMap extras) {
        if (parent != null) {
            // Requiring a frozen parent keeps a chain's ancestors from changing while children
            // share them.
            ClassifierKt.checkState(parent.isFrozen);
        }

        this.parent = parent;
        this.extras = extras;
    }

    public final boolean hasExtra() {
        // The nearest level that holds KEY answers, and otherwise the search moves up through the
        // parents to the root.
        if (extras.containsKey(KEY)) {
            return true;
        } else if (parent != null) {
            return parent.hasExtra();
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpanExtras<");
        SpanExtras o = this;

        while (o != null) {
            // Keys are listed per level, from this level up to the root, each written as "[key],
            // ".
            for (int i = 0, size = o.extras.count; i < size; i++) {
                sb.append("[");
                sb.append(o.extras.keyAt(i));
                sb.append("], ");
            }

            o = o.parent;
        }

        sb.append(">");
        return sb.toString();
    }
}
