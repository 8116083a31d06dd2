package hu.torsalor.menetrend.ui.common.staticmap;

import java.util.List;

/**
 * What a static map shows: its markers (points), its lines (paths) and the map data's attribution
 * sources, which may be null.
 */
public final class StaticMapData {
    public final List points;
    public final List paths;
    public final List attributions;

    public StaticMapData(List points, List paths, List attributions) {
        this.points = points;
        this.paths = paths;
        this.attributions = attributions;
    }
}
