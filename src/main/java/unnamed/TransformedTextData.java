/*
 * Pairs a transformed text with its offset mapping and gives the pair value semantics. Equals
 * compares the text through ComposeRuntimeKt.areEqual and the mapping through its own equals.
 * HashCode combines both the same way.
 */
package unnamed;

public final class TransformedTextData {
    public final Modifier2 text;
    public final OffsetMapping offsetMapping;

    public TransformedTextData(Modifier2 text, OffsetMapping offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TransformedTextData) {
                TransformedTextData other = (TransformedTextData) obj;
                if (ComposeRuntimeKt.areEqual(this.text, other.text) && this.offsetMapping.equals(other.offsetMapping)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Text hash times 31 plus mapping hash: text hash 2 and mapping hash 5 give 67.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is TransformedText, not the class name.
        return "TransformedText(text=" + this.text + ", offsetMapping=" + this.offsetMapping + ')';
    }
}
