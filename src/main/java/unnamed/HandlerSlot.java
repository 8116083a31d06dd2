package unnamed;

/**
 * One data source of a RequestManager2: its handler, its type (1 the region database, 2 the online
 * API; a RetryPolicy2 may ask for one type) and whether it is enabled (updateAvailability switches
 * the online one with the realtime setting).
 */
public class HandlerSlot {
    public final RequestHandler handler;
    public final int type;
    public boolean enabled;

    public HandlerSlot(RequestHandler handler, int type, boolean enabled) {
        this.handler = handler;
        this.type = type;
        this.enabled = enabled;
    }
}
