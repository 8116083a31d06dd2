/*
 * Iterates over the StringValue it was given, one position per call, and returns a new StringValue
 * each time. A byte fixed at construction picks the output: with 0, next returns the position
 * itself as a decimal string, and with any other value it returns the character at that position.
 * For "ab", mode 0 yields "0" then "1", and mode 1 yields "a" then "b".
 */
package unnamed;

import java.util.Iterator;

public final class StringIndexIterator implements Iterator {
    public final /* synthetic */ byte $r8$classId;
    public final /* synthetic */ StringValue thisRef;
    /**
     * Next position to return. It only moves forward, so each iterator makes a single pass.
     */
    public int index;

    public StringIndexIterator(StringValue stringValue, byte b) {
        this.$r8$classId = b;
        this.thisRef = stringValue;
        this.index = 0;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        int i;
        StringValue source;
        // Both branches test the same bound: the length of the source string, read on every call.
        switch (this.$r8$classId) {
            case 0:
                i = this.index;
                source = this.thisRef;
                return i < source.value.length();
            default:
                i = this.index;
                source = this.thisRef;
                return i < source.value.length();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        StringValue stringValue;
        int i;
        StringValue source;
        int i2;
        StringValue source2;
        String string;
        switch (this.$r8$classId) {
            case 0:
                int i3 = this.index;
                source2 = this.thisRef;
                if (i3 < source2.value.length()) {
                    i2 = this.index;
                    this.index = i2 + 1;
                    string = String.valueOf(i2);
                    stringValue = new StringValue(string);
                    break;
                }
                // Past the end, Iterators.throwNoSuchElement is called and the index is not
                // advanced.
                Iterators.throwNoSuchElement();
                return null;
            default:
                i = this.index;
                source = this.thisRef;
                if (i < source.value.length()) {
                    i2 = this.index;
                    this.index = i2 + 1;
                    // A one-character string is built from the character at the old index before
                    // the index is incremented.
                    string = String.valueOf(source.value.charAt(i2));
                    stringValue = new StringValue(string);
                    break;
                }
                Iterators.throwNoSuchElement();
                return null;
        }
        return stringValue;
    }
}
