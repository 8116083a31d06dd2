package unnamed;

import java.util.List;

/**
 * One row of the update screen: a region's timetable or map package (its files), its title and
 * subtitle, its download state, whether the offline map is needed with it, and whether the region
 * is featured.
 */
public final class RegionPackageItem {
    public final String regionId;
    public final List packages;
    public final PackageType category;
    public final String title;
    public final String subtitle;
    public final NearbyScreenKt status;
    public final boolean needsOsm;
    public final boolean highlighted;

    public RegionPackageItem(String regionId, List packages, PackageType category, String title, String subtitle,
            NearbyScreenKt status, boolean needsOsm, boolean highlighted) {
        this.regionId = regionId;
        this.packages = packages;
        this.category = category;
        this.title = title;
        this.subtitle = subtitle;
        this.status = status;
        this.needsOsm = needsOsm;
        this.highlighted = highlighted;
    }
}
