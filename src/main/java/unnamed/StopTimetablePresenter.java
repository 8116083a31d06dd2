/*
 * Loads one day's departures for a stop through the request manager and turns the result into rows
 * on several event channels, the adapter state list and the alert adapter. fetchDepartures builds
 * a TimetableRequest from the screen's start time, stop and route ids, marks header item 0 as
 * loading and passes this object as the callback. onResult, onError and onComplete then update the
 * rows, the header and the swipe-refresh spinner. currentResponse is shared state: once a result
 * has arrived, later errors only change one message item. onResult also reads the screen's
 * todayPanel and tomorrowPanel presenters to update the other panel's highlight and a banner.
 */
package unnamed;

import unnamed.rows.EventChannel;
import transit.model.StopTime;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import transit.model.ids.RouteId;
import transit.model.ServiceAlert;

public final class StopTimetablePresenter
        implements ScreenListener, DataCallback {
    /**
     * Passed to the request manager only by refreshes that ask for intermediate data after a
     * response already exists; see fetchDepartures.
     */
    public final RetryPolicy2 retryPolicy = new RetryPolicy2(-1, true);

    public final RequestManager2 repository;
    public final ObservableRecordList adapterState;
    public final ItemAdapter listAdapter;
    public final EventChannel routeEvents;
    public final EventChannel shortEvents;
    public final EventChannel loadingEvents;
    public final EventChannel errorEvents;
    public final ItemAdapter headerAdapter;
    public final RouteLinesFragment screen;
    /**
     * When true, the request is for the day after the start date and onResult uses a reference
     * time of 0, so no departure is skipped and every alert is kept.
     */
    public final boolean liveMode;

    /**
     * The most recently issued request; fetchDepartures cancels it before replacing it.
     */
    public TimetableRequest currentRequest;
    /**
     * Null until the first onResult; onError keeps existing content only while this is non-null.
     */
    public TimetableResponse currentResponse;
    /**
     * Wall-clock millis of the last fetch, used by scheduleRefresh to space reloads 15000 ms
     * apart.
     */
    public long lastLoadTime;

    public StopTimetablePresenter(RouteLinesFragment screen, RequestManager2 repository,
                                  ObservableRecordList stateList, ItemAdapter adapter,
                                  EventChannel routeEvents, EventChannel shortEvents,
                                  EventChannel loadingEvents, EventChannel errorEvents,
                                  ItemAdapter headerAdapter, boolean liveMode) {
        this.screen = screen;
        this.repository = repository;
        adapterState = stateList;
        listAdapter = adapter;
        this.routeEvents = routeEvents;
        this.shortEvents = shortEvents;
        this.loadingEvents = loadingEvents;
        this.errorEvents = errorEvents;
        this.headerAdapter = headerAdapter;
        this.liveMode = liveMode;
    }

    @Override
    public final void onRefresh(ErrorEvent event) {
        // A manual refresh reloads without intermediate data, so no retry policy is passed and a
        // false return from the manager clears the rows.
        fetchDepartures(false);
    }

    /**
     * Clears the loading flag on header item 0 and notifies with the payload, so only that row
     * rebinds; then stops the swipe-refresh spinner.
     */
    @Override
    public final void onComplete(EqualityBase request) {
        ((TodayHeader) headerAdapter.get(0)).loading = false;
        ListChangeObserver headerObserver = headerAdapter.observer;
        if (headerObserver != null) {
            headerObserver.onItemRangeChanged(headerAdapter, 0, 1, "TODAY_HEADER_DUMMY_PAYLOAD");
        }
        screen.pageViews.refreshLayout.setRefreshing(false);
    }

    public final void fetchDepartures(boolean withIntermediateData) {
        // Only one request is tracked at a time, so the outstanding one is cancelled before
        // currentRequest is overwritten.
        if (currentRequest != null)
            repository.cancel(currentRequest);

        long startTime = screen.startTime;
        // A start time of -1 on the screen stands for "now".
        if (startTime == -1)
            startTime = System.currentTimeMillis();

        // Dates are encoded as yyyyMMdd integers
        LocalDate startDate = Instant.ofEpochMilli(startTime).atZone(ZoneId.systemDefault()).toLocalDate();
        // Packs the local date as year times 10000 plus month times 100 plus day, so integer order
        // matches calendar order and value / 10000 and value % 100 give back the year and day.
        int dateValue = startDate.getMonthValue() * 100 + startDate.getYear() * 10000 + startDate.getDayOfMonth();
        DateKey date = new DateKey(dateValue);

        if (liveMode) {
            // Request the following day instead
            LocalDate tomorrow = LocalDate.of(dateValue / 10000, date.getMonth(), dateValue % 100).plusDays(1L);
            date = new DateKey(tomorrow.getMonthValue() * 100 + tomorrow.getYear() * 10000
                    + tomorrow.getDayOfMonth());
        }

        // The stop id is null when the screen has no stop.
        currentRequest = new TimetableRequest(
                screen.stop != null ? screen.stop.getId() : null, screen.routeIds, date,
                screen.excludeTerminuses);
        lastLoadTime = System.currentTimeMillis();

        // When the screen needs periodic refreshes, any pending message 1 is replaced by one
        // posted 15000 ms from now.
        if (screen.needsRefresh) {
            screen.handler.removeMessages(1);
            screen.handler.sendEmptyMessageDelayed(1, 15000L);
        }

        // Header item 0 shows a loading state until onComplete clears it; the notification uses a
        // payload so only that row rebinds.
        screen.updateHeaders();
        ((TodayHeader) headerAdapter.get(0)).loading = true;
        ListChangeObserver headerObserver = headerAdapter.observer;
        if (headerObserver != null) {
            headerObserver.onItemRangeChanged(headerAdapter, 0, 1, "TODAY_HEADER_DUMMY_PAYLOAD");
        }

        // scheduleRefresh passes true and onRefresh passes false; the retry policy is used only
        // when there is already a response on screen.
        boolean needsRetry = withIntermediateData && currentResponse != null;
        boolean isLoading = repository.handleRequest(currentRequest, this, needsRetry
                ? retryPolicy : null);
        // When the manager returns false for a plain request, the content channels are cleared and
        // an ErrorEvent with code 0 and no message is posted.
        if (!isLoading && !needsRetry) {
            routeEvents.clear();
            shortEvents.clear();
            loadingEvents.clear();
            EventChannel.post(errorEvents, new ErrorEvent(0, null));
        }
    }

    public final void scheduleRefresh() {
        // Time left until 15000 ms after the last load; for example, a load 4000 ms ago gives a
        // delay of 11000 ms.
        long diff = lastLoadTime + 15000L - System.currentTimeMillis();
        int delay = (int) diff;
        // If 15000 ms or more have passed, the reload runs at once with intermediate data instead
        // of being scheduled.
        if (delay <= 0) {
            fetchDepartures(true);
            return;
        }

        screen.handler.removeMessages(1);
        screen.handler.sendEmptyMessageDelayed(1, delay);
    }

    @Override
    public final void onError(EqualityBase request, int errorCode) {
        String message = null;

        // With a response already shown, the error becomes message item 2 and the rows stay in
        // place.
        if (currentResponse != null) {
            // Code 2000 uses a fixed timetable error string; any other non-zero code is mapped
            // through getStringForCode, with a true flag here and false in the empty-content
            // branch below.
            if (errorCode == 2000) {
                message = ((TintedRecyclerView) screen.pageViews.recyclerView).getContext().getString(R.string.stop_timetable_error);
            } else if (errorCode != 0) {
                message = ObjectEncoderBase.getStringForCode(
                        ((TintedRecyclerView) screen.pageViews.recyclerView).getResources(), errorCode, true);
            }
            // Code 0 yields no message, which removes any earlier error item 2.
            if (message != null) {
                adapterState.putItem(2, message);
                return;
            }
            adapterState.removeById(2);
            return;
        }

        // With no response yet, the observer is told about the removal using the current size
        // before the items are cleared, and the content channels are emptied.
        ArrayList items = adapterState.items;
        if (!items.isEmpty()) {
            ListChangeObserver observer = adapterState.parent;
            if (observer != null) {
                observer.onItemRangeRemoved(adapterState, 0, items.size());
            }
            items.clear();
        }
        routeEvents.clear();
        shortEvents.clear();
        loadingEvents.clear();

        if (errorCode == 2000) {
            message = ((TintedRecyclerView) screen.pageViews.recyclerView).getContext().getString(R.string.stop_timetable_error);
        } else if (errorCode != 0) {
            message = ObjectEncoderBase.getStringForCode(
                    ((TintedRecyclerView) screen.pageViews.recyclerView).getResources(), errorCode, false);
        }
        // Only a non-zero code posts an error; code 0 leaves the channels empty.
        if (message != null) {
            EventChannel.post(errorEvents, new ErrorEvent(2, message));
        }
    }

    @Override
    public final void onResult(EqualityBase request, LoadResponse response, boolean fromCache) {
        TimetableRequest timetableRequest = (TimetableRequest) request;
        TimetableResponse data = (TimetableResponse) response;

        // Existing rows are dropped, with a removal notice, before the new ones are built.
        ArrayList items = adapterState.items;
        if (!items.isEmpty()) {
            ListChangeObserver observer = adapterState.parent;
            if (observer != null) {
                observer.onItemRangeRemoved(adapterState, 0, items.size());
            }
            items.clear();
        }
        // The response is stored before the rows are built. From then on onError keeps the
        // content and only updates item 2.
        currentResponse = data;

        HashMap<RouteId, String> suffixes = screen.routeSuffixes;
        Context context = ((TintedRecyclerView) screen.pageViews.recyclerView).getContext();

        errorEvents.clear();
        ArrayList<StopTime> departuresFiltered = new ArrayList<>();

        // Reference time in millis: 0 in live mode, else the screen's start time, where -1 means
        // now.
        long time = liveMode ? 0 : screen.startTime;
        if (time == -1) {
            time = System.currentTimeMillis();
        }

        List<String> routeNames = data.routeNames;
        List<String> stopNames = data.stopNames;
        int responseStatus = data.status;

        // Last departure before the reference time and first one at or after it
        StopTime previousDepartureNow = null;
        StopTime nextDepartureNow;
        // Scans in list order for the first departure at or after the reference time in seconds.
        // For example, at 36000 s with departures at 35000, 35500 and 37000, previous is 35500 and
        // next is 37000; if every departure is earlier, next is null and previous is the last one.
        Iterator iterator = data.departures.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                nextDepartureNow = null;
                break;
            }
            nextDepartureNow = (StopTime) iterator.next();
            if (nextDepartureNow.getDepartureTime() >= time / 1000) {
                break;
            }
            previousDepartureNow = nextDepartureNow;
        }

        // Unless the whole day is shown, rows start at the last departure before the reference
        // time, or at the next one if none is earlier. In the example above the list starts at
        // 35500.
        boolean skipBefore = !screen.showWholeDay;
        for (StopTime departure : (List<StopTime>) data.departures) {
            if (skipBefore && (departure == previousDepartureNow || departure == nextDepartureNow)) {
                skipBefore = false;
            }
            if (skipBefore) {
                continue;
            }
            departuresFiltered.add(departure);
        }

        loadingEvents.clear();

        DateKey requestDate = timetableRequest.date;
        int date = requestDate.value;
        LocalDate now = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneId.systemDefault()).toLocalDate();
        // The result of comparing the request date with today's packed date is passed to the stop
        // and route name formatters.
        int today = UtilityHelpers.compareInts(date,
                now.getMonthValue() * 100 + now.getYear() * 10000 + now.getDayOfMonth());

        EventChannel routes = routeEvents;
        EventChannel notices = shortEvents;

        boolean hasStopsRoutes;
        if (!departuresFiltered.isEmpty()) {
            Drawable liveDrawable = context.getDrawable(R.drawable.ic_compose_image_b);

            ArrayList<Departure> daggerDepartures = new ArrayList<>();
            for (StopTime departure : departuresFiltered) {
                RouteId routeId = departure.getLine().getRoute().getId();
                String suffix;
                // A route suffix from the screen is prefixed to the headsign; if either one is
                // missing, the other is used alone, and both missing gives null.
                if (suffixes.get(routeId) == null) {
                    suffix = departure.getHeadsign();
                } else if (departure.getHeadsign() == null) {
                    suffix = suffixes.get(routeId);
                } else {
                    suffix = suffixes.get(routeId) + departure.getHeadsign();
                }
                // A null realtime flag counts as false, so only departures explicitly marked
                // realtime get the icon and the highlight.
                Drawable drawable = departure.getRealtime() != null && departure.getRealtime() ? liveDrawable : null;
                boolean highlight = departure.getRealtime() != null && departure.getRealtime();
                // The group id is null for routes not found in the screen's routeGroupIds map.
                Integer routeGroup = (Integer) screen.routeGroupIds.get(routeId);
                daggerDepartures.add(new Departure(departure, suffix, drawable, highlight, routeGroup));
            }

            notices.clear();
            ScheduleHighlight schedule = new ScheduleHighlight();
            schedule.use12HourTime = screen.use12HourView;
            // Route groups are shown only when the screen has more than one grouped route.
            schedule.showRouteGroups = screen.groupedRoutes.size() > 1;
            schedule.departures = daggerDepartures;
            schedule.showTomorrowHint = liveMode && !screen.showTomorrow;
            schedule.referenceTimeSeconds = time / 1000;
            // The next departure is not highlighted only in live mode while the screen has a
            // pending refresh.
            schedule.highlightNext = !liveMode || !screen.pendingRefresh;
            EventChannel.post(routes, schedule);
            hasStopsRoutes = false;
        } else {
            routes.clear();

            if (previousDepartureNow == null) {
                Resources r = ((TintedRecyclerView) screen.pageViews.recyclerView).getResources();
                int plurality = screen.routes.length;

                String message;
                // The response status picks the plural message, and its count is the number of
                // routes on the screen: 500 gives the server-error text, 1 to 6 give specific
                // reasons, and anything else the default.
                switch (responseStatus) {
                    case 500:
                        message = r.getQuantityString(R.plurals.stop_no_departures_server_error, plurality);
                        break;
                    case 1:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_1, plurality);
                        break;
                    case 2:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_2, plurality);
                        break;
                    case 3:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_3, plurality);
                        break;
                    case 4:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_4, plurality);
                        break;
                    case 5:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_5, plurality);
                        break;
                    case 6:
                        message = r.getQuantityString(R.plurals.stop_no_departures_reason_6, plurality);
                        break;
                    default:
                        message = r.getQuantityString(R.plurals.stop_no_departures_default, plurality);
                        break;
                }

                // Nearest schedule date to link to: the next later one, else the latest earlier one
                LocalDate linkDate;
                // For status 3, the link goes to the nearest schedule date after the requested
                // one; otherwise to the latest date before it. For example, with a request for day
                // 10 and dates on days 5, 8, 12 and 15, day 12 is chosen; with only days 5 and 8,
                // day 8 is chosen.
                if (responseStatus == 3) {
                    LocalDate dateDate = LocalDate.of(date / 10000, requestDate.getMonth(), date % 100);
                    LocalDate nextStartDate = null;
                    linkDate = null;
                    for (LocalDate routeDate : (ArrayList<LocalDate>) screen.getScheduleDates()) {
                        if (routeDate.isAfter(dateDate)
                                && (nextStartDate == null || routeDate.isBefore(nextStartDate))) {
                            nextStartDate = routeDate;
                            // A later date is never also considered as the latest earlier date.
                            continue;
                        }
                        if (routeDate.isBefore(dateDate)
                                && (linkDate == null || routeDate.isAfter(linkDate))) {
                            linkDate = routeDate;
                        }
                    }
                    if (nextStartDate != null)
                        linkDate = nextStartDate;

                    // The message is replaced by a plural text with a "{date}" placeholder; which
                    // text is used depends on whether a later date was found.
                    if (linkDate != null) {
                        message = context.getResources()
                                .getQuantityString(nextStartDate != null ? R.plurals.no_service_until_date : R.plurals.no_service_for_days,
                                        screen.routes.length, "{date}");
                    }
                } else {
                    linkDate = null;
                }

                // For status 1 or 6 with names present, the notice shows the stop names, or else
                // the route names. hasStopsRoutes then stays true, so items 6 and 7 are left
                // unchanged below.
                if ((responseStatus != 1 && responseStatus != 6)
                        || (stopNames.isEmpty() && routeNames.isEmpty())) {
                    hasStopsRoutes = false;
                } else {
                    if (!stopNames.isEmpty()) {
                        message = ObjectEncoderBase.formatStopNames(
                                ((TintedRecyclerView) screen.pageViews.recyclerView).getResources(),
                                stopNames, today);
                    } else if (!routeNames.isEmpty()) {
                        message = ObjectEncoderBase.formatRouteNames(
                                ((TintedRecyclerView) screen.pageViews.recyclerView).getResources(),
                                routeNames, today);
                    }
                    hasStopsRoutes = true;
                }

                // The notice flag is true only for status 5, and a link date is set only for
                // status 3.
                EventChannel.post(notices, new NoticeEvent(message, responseStatus == 5, linkDate));
            } else {
                String text = context.getString(R.string.stop_timetable_text_format,
                        DateFormatter.format(new Date(previousDepartureNow.getDepartureTime() * 1000L)));
                EventChannel.post(notices, new NoticeEvent(text, false, null));
                hasStopsRoutes = false;
            }
        }

        // Unless the notice already shows them, stop names go to item 6 and route names to item 7;
        // each item is removed when its list is empty.
        if (!hasStopsRoutes) {
            if (!stopNames.isEmpty()) {
                adapterState.putItem(6,
                        ObjectEncoderBase.formatStopNames(((TintedRecyclerView) screen.pageViews.recyclerView)
                                .getResources(), stopNames, today));
            } else {
                adapterState.removeById(6);
            }
            if (!routeNames.isEmpty()) {
                adapterState.putItem(7,
                        ObjectEncoderBase.formatRouteNames(((TintedRecyclerView) screen.pageViews.recyclerView)
                                .getResources(), routeNames, today));
            } else {
                adapterState.removeById(7);
            }
        }

        ArrayList<ServiceAlert> filteredAlerts = new ArrayList<>();
        for (ServiceAlert alert : (List<ServiceAlert>) data.alerts) {
            // An alert is kept when the reference time is 0, when it has no end time (0), or when
            // it ends at or after the reference time in seconds.
            if (time == 0 || alert.getEndTime() == 0 || alert.getEndTime() >= time / 1000) {
                filteredAlerts.add(alert);
            }
        }
        FilterSettings filterSettings = screen.adapter.filterSettings;
        listAdapter.applyFilter(filteredAlerts, filterSettings, true);

        if (!liveMode) {
            // A non-live load marks the screen as pending refresh whenever a departure is still
            // ahead of the reference time.
            screen.pendingRefresh = nextDepartureNow != null;

            // Refresh the highlight state of the other panel's schedule
            StopTimetablePresenter tomorrowPanel = screen.tomorrowPanel;
            EventChannel scheduleChannel = tomorrowPanel.routeEvents;
            Object item = scheduleChannel.item;
            if (item != null) {
                ScheduleHighlight schedule = (ScheduleHighlight) item;
                // Recomputes the tomorrow panel's highlight from the new pending flag and notifies
                // its channel with the payload only if the value changed and the channel is
                // visible.
                boolean highlightNext = !(tomorrowPanel.liveMode && tomorrowPanel.screen.pendingRefresh);
                if (highlightNext != schedule.highlightNext) {
                    schedule.highlightNext = highlightNext;
                    int count = scheduleChannel.visible ? 1 : 0;
                    if (count != 0) {
                        ListChangeObserver observer = scheduleChannel.observer;
                        if (observer != null) {
                            observer.onItemRangeChanged(scheduleChannel, 0, count, "SCHEDULE_HIGHLIGHT_PAYLOAD");
                        }
                    }
                }
            }
        }

        boolean irregular = false;
        DateKey matchedDate = null;

        // The banner turns on if either panel's latest response has a departure marked realtime
        // true. Its date comes from the today panel's response if present, else from the tomorrow
        // panel's.
        TimetableResponse todayResponse = screen.todayPanel.currentResponse;
        if (todayResponse != null) {
            for (StopTime departure : (List<StopTime>) todayResponse.departures) {
                if (departure.getRealtime() != null && departure.getRealtime()) {
                    irregular = true;
                    break;
                }
            }
            matchedDate = screen.todayPanel.currentResponse.date;
        }
        TimetableResponse tomorrowResponse = screen.tomorrowPanel.currentResponse;
        if (tomorrowResponse != null) {
            for (StopTime departure : (List<StopTime>) tomorrowResponse.departures) {
                if (departure.getRealtime() != null && departure.getRealtime()) {
                    irregular = true;
                    break;
                }
            }
            if (matchedDate == null) {
                matchedDate = screen.tomorrowPanel.currentResponse.date;
            }
        }

        screen.adapter.bannerHost.setVisible(irregular);
        TimetableViews adapter = screen.adapter;
        if (irregular) {
            EventChannel.post(adapter.noticeChannel,
                    new NoDeparturesMessage(R.string.no_departures_title, R.string.no_departures_message, matchedDate));
        } else {
            adapter.noticeChannel.clear();
        }

        // The legend is updated last, after the banner and every channel have been updated.
        screen.updateLegend();
    }
}
