package unnamed;

/** Where StaticMapView places its attribution badge: the bottom-left or the bottom-right corner (the default). */
public enum AttributionPosition {
    LEFT,
    RIGHT
}
