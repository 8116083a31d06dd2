/*
 * Packs two floats into one long and formats such a packed value; UNSPECIFIED holds NaN in both
 * halves.
 */
package unnamed;

public abstract class InlineDensity {
    public static final long UNSPECIFIED;
    public static final int ZERO_FLAG = 0;

    static {
        float f = Float.NaN;
        UNSPECIFIED = packFloats(f, f);
    }

    // Density in the high 32 bits, font scale in the low 32 bits
    public static long packFloats(float f, float f2) {
        // The low word is masked to 32 bits so a negative int's sign extension cannot overwrite
        // the high half.
        return (((long) Float.floatToRawIntBits(f)) << 32) | (Float.floatToRawIntBits(f2) & 4294967295L);
    }

    public static String toDensityString(long j) {
        // Unpacks using the same shift and mask that packFloats uses.
        return HashUtil.concat("InlineDensity(density=", Float.intBitsToFloat((int) (j >> 32)), ", fontScale=",
                Float.intBitsToFloat((int) (j & 4294967295L)), ")");
    }
}
