package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * MapFragment3's background load of its marker manager (launched in onMapReady on a background
 * dispatcher): MarkerManager.load() reads the region's stops and stations, then the markers are
 * redrawn on the main thread. kind is the shrinker's lambda number (12) and changes nothing.
 */
public final class MarkerLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapOverlayLayer manager;
    public final byte kind;

    public MarkerLoadTask(MapOverlayLayer manager, Continuation continuation, byte kind) {
        super(2, continuation);
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MarkerLoadTask(this.manager, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MarkerLoadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        ((MarkerManager) this.manager).load();
        return Unit.INSTANCE;
    }
}
