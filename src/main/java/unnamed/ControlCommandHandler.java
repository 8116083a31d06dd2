/*
 * Acts on a command whose parameter map carries a start, stop or cancel key, working on state
 * taken from the request. The keys are checked in that order and only the first one present is
 * acted on. Each branch ends by calling d() on that state, and the result is always Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.Map;

public final class ControlCommandHandler implements CommandHandler {
    @Override
    public final int getPriority() {
        return 8;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Object handle(ads_mobile_sdk.r31 request, Map params, d71 continuation) {
        // Start and stop call incrementAndGet and decrementAndGet on l, so repeated starts must be
        // balanced by the same number of stops.
        if(params.keySet().contains("start")) {
            ads_mobile_sdk.g41 startState = request.b();
            startState.l.incrementAndGet();
            startState.d();
            return Unit.INSTANCE;
        }
        if(params.keySet().contains("stop")) {
            ads_mobile_sdk.g41 stopState = request.b();
            stopState.l.decrementAndGet();
            stopState.d();
            return Unit.INSTANCE;
        }
        // Cancel sets the flag k before launching the coroutine in scope c, so the coroutine sees
        // the flag already set.
        if(params.keySet().contains("cancel")) {
            ads_mobile_sdk.g41 cancelState = request.b();
            cancelState.k.set(true);
            Await.startCoroutineDefault(cancelState.c, null, null, new ads_mobile_sdk.v31(cancelState, null, (byte) 1), 3);
            cancelState.d();
        }
        return Unit.INSTANCE;
    }
}
