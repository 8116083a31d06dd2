package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KProperty;
import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.ids.StopId;
import unnamed.rows.EventChannel;

/**
 * The sectioned list of the trip screen (RouteDetailFragment.adapter): the trip's map, its status
 * rows (statusList items by id: stale data, errors, omitted stops, ...), the live-data status row and banner, the
 * vehicle's header and view, the service and trip-tag views, the trip's stops (items, drawn with stopsBinder, a
 * ComposeItemViewBinder: filled from the route state's segment) and the trip's alerts (stopList).
 */
public final class RouteDetailAdapter extends AdapterDelegatesAdapter {
    public final RouteDetailFragment owner;
    public final EventChannel headerChannel = new EventChannel(null, false);
    /** The trip's header (RouteDetailFragment.routeHeader): route, clock times, duration and delay, above the stops. */
    public final EventChannel routeChannel = new EventChannel(null, false);
    public final ObservableRecordList statusList = new ObservableRecordList((byte) 1);
    public final EventChannel progressChannel = new EventChannel(null, false);
    public final EventChannel banner = new EventChannel(null, false);
    public final Section errorChannel = new Section();
    public final EventChannel vehicleChannel = new EventChannel(null, false);
    public final EventChannel delayChannel = new EventChannel(null, false);
    public final EventChannel positionChannel = new EventChannel(null, false);
    public final StopRows items = new StopRows();
    public final StopRows stopList = new StopRows();
    /**
     * The list's last two rows, blank, given with each loaded trip: the fragment's layout manager stretches the first of
     * them to the list's foot, not a stop row (fresh rows each load, so a height stretched before is not kept).
     */
    public final StopRows footer = new StopRows();
    public final ComposeItemViewBinder stopsBinder;
    public final RouteStateHolder routeState = new RouteStateHolder(this);

    public RouteDetailAdapter(RouteDetailFragment owner) {
        this.owner = owner;
        this.stopsBinder = new ComposeItemViewBinder(owner);
        CompositeItemList composite = new CompositeItemList();
        Object[] sections = {headerChannel, routeChannel, statusList, progressChannel, banner, errorChannel, vehicleChannel, delayChannel, positionChannel, items, stopList, footer};
        for (Object section : sections) {
            composite.add(section);
        }
        setCollection(composite);
        // The rows that show one of the screen's own views (RouteDetailFragment.onCreateView) while their state holds.
        routeChannel.item = ((ConsentSource) owner.routeHeader.binding).root;
        progressChannel.item = owner.loadingView.holder.primary;
        vehicleChannel.item = owner.vehicleInfo.binding.navigationState;
        delayChannel.item = ((ResourceHolder) owner.serviceInfo.binding).primary;
        positionChannel.item = ((PlaceMenuHelper) owner.attributes.binding).host;
        addDelegate(new TimetableViews.HeaderRow());
        // The trip's map row; a tap on it opens nothing (the screen names no action for it).
        addDelegate(new ItemDelegate((StaticMapActions) data -> { }, (byte) 3));
        addDelegate(stopsBinder);
        addDelegate(new TimetableViews.TextRows());
    }

    /** Where each section's rows start in the list (its sections one after another). */
    public PositionMapper getPositionMapper() {
        return (PositionMapper) getItems();
    }

    /** A row section that is given its item by addItem (the vehicle header). */
    public static final class Section extends EventChannel {
        public void addItem(Object item) {
            submit(item);
        }
    }

    /** The trip's stop rows: replaced whole by submit. */
    public static final class StopRows implements ItemCollection {
        public ArrayList items = new ArrayList();
        public AdapterObserver parent;

        public void submit(List newItems, Object diffCallback, boolean detectMoves) {
            int old = items.size();
            items = newItems != null ? new ArrayList(newItems) : new ArrayList();
            if (parent != null) {
                if (old > 0) {
                    parent.onItemRangeRemoved(this, 0, old);
                }
                if (!items.isEmpty()) {
                    parent.onItemRangeInserted(this, 0, items.size());
                }
            }
        }

        @Override
        public Object get(int position) {
            return items.get(position);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public AdapterObserver getParent() {
            return parent;
        }

        @Override
        public void setParent(AdapterObserver parent) {
            this.parent = parent;
        }
    }
}
