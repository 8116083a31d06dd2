package unnamed;

import java.util.List;

/**
 * One row of the update screen: a region's timetable or map package (its files), its label and
 * subtitle, its download state, whether the offline map is needed with it, and whether the region
 * is featured.
 */
public final class RegionPackageItem {
    public final String regionId;
    public final List packages;
    public final PackageType mode;
    public final String label;
    public final String subtitle;
    public final NearbyScreenKt status;
    public final boolean needsOsm;
    public final boolean highlighted;

    public RegionPackageItem(String regionId, List packages, PackageType mode, String label, String subtitle,
            NearbyScreenKt status, boolean needsOsm, boolean highlighted) {
        this.regionId = regionId;
        this.packages = packages;
        this.mode = mode;
        this.label = label;
        this.subtitle = subtitle;
        this.status = status;
        this.needsOsm = needsOsm;
        this.highlighted = highlighted;
    }
}
