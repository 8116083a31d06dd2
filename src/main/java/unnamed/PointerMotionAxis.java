/*
 * Int wrapper compared and hashed by value alone, so two instances built from 3 are equal and
 * share a hash; toString prints the value inside a fixed prefix and a closing parenthesis.
 */
package unnamed;

public final class PointerMotionAxis {
    public final int value;

    public PointerMotionAxis(int value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PointerMotionAxis) {
            int value = ((PointerMotionAxis) other).value;
            if (this.value == value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return BoolHashCombiner.format(value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
    }
}
