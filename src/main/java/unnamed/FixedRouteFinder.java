/*
 * A connection plan that already holds its route: it reports ready at once and returns that route.
 * cancel, retry, connect and reconnect all throw IllegalStateException, since there is nothing
 * left to do.
 */
package unnamed;

public final class FixedRouteFinder implements ConnectionPlan {

    public final ConnectionHandle route;

    public FixedRouteFinder(ConnectionHandle route) {
        // getClass rejects a null route when the plan is built.
        route.getClass();
        this.route = route;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ConnectionHandle getRoute() {
        return this.route;
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final ConnectionPlan retry() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final ConnectOutcome connect() {
        throw new IllegalStateException("already connected");
    }

    @Override
    public final ConnectOutcome reconnect() {
        throw new IllegalStateException("already connected");
    }
}
