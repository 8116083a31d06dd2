package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers of the fragments' viewModels() delegates, merged by R8 and chosen by kind:
 * kinds 1, 21 and 27 wrap another producer and return what it gives (the ViewModelStoreOwner);
 * the others (0, 20, 26) return their fragment itself.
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
        switch (kind) {
            case 1:
            case 21:
            case 27:
                return ((Function0<?>) target).invoke();
            default:
                return target;
        }
    }
}
