package unnamed;

/** The attribution of a vehicle photo (RouteStop.route): who took it or where it comes from. */
public final class SubRouteInfo {
    public final LinkTemplate label;

    public SubRouteInfo(LinkTemplate label) {
        this.label = label;
    }
}
