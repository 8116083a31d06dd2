package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of a fragment's view-model lazy: kind 16 gives the fragment held, kind 17
 * the value of the producer held.
 */
public final class KindedHolder implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public KindedHolder(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 17) {
            return ((Function0<?>) this.target).invoke();
        }
        return this.target;
    }
}
