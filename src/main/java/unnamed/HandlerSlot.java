package unnamed;

/**
 * One handler of a RequestManager2 chain: the handler, its type (1 = the region's offline database, 2 = the realtime
 * API; a retry policy can ask for one type) and whether it takes requests now (updateAvailability switches type 2).
 */
public final class HandlerSlot {
    public final RequestHandler handler;
    public final int type;
    public boolean enabled;

    public HandlerSlot(RequestHandler handler, int type, boolean enabled) {
        this.handler = handler;
        this.type = type;
        this.enabled = enabled;
    }
}
