package unnamed;

/**
 * How RequestManager2 serves one request: handlerType picks the data source by its type (-1 = any
 * enabled source), skipCache sends the request to the source even when a kept answer matches.
 */
public final class RetryPolicy2 {
    public final int handlerType;
    public final boolean skipCache;

    public RetryPolicy2(int handlerType, boolean skipCache) {
        this.handlerType = handlerType;
        this.skipCache = skipCache;
    }
}
