package unnamed;

import java.util.List;

/** One line of a static map: its colour and the latitudes and longitudes of its points, in order. */
public final class PolylineData {
    public final ColorPair color;
    public final List latitudes;
    public final List longitudes;

    public PolylineData(ColorPair color, List latitudes, List longitudes) {
        this.color = color;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
    }
}
