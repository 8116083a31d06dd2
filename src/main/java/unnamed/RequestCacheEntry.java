package unnamed;

import java.util.Comparator;

/** An answer RequestManager2 keeps for reuse: the request, its answer and when it came. */
public final class RequestCacheEntry {
    /** Oldest first, so trimming keeps the newest entries at the end. */
    public static final Comparator<Object> BY_TIME =
            (a, b) -> Long.compare(((RequestCacheEntry) a).timestamp, ((RequestCacheEntry) b).timestamp);

    public EqualityBase request;
    public LoadResponse result;
    public long timestamp;
}
