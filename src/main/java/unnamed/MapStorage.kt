package unnamed

import hu.torsalor.menetrend.App
import java.io.File

/** Where a region's offline map files (maps/main.map, maps/render.xml) are stored. */
object MapStorage {
    fun regionMapDirectory(region: String): File =
        File(App.instance.filesDir, "legacy-content/regions/$region/maps")
}
