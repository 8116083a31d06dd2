/*
 * Lazily splits input.text into the ranges between the matches that input.matcher finds, and
 * yields each range as an IntRange. hasNext and next share one look-ahead slot: advance fills
 * currentRange and sets state, and next empties it again so the following call computes the next
 * range. limit marks where the next range begins and position marks where the next search starts.
 * A position of -1 means the final range has already been produced.
 */
package unnamed;

import java.util.Iterator;

public final class RangeSequenceIterator implements Iterator, MappedMarker {
    public final MatcherInput input;
    // -1: next range not computed yet, 0: no more ranges, 1: currentRange is ready
    public int state;
    public int position;
    public int limit;
    public int count;
    public IntRange currentRange;

    public RangeSequenceIterator(MatcherInput input) {
        this.input = input;
        this.state = -1;
        CharSequence text = input.text;
        this.limit = ListUtils.createRange(0, 0, text.length());
        this.position = limit;
    }

    public final void advance() {
        MatcherInput input = this.input;
        CharSequence text = input.text;
        int pos = this.position;
        if (pos < 0) {
            state = 0;
            currentRange = null;
            return;
        }
        // With a positive input.limit, at most that many ranges are produced. The call that brings
        // count up to the limit returns the whole rest of the text as the last range.
        int inputLimit = input.limit;
        if (inputLimit > 0) {
            count++;
            if (count >= inputLimit) {
                currentRange = new IntRange(limit, text.length() - 1, 1);
                position = -1;
                state = 1;
                return;
            }
        }
        if (pos > text.length()) {
            currentRange = new IntRange(limit, text.length() - 1, 1);
            position = -1;
        } else {
            // The matcher returns a pair of match start and match length, or null when no match
            // remains. Example: with limit 0, a match at 1 of length 1 gives range until(0, 1) and
            // moves both limit and position to 2.
            IntPair indexAndLength = (IntPair) input.matcher.invoke(text, pos);
            if (indexAndLength == null) {
                currentRange = new IntRange(limit, text.length() - 1, 1);
                position = -1;
            } else {
                int matchStart = ((Number) indexAndLength.first).intValue();
                int matchLength = ((Number) indexAndLength.second).intValue();
                currentRange = ListUtils.until(limit, matchStart);
                limit = matchStart + matchLength;
                // an empty match moves the search one character further
                position = limit + (matchLength == 0 ? 1 : 0);
            }
        }
        state = 1;
    }

    @Override
    public boolean hasNext() {
        if (state == -1) {
            advance();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state == -1) advance();
        if (state == 0) {
            SpecUtils.throwNoSuchElement();
            return null;
        }
        IntRange result = currentRange;
        result.getClass();
        currentRange = null;
        state = -1;
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
