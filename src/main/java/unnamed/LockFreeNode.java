/*
 * Node of a doubly linked list whose prev and next links are read and swapped through Unsafe, at
 * field offsets found once in the static initializer. remove unlinks a node by pointing its
 * nearest live successor's prev and its nearest live predecessor's next at each other. It retries
 * whenever a concurrent removal invalidates the neighbours it chose. Subclasses decide through
 * isRemoved which nodes count as removed.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final long NEXT_OFFSET;
    public static final int initialState = 0;

    private volatile Object _prev$volatile;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;

    public LockFreeNode(Segment prev) {
        super();
        this._prev$volatile = prev;
    }

    /**
     * The unchecked generic cast lets any Throwable escape the static initializer without being
     * wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
    }

    /**
     * A next link holding CheckUtils.CLOSED reads as null, exactly like a missing successor.
     */
    public final LockFreeNode getNext() {
        Object objectVolatile = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        if (objectVolatile == CheckUtils.CLOSED) {
            return null;
        }
        return (LockFreeNode) objectVolatile;
    }

    public abstract boolean isRemoved();

    public final void remove() {
        // A node with no successor, whether null or CLOSED, is left linked.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long prevOffset = LockFreeNode.PREV_OFFSET;
            // Skip back over removed predecessors.
            LockFreeNode prev;
            for (prev = (LockFreeNode) unsafe.getObjectVolatile(this, prevOffset); prev != null && prev.isRemoved(); prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, prevOffset)) {
            }
            LockFreeNode next = getNext();
            while (true) {
                LockFreeNode candidate = next;
                // Skip forward over removed successors, stopping at the last one.
                if (candidate.isRemoved()) {
                    next = candidate.getNext();
                    if (next != null) {
                        continue;
                    }
                }
                while (true) {
                    Object currentPrev = UnsafeAccess.UNSAFE.getObjectVolatile(candidate, prevOffset);
                    // A successor whose prev is already null keeps null; otherwise it is pointed
                    // at the live predecessor found above.
                    LockFreeNode newPrev = (LockFreeNode) currentPrev == null ? null : prev;
                    Unsafe casUnsafe;
                    do {
                        casUnsafe = UnsafeAccess.UNSAFE;
                        // The CAS succeeds only if the candidate's prev still holds currentPrev.
                        // On failure it is retried while prev is unchanged, and otherwise the
                        // outer loop reads prev again.
                        if (casUnsafe.compareAndSwapObject(candidate, LockFreeNode.PREV_OFFSET, currentPrev, newPrev)) {
                            if (prev != null) {
                                // Completes the link in the other direction, making prev's next
                                // point at the candidate.
                                casUnsafe.putObjectVolatile(prev, LockFreeNode.NEXT_OFFSET, candidate);
                            }
                            // If the candidate was removed meanwhile and is not last, or prev was
                            // removed, the new links may involve a dead node, so the whole search
                            // starts over.
                            if (candidate.isRemoved() && candidate.getNext() != null || prev != null && prev.isRemoved()) {
                                continue retry;
                            }
                            return;
                        }
                    } while (casUnsafe.getObjectVolatile(candidate, prevOffset) == currentPrev);
                }
            }
        }
    }

    static {
        try {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            // The offsets are looked up by field name, so renaming either volatile field breaks
            // class initialization.
            NEXT_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            PREV_OFFSET = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
