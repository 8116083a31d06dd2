/*
 * Keeps the latest LocationState, lists of pending actions and observers, and a scope built by
 * gk1.d at construction. decode ignores its argument and returns currentState, which is null until
 * assigned. createRequest ignores its request and passes a SuspendBody bound to this holder to
 * t3a.r.
 */
package unnamed;

import java.util.ArrayList;

public final class ScopedStateHolder implements ValueCodec {
    public final a71 scope = gk1.d(zg1.c);
    public LocationState currentState;
    public ArrayList pendingActions = new ArrayList<>();
    public final ArrayList observers = new ArrayList<>();
    public ReplayRouteSampler listener;
    public PlaceMenuHelper menuHelper;
    public final StateHolderCallback dispatcher = new StateHolderCallback(this);

    public ScopedStateHolder() {}

    @Override
    public final Object decode(suspendLambda pathExpression) {
        return this.currentState;
    }

    @Override
    public final en0 createRequest(LocationRequest3 request) {
        ScopedStateHolder holder = this;
        return t3a.r(new SuspendBody(holder, null, (byte) 23));
    }
}
