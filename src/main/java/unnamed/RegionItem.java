package unnamed;

import hu.torsalor.menetrend.config.entities.data.Region;

/**
 * One region of the transit app list (TransitAppListViewModel): the region and whether its
 * timetable database is installed. Installed regions sort first; the key is the region's name in
 * the app's language.
 */
public final class RegionItem extends GroupEntry {
    public final Region region;
    public final boolean installed;

    public RegionItem(Region region, boolean installed) {
        super(nameOf(region), installed);
        this.region = region;
        this.installed = installed;
    }

    private static String nameOf(Region region) {
        String name = region.getName().localize(AdEventFactory.getAppContext());
        return name == null ? region.getId() : name;
    }
}
