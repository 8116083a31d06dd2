/*
 * Computes a key for each position of a list where a separator row is interleaved after every step
 * items from start. An item position is mapped back to its item and passed through transform, and
 * a separator position yields a numbered separator key.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class IndexedTransform implements Function1 {
    public final List items;
    public final byte step;
    public final int start;
    public final Function1 transform;

    public IndexedTransform(int start, int step, Function1 transform, List items) {
        this.start = start;
        this.step = (byte) step;
        this.transform = transform;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        int start = this.start;
        int step = this.step;
        // every (step + 1)-th position from start is a separator; the rest map to items
        if (intValue < start || (intValue - start) % (step + 1) != 0) {
            if (intValue >= start) {
                // Subtracts the separators at or before this position: with start 2 and step 3,
                // position 7 passes separators at 2 and 6, so it reads item 5.
                intValue -= ((intValue - start) / (step + 1)) + 1;
            }
            Object item = this.items.get(intValue);
            Object invoke = this.transform.invoke(item);
            // A null from transform falls back to the item's index as the key.
            return invoke == null ? Integer.valueOf(intValue) : invoke;
        }
        // Separators are numbered from 0, so in that example position 6 gives separator 1.
        return HashUtil.formatIndex(intValue < start ? -1 : (intValue - start) / (step + 1), "");
    }
}
