package unnamed;

/** RoutingClient's name for a RequestManager2 data source (HandlerSlot). */
public final class QualifiedHandler extends HandlerSlot {
    public QualifiedHandler(RequestHandler handler, int type, boolean enabled) {
        super(handler, type, enabled);
    }
}
