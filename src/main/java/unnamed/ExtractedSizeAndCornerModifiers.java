/*
 * Value pair that splits modifiers into a size-and-corner part and all the others, with field-wise
 * equality, hashing and a string form.
 */
package unnamed;

public final class ExtractedSizeAndCornerModifiers {
    public final Marker2 nonSizeOrCornerModifiers;
    public final Marker2 sizeAndCornerModifiers;

    // bit 2 of i makes nonSizeOrCornerModifiers fall back to the empty marker
    public ExtractedSizeAndCornerModifiers(Marker2 marker2, int i) {
        // This constructor always uses the empty marker for sizeAndCornerModifiers: with i = 0 it
        // builds (empty, marker2), and with i = 2 both fields are empty.
        this(EmptyMarker.INSTANCE, (i & 2) != 0 ? EmptyMarker.INSTANCE : marker2);
    }

    public ExtractedSizeAndCornerModifiers(Marker2 marker2, Marker2 marker22) {
        this.sizeAndCornerModifiers = marker2;
        this.nonSizeOrCornerModifiers = marker22;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtractedSizeAndCornerModifiers)) {
            return false;
        }
        ExtractedSizeAndCornerModifiers extractedSizeAndCornerModifiers = (ExtractedSizeAndCornerModifiers) obj;
        return ComposeRuntimeKt.safeEquals(this.sizeAndCornerModifiers, extractedSizeAndCornerModifiers.sizeAndCornerModifiers)
                && ComposeRuntimeKt.safeEquals(this.nonSizeOrCornerModifiers, extractedSizeAndCornerModifiers.nonSizeOrCornerModifiers);
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the size-and-corner hash plus the other field's hash; both fields must
        // be non-null here, whereas equals tolerates nulls.
        return this.nonSizeOrCornerModifiers.hashCode() + (this.sizeAndCornerModifiers.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ExtractedSizeAndCornerModifiers(sizeAndCornerModifiers=" + this.sizeAndCornerModifiers + ", nonSizeOrCornerModifiers=" + this.nonSizeOrCornerModifiers + ")";
    }
}
