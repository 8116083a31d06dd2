/*
 * A comparator whose compare method picks its ordering by the ordinal field, so one class serves
 * many unrelated sort orders. The five constants fix ordinals 0 to 4; every other ordering is
 * reached only through the switch. Each case casts both arguments to the type it expects, so a
 * comparator must only be given values of its own case's type or the cast throws
 * ClassCastException. The orderings cover layout-tree position, rectangle bounds, node depth,
 * times, strings past a fixed prefix, view elevation, list states, scores and several integer or
 * double keys.
 */
package unnamed;

/**
 * Members that the shrinker merged into OrderComparator and that nothing the program runs reaches (Compose focus
 * and semantics ordering, text, navigation and other library comparators); kept out of the build
 * (build/excluded.txt, README).
 */
final class OrderComparatorUnreached {
    // Orders focus targets by their position in the layout tree.
    public static final OrderComparator FOCUS_HIERARCHY = new OrderComparator((byte) 0);
    // Orders nodes by bounds: left, top, bottom, right.
    public static final OrderComparator BOUNDS_LTR = new OrderComparator((byte) 1);
    // Orders layout nodes by depth, deepest first.
    public static final OrderComparator DEPTH_DESCENDING = new OrderComparator((byte) 2);
    // Orders nodes by bounds: right descending, top, bottom, left descending.
    public static final OrderComparator BOUNDS_RTL = new OrderComparator((byte) 3);
    // Orders pairs by the top, then the bottom of their bounds.
    public static final OrderComparator TOP_THEN_BOTTOM = new OrderComparator((byte) 4);
    /**
     * Ordinals without a case of their own (18, 19, 20, 27 and any above 28) fall to the default
     * branch, which orders by position.
     */
    public final int compare(Object left, Object right) {
        switch (ordinal) {
            case 0: {
                Point2 listItemA = (Point2) left;
                Point2 listItemB = (Point2) right;

                // An attached item sorts before a detached one, and two detached items compare
                // equal, so the ancestor walk below only runs when both are attached.
                if (!UtilityHelpers.isLayoutAttached(listItemA) || !UtilityHelpers.isLayoutAttached(listItemB)) {
                    if (UtilityHelpers.isLayoutAttached(listItemA)) {
                        return -1;
                    }
                    if (UtilityHelpers.isLayoutAttached(listItemB)) {
                        return 1;
                    }
                    return 0;
                }

                LayoutNode nodeA = ComposeUtilsKt.requireLayoutNode(listItemA);
                LayoutNode nodeB = ComposeUtilsKt.requireLayoutNode(listItemB);
                // The same node on both sides returns 0 at once, before any arrays are built.
                if (UtilityHelpers.safeEquals(nodeA, nodeB)) {
                    return 0;
                }

                // 1. Collect the ancestors of each node, root first.
                Object[] parentsA = new LayoutNode[16];
                // Counts the entries held in parentsA; the array's length is only its capacity.
                int parentAIndex = 0;
                LayoutNode layoutNodeA = nodeA;
                while (layoutNodeA != null) {
                    int newAIndex = parentAIndex + 1;

                    // Capacity at least doubles: a 17th entry in a 16-slot array yields
                    // Math.max(17, 32) = 32 slots.
                    if (parentsA.length < newAIndex) { // Grow the array when full.
                        int oldCap = parentsA.length;
                        Object[] copy = new Object[Math.max(newAIndex, oldCap * 2)];
                        System.arraycopy(parentsA, 0, copy, 0, oldCap);
                        parentsA = copy;
                    }
                    // Every entry moves up one slot so the new node lands at index 0, which leaves
                    // the last node found first and nodeA last.
                    if (parentAIndex != 0) { // Shift the entries to insert at the front.
                        System.arraycopy(parentsA, 0, parentsA, 0 + 1, parentAIndex + 0);
                    }
                    parentsA[0] = layoutNodeA;
                    parentAIndex = newAIndex;

                    // The loop stops once G() returns null.
                    layoutNodeA = layoutNodeA.G();
                }

                Object[] parentsB = new LayoutNode[16];
                int parentBIndex = 0;
                LayoutNode layoutNodeB = nodeB;
                while (layoutNodeB != null) {
                    int newBIndex = parentBIndex + 1;

                    if (parentsB.length < newBIndex) { // Grow the array when full.
                        int oldCap = parentsB.length;
                        Object[] copy = new Object[Math.max(newBIndex, oldCap * 2)];
                        System.arraycopy(parentsB, 0, copy, 0, oldCap);
                        parentsB = copy;
                    }
                    if (parentBIndex != 0) { // Shift the entries to insert at the front.
                        System.arraycopy(parentsB, 0, parentsB, 0 + 1, parentBIndex + 0);
                    }
                    parentsB[0] = layoutNodeB;
                    parentBIndex = newBIndex;

                    layoutNodeB = layoutNodeB.G();
                }

                // 2. Walk down both ancestor lists from the root until they differ.
                final int min = Math.min(parentAIndex - 1, parentBIndex - 1);
                // min is the last index that both lists have, so the loop never reads past the
                // shorter list.
                if (min >= 0) {
                    for (int i = 0; ; i++) {
                        // The first index where the lists differ decides the order, by the H()
                        // values of the two entries there.
                        if (!UtilityHelpers.safeEquals(parentsA[i], parentsB[i])) {
                            // 3. Compare the first ancestors that differ.
                            return UtilityHelpers.compareInts(((LayoutNode) parentsA[i]).H(), ((LayoutNode) parentsB[i]).H());
                        }

                        // When all shared entries match, one list is a prefix of the other. For
                        // example, lists [r, x] and [r, x, y] give min = 1 and match at 0 and 1,
                        // so no order is found; the code logs an error and returns 0.
                        if (i == min) {
                            break;
                        }
                    }
                }
                Logger3.error("Could not find a common ancestor between the two FocusModifiers.");
                return 0;
            }
            case 1: {
                SemanticsEntry nodeA = (SemanticsEntry) left;
                SemanticsEntry nodeB = (SemanticsEntry) right;
                Rect2 a = nodeA.getBounds();
                Rect2 b = nodeB.getBounds();
                // Float.compare puts -0.0 before 0.0 and NaN after every other value, unlike the <
                // operator.
                int cmp = Float.compare(a.left, b.left);
                if (cmp != 0) {
                    return cmp;
                } else {
                    cmp = Float.compare(a.top, b.top);
                    if (cmp != 0) {
                        return cmp;
                    } else {
                        cmp = Float.compare(a.bottom, b.bottom);
                        return cmp != 0 ? cmp : Float.compare(a.right, b.right);
                    }
                }
            }
            case 2: {
                LayoutNode nodeA = (LayoutNode) left;
                LayoutNode nodeB = (LayoutNode) right;
                // Bigger values come first.
                int cmp = UtilityHelpers.compareInts(nodeB.q, nodeA.q);
                // Ties on q fall to hashCode order, so two distinct nodes with equal q return 0
                // only when their hash codes also match.
                return cmp != 0 ? cmp : UtilityHelpers.compareInts(nodeA.hashCode(), nodeB.hashCode());
            }
            case 3: {
                SemanticsEntry nodeA = (SemanticsEntry) left;
                SemanticsEntry nodeB = (SemanticsEntry) right;
                Rect2 a = nodeA.getBounds();
                Rect2 b = nodeB.getBounds();
                // The arguments are swapped here, so right and later left sort in descending order
                // while top and bottom stay ascending.
                int cmp = Float.compare(b.right, a.right);
                if (cmp != 0) {
                    return cmp;
                } else {
                    cmp = Float.compare(a.top, b.top);
                    if (cmp != 0) {
                        return cmp;
                    } else {
                        cmp = Float.compare(a.bottom, b.bottom);
                        return cmp != 0 ? cmp : Float.compare(b.left, a.left);
                    }
                }
            }
            case 4: {
                Pair a = (Pair) left;
                Pair b = (Pair) right;
                // Only the first rectangle of each pair counts: pairs whose tops and bottoms are
                // equal compare equal, whatever else they hold.
                Rect2 rectA = (Rect2) a.getFirst();
                Rect2 rectB = (Rect2) b.getFirst();
                int cmp = Float.compare(rectA.top, rectB.top);
                if (cmp != 0) {
                    return cmp;
                } else {
                    return Float.compare(rectA.bottom, rectB.bottom);
                }
            }
            case 5: {
                // Ascending by start; case 6 below computes exactly the same result.
                return Integer.valueOf(((ItemRange) left).start).compareTo(((ItemRange) right).start);
            }
            case 7: {
                // The Long times are compared by their natural order; a null time on the left
                // throws NullPointerException when it is unboxed. Case 8 repeats this case.
                Long a = ((StopTime) left).getTime();
                Long b = ((StopTime) right).getTime();
                //noinspection unchecked
                return ((Comparable) a).compareTo(b);
            }
            case 8: {
                Long a = ((StopTime) left).getTime();
                Long b = ((StopTime) right).getTime();
                //noinspection unchecked
                return ((Comparable) a).compareTo(b);
            }
            case 9: {
                String a = (String) left;
                String b = (String) right;

                // Characters before index 4 are not compared.
                int min = Math.min(a.length(), b.length());
                // Comparison starts at index 4, so strings that differ only in their first four
                // characters compare equal when their lengths match. For example, "abcdX" against
                // "wxyzA" compares 'X' with 'A' and returns 1.
                for (int index = 4; index < min; index++) {
                    char charA = a.charAt(index);
                    char charB = b.charAt(index);
                    if (charA != charB) {
                        // The result is reduced to -1 or 1 whatever the size of the gap between
                        // the characters.
                        return UtilityHelpers.compareInts(charA, charB) < 0 ? -1 : 1;
                    }
                }
                // When no compared character differs, the shorter string sorts first, so "abcd"
                // comes before "abcdE".
                int lengthA = a.length();
                int lengthB = b.length();
                if (lengthA == lengthB) {
                    return 0;
                }
                return lengthA < lengthB ? -1 : 1;
            }
            case 10: {
                View a = (View) left;
                View b = (View) right;
                WeakHashMap viewMap = ViewSupport.viewMap;
                // A NaN elevation is neither greater nor smaller than the other, so this case
                // returns 0 for it.
                float zA = a.getZ();
                float zB = b.getZ();
                // Higher elevation comes first.
                return zA > zB ? -1 : (zA < zB ? 1 : 0);
            }
            case 11: {
                LayoutNode nodeA = (LayoutNode) left;
                LayoutNode nodeB = (LayoutNode) right;
                // Ascending by q, the reverse of case 2, with the same hashCode tie-break.
                int cmp = UtilityHelpers.compareInts(nodeA.q, nodeB.q);
                return cmp != 0 ? cmp : UtilityHelpers.compareInts(nodeA.hashCode(), nodeB.hashCode());
            }
            case 12: {
                // Ascending by index, taken as the difference of the two unboxed values.
                Integer a = ((IndexedEntry) left).index;
                Integer b = ((IndexedEntry) right).index;
                //noinspection RedundantCast
                return a - (int) b;
            }
            case 13: {
                ListState stateA = (ListState) left;
                ListState stateB = (ListState) right;

                // States without a view go last.
                boolean containsA = stateA.view == null;
                boolean containsB = stateB.view == null;
                // A state with a view comes before one without.
                if (containsA != containsB) {
                    return containsA ? 1 : -1;
                }

                // Among states alike in that respect, the immediate ones come first.
                if (stateA.immediate != stateB.immediate) {
                    return stateA.immediate ? -1 : 1;
                }

                // Higher velocity comes first: velocities 5 and 3 give 3 - 5 = -2, which puts
                // stateA ahead.
                int cmp = stateB.velocity - stateA.velocity;
                if (cmp != 0) {
                    return cmp;
                }

                // The last tie-break puts the smaller distance first.
                return stateA.distance - stateB.distance;
            }
            case 14: {
                // Orders pairs by the score of their second element, ascending.
                ScoredMatch scoredA = (ScoredMatch) ((Pair) left).getSecond();
                ScoredMatch scoredB = (ScoredMatch) ((Pair) right).getSecond();
                return Float.valueOf(scoredA.score).compareTo(scoredB.score);
            }
            // Uses the arguments' own natural ordering.
            case 15: {
                //noinspection unchecked,rawtypes
                return ((Comparable) left).compareTo((Comparable) right);
            }
            case 16: {
                // Right and left are swapped, so higher ranks come first.
                return ComposeHelpers.compareNullable(((RankedItem) right).rank, ((RankedItem) left).rank);
            }
            case 17: {
                OrderedItem a = (OrderedItem) left;
                OrderedItem b = (OrderedItem) right;
                // Ascending by order, taken as the difference of the two values.
                return a.order - b.order;
            }
            case 21: {
                // Ascending by type; case 22 swaps the sides to get descending order.
                Integer a = ((TypedEntry) left).type;
                Integer b = ((TypedEntry) right).type;
                //noinspection RedundantCast
                return a.compareTo((int) b);
            }
            case 22: {
                Integer a = ((TypedEntry) right).type;
                Integer b = ((TypedEntry) left).type;
                //noinspection unchecked
                return ((Comparable) a).compareTo(b);
            }
            case 23: {
                // Double.compareTo puts NaN after every other value; cases 23 and 24 differ only
                // in the class they cast to.
                Double a = ((DoubleValue) left).value;
                Double b = ((DoubleValue) right).value;
                //noinspection RedundantCast
                return a.compareTo((double) b);
            }
            case 24: {
                Double a = ((VoiceInstructions2) left).value;
                Double b = ((VoiceInstructions2) right).value;
                //noinspection RedundantCast
                return a.compareTo((double) b);
            }
            case 25: {
                // Orders map entries by their Integer keys; case 26 is identical.
                Integer a = (Integer) ((Map.Entry) left).getKey();
                Integer b = (Integer) ((Map.Entry) right).getKey();
                return ComposeHelpers.compareNullable(a, b);
            }
            case 26: {
                Integer a = (Integer) ((Map.Entry) left).getKey();
                Integer b = (Integer) ((Map.Entry) right).getKey();
                return ComposeHelpers.compareNullable(a, b);
            }
            case 28: {
                // Ascending by offset, through the same helper that the entry-key cases use.
                return ComposeHelpers.compareNullable(((OffsetItem) left).offset, ((OffsetItem) right).offset);
            }
            case 6: {
                return Integer.valueOf(((ItemRange) left).start).compareTo(((ItemRange) right).start);
            }
            default:
                return ComposeHelpers.compareNullable(((PositionItem) left).position, ((PositionItem) right).position);
        }
    }
}
