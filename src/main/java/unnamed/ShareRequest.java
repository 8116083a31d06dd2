package unnamed;

/**
 * The trip screen's static map as its click hands it on (ScreenClickHandler's default kind ->
 * ShareRouteFragment.shareRoute): the edges of the area it shows, left and right as longitudes,
 * top and bottom as latitudes. The full map opens on that area (MapBounds).
 */
public final class ShareRequest {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;

    public ShareRequest(double left, double top, double right, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
