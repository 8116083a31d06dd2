package unnamed;

import java.util.List;

import transit.model.PathSegment;
import transit.model.ids.StopId;

/**
 * What the trip screen's stop rows are drawn from (RouteDetailAdapter.stopsBinder): the trip's
 * segment, its cell rows (one list a row), the stop the screen was opened for and its index in the
 * segment's steps (0 when none).
 */
public final class StopListBinder {
    public PathSegment.Transit segment;
    public List rows;
    public StopId selectedStopId;
    public int selectedIndex;
    /** Whether the rows show each stop's transfers (the trip menu's switch, ExportState.showTransfers). */
    public boolean showTransfers;
}
