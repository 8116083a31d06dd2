/*
 * Zero-argument function object whose invoke builds a fresh ProducedValue on every call. A single
 * shared instance is kept in INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class NewInstanceFunction extends FunctionReferenceBase implements Function0 {
    public static final NewInstanceFunction INSTANCE;

    static {
        // Describes the referenced no-argument constructor to the base class with arity 0.
        INSTANCE = new NewInstanceFunction(0, ProducedValue.class, "<init>", "<init>()V", 0);
    }

    public NewInstanceFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return new ProducedValue();
    }
}
