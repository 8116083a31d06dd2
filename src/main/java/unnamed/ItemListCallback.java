package unnamed;

import java.util.List;

public interface ItemListCallback {
    void onItemsReady(StationInfo stationInfo, List list);
}
