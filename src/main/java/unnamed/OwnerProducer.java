package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of the fragments' viewModels() delegates, merged by R8 and chosen by kind.
 * They come in pairs: an even kind (0, 8, 10, 12, 20, 26) returns its fragment itself, the odd one
 * after it wraps that producer and returns what it gives (the ViewModelStoreOwner).
 */
public final class OwnerProducer implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public OwnerProducer(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return (kind & 1) != 0 ? ((Function0<?>) target).invoke() : target;
    }
}
