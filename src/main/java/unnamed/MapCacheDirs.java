package unnamed;

import java.io.File;

/** The disk cache folders of the offline map tiles, one for each map name. */
public final class MapCacheDirs {
    private MapCacheDirs() {
    }

    /** The cache folder of the named map's rendered tiles, created when missing. */
    public static File forName(String mapName) {
        File dir = new File(new File(AdEventFactory.getAppContext().getCacheDir(), "map-tiles"), mapName);
        dir.mkdirs();
        return dir;
    }
}
