package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

/** What a list's static map row asks of its screen. */
public interface StaticMapActions {
    /** The map was tapped. */
    void onStaticMapClick(StaticMapData data);
}
