/*
 * Builds a modifier element from its parameters, with bits of a flags mask choosing defaults in
 * place of some arguments. It also repacks a size value, replacing either NaN component with zero.
 */
package unnamed;
import androidx.compose.ui.Modifier;

public abstract class ms1 {
    /**
     * Two shared ls1 defaults that differ only in the kind byte; a is the default function used in
     * a(...).
     */
    public static final ls1 a = new ls1(3, null, (byte) 0);
    public static final ls1 b = new ls1(3, null, (byte) 1);

    public static Modifier a(Modifier modifier, os1 spacing, ta5 align, boolean isEnabled, rs4 key, boolean eager, ho2 composeContentFunction, ho2 composeContentFunction2, boolean inverted, int flags) {
        // Bit 0x8 replaces key with null, bit 0x20 swaps in the default a, and bit 0x80 forces
        // inverted to false. For example, flags 0xA8 applies all three.
        rs4 key1 = (flags & 8) != 0 ? null : key;
        ho2 cf = (flags & 0x20) != 0 ? a : composeContentFunction;
        return modifier.d(new js1(spacing, align, isEnabled, key1, eager, cf, composeContentFunction2, (flags & 0x80) != 0 ? false : inverted));
    }

    public static final long b(long size) {
        float width;
        // A NaN width becomes 0, and the height gets the same treatment in the return, so the
        // packed result never carries NaN.
        if (Float.isNaN(kc8.b(size))) {
            width = 0.0f;
        } else {
            width = kc8.b(size);
        }
        return SpUnits.b(width, !Float.isNaN(kc8.c(size)) ? kc8.c(size) : 0.0f);
    }
}
