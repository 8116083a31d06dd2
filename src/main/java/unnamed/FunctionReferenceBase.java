/*
 * Backs a function reference with a fixed arity, an owner class, a name, a signature and an
 * optional bound receiver. Equality and hashing use those parts, and text falls back to the
 * computed reflective callable when one is available.
 */
package unnamed;
import kotlin.Function;

public class FunctionReferenceBase extends CallableReference implements ArityFunction, KCallable, Function {
    private final byte arity;

    public FunctionReferenceBase(int i, Object obj, Class cls, String str, String str2, int i2) {
        // Only the lowest bit of i2 is passed on as the superclass flag; the other bits are
        // ignored.
        super(obj, cls, str, str2, (i2 & 1) == 1);
        // Arity is kept as a byte, so values above 127 wrap to negative numbers.
        this.arity = (byte) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FunctionReferenceBase) {
            FunctionReferenceBase functionReferenceBase = (FunctionReferenceBase) obj;
            // Two references are equal only when name, signature, owner and receiver all match,
            // and a null receiver on both sides counts as equal.
            if (getName().equals(functionReferenceBase.getName()) && getSignature().equals(functionReferenceBase.getSignature()) && UtilityHelpers.safeEquals(receiver, functionReferenceBase.receiver) && getOwner().equals(functionReferenceBase.getOwner())) {
                return true;
            }
            return false;
        } else if (obj instanceof KCallable) {
            return obj.equals(compute());
        } else {
            return false;
        }
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The receiver is left out of the hash. For owner hash 1, name hash 2 and signature hash
        // 3, the result is (2 + 1*31)*31 + 3 = 1026.
        return getSignature().hashCode() + ((getName().hashCode() + (getOwner().hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        KCallable compute = compute();
        if (compute != this) {
            return compute.toString();
        }
        // The name "<init>" marks a constructor reference.
        if ("<init>".equals(getName())) {
            return "constructor (Kotlin reflection is not available)";
        }
        return "function " + getName() + " (Kotlin reflection is not available)";
    }

    public FunctionReferenceBase(int i, Class cls, String str, String str2, int i2) {
        // Builds an unbound reference that uses NoReceiver as its receiver.
        this(i, NoReceiver.INSTANCE, cls, str, str2, i2);
    }
}
