/*
 * Immutable value holding an item, a start and end position and a string tag, and it rejects
 * reversed ranges on construction. copy builds a variant of an existing range, and equality and
 * hashing cover all four fields.
 */
package unnamed;

public final class ItemRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public ItemRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal start and end is allowed, so empty ranges pass; start 5 with end 3 is rejected.
        if (!(start <= end)) {
            Assertions2.throwIllegalArgument("Reversed range is not supported");
        }
    }

    // Bits of mask pick which values are taken from range instead of the arguments.
    public static ItemRange copy(ItemRange range, SpanItem item, int end, int mask) {
        // For example, mask 5 sets bits 1 and 4, so both item and end come from range and the
        // arguments are ignored; mask 0 takes both from the arguments. Start and tag always come
        // from range.
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int start = range.start;
        int newEnd = (mask & 4) != 0 ? range.end : end;
        String tag = range.tag;
        return new ItemRange(start, newEnd, newItem, tag);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemRange)) {
            return false;
        }
        ItemRange other = (ItemRange) o;
        if (!UtilityHelpers.safeEquals(item, other.item)) {
            return false;
        }
        if (start != other.start) {
            return false;
        }
        if (end != other.end) {
            return false;
        }
        if (!UtilityHelpers.safeEquals(tag, other.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object item = this.item;
        int result = (item == null ? 0 : item.hashCode()) * 31;
        int withStart = HashCombiner.hashInt(start, result, 31);
        int withEnd = HashCombiner.hashInt(end, withStart, 31);
        return tag.hashCode() + withEnd;
    }

    @Override
    public final String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }

    public ItemRange(int start, int end, Object item) {
        // The tag defaults to the empty string.
        this(start, end, item, "");
    }
}
