/*
 * Wraps an int function so it can be applied to a ULongValue holding two packed 32-bit halves;
 * both kind values give the same result.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

public final class ULongTransform extends AbstractArityFunction implements Function1 {
    public final byte kind;
    public final Function1 transform;

    public ULongTransform(Function1 callback, byte b) {
        super(1);
        this.kind = b;
        this.transform = callback;
    }

    // Transforms the low 32 bits and keeps the high 32 bits.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                long j = ((ULongValue) obj).packedValue;
                Function1 callback = this.transform;
                // Masking keeps a negative result from spilling into the high half: with packed
                // value 0x500000003 and a function returning -1, the low half becomes 0xFFFFFFFF
                // and the high half stays 5.
                return new ULongValue((((Number) callback.invoke(Integer.valueOf((int) (j & 4294967295L)))).intValue() & 4294967295L) | ((long) (int) (j >> 32) << 32));
            default:
                long j2 = ((ULongValue) obj).packedValue;
                Function1 callback2 = this.transform;
                return new ULongValue((((Number) callback2.invoke(Integer.valueOf((int) (j2 & 4294967295L)))).intValue() & 4294967295L) | ((long) (int) (j2 >> 32) << 32));
        }
    }
}
