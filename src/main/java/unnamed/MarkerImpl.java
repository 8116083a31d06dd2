package unnamed;

/** The marker wrapper ViewHelper.addMarker returns for advanced marker options (Play services' AdvancedMarker). */
public class MarkerImpl extends Marker {
    public MarkerImpl(MarkerBinder markerBinder) {
        super(markerBinder);
    }
}
