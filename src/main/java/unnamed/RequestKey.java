package unnamed;

public final class RequestKey extends CacheKey {
    public final RouteId request;
    public final TripIdAndServiceDate target;
    public final KeyValuePair option;
    public final Listener listener;

    public RequestKey(RouteId request, TripIdAndServiceDate target, KeyValuePair option, Listener listener) {
        super();
        this.request = request;
        this.target = target;
        this.option = option;
        this.listener = listener;
    }

    @Override
    public final boolean matches(CacheKey other) {
        if (!(other instanceof RequestKey)) {
            return false;
        }
        RequestKey key = (RequestKey) other;
        if (!Equality.areEqual(this.request, key.request)) {
            return false;
        }
        if (!Equality.areEqual(this.target, key.target)) {
            return false;
        }
        return Equality.areEqual(listener, key.listener);
    }
}
