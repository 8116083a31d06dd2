package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The screens' reload button as a reference to their view model's reload, by kind: 0 the mobility stations,
 * 1 the mobility stations list (its load runs again after a failed one), 3 the nearby screen (a full reload),
 * 5 a vehicle's details, 6 the vehicle list. A button press reloads with the loading state shown (refreshing
 * false), as the reference's default argument.
 */
public final class FunctionReferenceReload extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public FunctionReferenceReload(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((MobilityStationsViewModel) receiver).reload(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((StopSearchViewModel) receiver).getSearchJob().refresh(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                return ((NearbyViewModel) receiver).reload(RefreshMode.FULL);
            case 5:
                ((StopDetailsState) receiver).reload(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                ((VehicleListViewModel) receiver).reload(false);
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
