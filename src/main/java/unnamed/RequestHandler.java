package unnamed;

/**
 * A data source that answers EqualityBase requests (the online API, the offline database...):
 * canHandle tells whether it takes a request, load answers it (blocking), isCacheable whether the
 * answer may be kept and reused, cancel gives up a request in flight.
 */
public interface RequestHandler {
    boolean canHandle(EqualityBase request);

    boolean isCacheable(EqualityBase request);

    LoadResponse load(EqualityBase request);

    void cancel(EqualityBase request);
}
