package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import transit.model.Place;

/**
 * The coroutine body of a place lookup (launched on the IO dispatcher in the resolver's scope): runs
 * the lookup and, when it finds a place and the action mode is still open, hands it over on the main
 * thread.
 */
public final class ResolveTask implements Function2 {
    public final PlaceLookup lookup;
    public final PlaceNameResolver resolver;
    public final byte kind;

    public ResolveTask(PlaceLookup lookup, PlaceNameResolver resolver, Continuation completion, byte kind) {
        this.lookup = lookup;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Place place = (Place) lookup.invoke();
        if (place != null && resolver.scope.job.isActive()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (resolver.scope.job.isActive()) {
                    lookup.deliver(place);
                }
            });
        }
        return Unit.INSTANCE;
    }
}
