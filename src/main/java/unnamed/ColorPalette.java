/*
 * Immutable value of eight packed long colour values with value equality. equals compares the
 * fields pairwise through ColorEquality.same and requires the exact same class, so a subclass
 * instance never equals a ColorPalette. hashCode is built from the same eight fields, so palettes
 * that compare equal field by field also hash alike whenever same agrees with plain long equality.
 */
package unnamed;

public final class ColorPalette {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;
    public final long seventh;
    public final long eighth;

    public ColorPalette(long first, long second, long third, long fourth, long fifth, long sixth, long seventh, long eighth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A null or a different runtime class is unequal; identity short-circuits to true
            // before any field comparison.
            if (obj != null && ColorPalette.class == obj.getClass()) {
                ColorPalette colorPalette = (ColorPalette) obj;
                int stable = ColorValue.stability;
                return ColorEquality.same(this.first, colorPalette.first) && ColorEquality.same(this.second, colorPalette.second) && ColorEquality.same(this.third, colorPalette.third) && ColorEquality.same(this.fourth, colorPalette.fourth) && ColorEquality.same(this.fifth, colorPalette.fifth) && ColorEquality.same(this.sixth, colorPalette.sixth) && ColorEquality.same(this.seventh, colorPalette.seventh) && ColorEquality.same(this.eighth, colorPalette.eighth);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int stable = ColorValue.stability;
        // Folds the fields from first to seventh in declaration order, each through combine with
        // multiplier 31, then adds the hash of eighth; reordering fields changes every hash value.
        return Long.hashCode(this.eighth) + BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine(BoolHashCombiner.combine(Long.hashCode(this.first) * 31, this.second, 31), this.third, 31), this.fourth, 31), this.fifth, 31), this.sixth, 31), this.seventh, 31);
    }
}
