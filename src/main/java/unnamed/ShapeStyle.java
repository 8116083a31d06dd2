package unnamed;

/** The style of a static-map marker (MapMarker.style): a CircleStyle or a StandardStyle (pin icon). */
public interface ShapeStyle {
}
