package unnamed;

import java.util.List;

/**
 * What a TransitPathsLayer export was built for: the paths, whether every stop was included, and
 * the zoom it ran at. The layer keeps it (cachedState) to tell when the next camera needs a new
 * export.
 */
public final class ExportOptions2 {
    public final List paths;
    public final boolean includeAll;
    public final double minZoom;

    public ExportOptions2(List paths, boolean includeAll, double minZoom) {
        this.paths = paths;
        this.includeAll = includeAll;
        this.minZoom = minZoom;
    }
}
