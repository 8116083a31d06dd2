package unnamed;

/**
 * One photo of the vehicle details (StopDetailsData.images): the image shown, its short description and its
 * attribution (route; the vehicle details panel shows the first photo).
 */
public final class RouteStop {
    public final ImageVariant image;
    public final LinkTemplate label;
    public final SubRouteInfo route;

    public RouteStop(ImageVariant image, LinkTemplate label, SubRouteInfo route) {
        this.image = image;
        this.label = label;
        this.route = route;
    }
}
