package unnamed;

/** The map's insets in pixels (MapFragment.padding): applied to the controls overlay, the camera, the compass and the attribution. */
public final class MapPadding {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
