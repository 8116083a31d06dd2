/*
 * Value record of the inputs one mobility-layer render used. Equality and hashing cover all six
 * fields, so two renders with the same toggles, zoom and box are treated as the same state.
 */
package unnamed;

import java.util.Objects;

/**
 * What one render of the mobility layer was built for (MobilityLayerController): which kinds were shown, the
 * zoom and the bounding box. needsRefresh compares the next camera against it.
 */
public final class RenderState {
    public final boolean showStations;
    public final boolean showBpmobiStations;
    public final boolean showOtherStations;
    public final boolean showVehicles;
    public final double zoom;
    public final ViewBox bbox;

    public RenderState(boolean showStations, boolean showBpmobiStations, boolean showOtherStations, boolean showVehicles,
            double zoom, ViewBox bbox) {
        this.showStations = showStations;
        this.showBpmobiStations = showBpmobiStations;
        this.showOtherStations = showOtherStations;
        this.showVehicles = showVehicles;
        this.zoom = zoom;
        this.bbox = bbox;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenderState)) {
            return false;
        }
        RenderState that = (RenderState) other;
        // Double.compare rather than == makes a NaN zoom equal to itself and -0.0 unequal to 0.0,
        // in step with the boxed Double that hashCode hashes. Objects.equals lets two null boxes
        // match.
        return showStations == that.showStations && showBpmobiStations == that.showBpmobiStations
                && showOtherStations == that.showOtherStations && showVehicles == that.showVehicles
                && Double.compare(zoom, that.zoom) == 0 && Objects.equals(bbox, that.bbox);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal states always share a hash.
        return Objects.hash(showStations, showBpmobiStations, showOtherStations, showVehicles, zoom, bbox);
    }

    @Override
    public String toString() {
        // Data-class style text, such as RenderState(showStations=true, showBpmobiStations=false,
        // showOtherStations=true, showVehicles=false, zoom=14.5, bbox=...).
        return "RenderState(showStations=" + showStations + ", showBpmobiStations=" + showBpmobiStations
                + ", showOtherStations=" + showOtherStations + ", showVehicles=" + showVehicles + ", zoom=" + zoom
                + ", bbox=" + bbox + ")";
    }
}
