/*
 * Callback for an attribution click, receiving the static map data and a list.
 */
package unnamed;

import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;

import java.util.List;

public interface ItemListCallback {
    void onAttributionClick(StaticMapData stationInfo, List list);
}
