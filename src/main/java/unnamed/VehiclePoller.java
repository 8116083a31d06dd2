package unnamed;

import android.os.Message;

/**
 * Loads the trip of the trip screen and refreshes it every 15 seconds while the screen runs: its
 * request (the trip of the screen's arguments) goes to the region's request manager, the answer to
 * the fragment. Messages 10 and 11 of the fragment's handler are its refresh timers.
 */
public final class VehiclePoller {
    public static final long PERIOD_MS = 15000L;

    public final RouteDetailFragment fragment;
    public final RequestManager2 repository;
    public final LoaderCallbacks callbacks;
    public EqualityBase currentRequest;
    public boolean running;
    public long lastRefreshTime;

    public VehiclePoller(RouteDetailFragment fragment, RequestManager2 repository, LoaderCallbacks callbacks) {
        this.fragment = fragment;
        this.repository = repository;
        this.callbacks = callbacks;
    }

    /** Asks for the trip again now, dropping a request still in flight. */
    public final void refresh() {
        if (currentRequest != null) {
            repository.cancel(currentRequest);
        }
        RouteDepartureArgs args = fragment.viewModel.config;
        currentRequest = new RequestKey(args.routeId, args.tripId, args.stopId, null);
        lastRefreshTime = System.currentTimeMillis();
        repository.handleRequest(currentRequest, fragment, null);
        startPolling();
    }

    /** Schedules the next refresh PERIOD_MS after the last one, while the screen runs. */
    public final void startPolling() {
        if (!running) {
            return;
        }
        long delay = Math.max(0L, lastRefreshTime + PERIOD_MS - System.currentTimeMillis());
        fragment.handler.removeMessages(11);
        fragment.handler.sendEmptyMessageDelayed(11, delay);
    }

    public final void handleMessage(Message message) {
        if (message.what == 10 || message.what == 11) {
            refresh();
        }
    }
}
