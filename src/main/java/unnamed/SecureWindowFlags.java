/*
 * Precomputes an integer window-flag mask and a few booleans from a secure mode and two switches,
 * then compares and hashes them as a value. The one-int constructor maps bit 0 of its argument
 * onto the first switch and fixes the other inputs.
 */
package unnamed;

public final class SecureWindowFlags {
    public final int flags;
    public final boolean inherit;
    public final boolean enabledA;
    public final boolean enabledB;
    public final boolean enabledC;
    public final short code;

    public SecureWindowFlags(boolean z, SecureMode secureMode, boolean z2, int i) {
        WindowPosition position = WindowDefaults.POSITION;
        // Example: z=false, SecureOn and z2=false give 262152, then 262152|8192 = 270344, then
        // 270344|512 = 270856.
        int windowFlags = z ? 262144 : 262152;
        if (secureMode == SecureMode.SecureOn) {
            windowFlags |= 8192;
        }
        // inherit records only whether the mode is Inherit. The mask itself changes only for
        // SecureOn.
        boolean z3 = secureMode == SecureMode.Inherit;
        int i2 = z2 ? windowFlags : windowFlags | 512;
        this.flags = i2;
        this.inherit = z3;
        this.enabledA = true;
        this.enabledB = true;
        this.enabledC = true;
        this.code = (short) 1002;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SecureWindowFlags) && this.flags == ((SecureWindowFlags) obj).flags && this.inherit == ((SecureWindowFlags) obj).inherit && this.enabledA == ((SecureWindowFlags) obj).enabledA && this.enabledB == ((SecureWindowFlags) obj).enabledB && this.enabledC == ((SecureWindowFlags) obj).enabledC && this.code == ((SecureWindowFlags) obj).code;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds flags and the five booleans with multiplier 31, adding a constant false in the
        // last step. The result then includes code and is multiplied once more.
        return (BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(BoolHashCombiner.hashBoolean(this.flags * 31, 31, this.inherit), 31, this.enabledA), 31, this.enabledB), 31, this.enabledC), 31, false) + this.code) * 31;
    }

    public SecureWindowFlags(int i) {
        // Example: an argument of 0 gives z true and flags 262144; an argument of 1 gives z false
        // and flags 262152. Both use Inherit and z2 true.
        this((i & 1) == 0, SecureMode.Inherit, true, 0);
    }
}
