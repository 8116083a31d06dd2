package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Suspend blocks the shrinker merged into one class, told apart by kind; each runs as a coroutine
 * body (invoke(scope, continuation)).
 * <ul>
 * <li>4: MainActivity.onCreate for the free tier, on the IO dispatcher: AdManager.ensureInitialized()
 * (the ads SDK set-up; it returns at once for a paying tier).</li>
 * <li>2 (MainActivity.onResume), 20, 21 (LocationPermissionFragment after the permission was
 * granted), 28 (NearbyStopsViewModel2): their bodies exist nowhere in the tree; they end at
 * once.</li>
 * </ul>
 */
public final class SuspendTaskLambda implements Function2<Object, Object, Object> {
    public final Object target;
    public final byte kind;

    public SuspendTaskLambda(Object target, Continuation<?> completion, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (kind) {
            case 4:
                return AdManager.INSTANCE.ensureInitialized((Continuation<? super Unit>) continuation);
            default:
                return Unit.INSTANCE;
        }
    }
}
