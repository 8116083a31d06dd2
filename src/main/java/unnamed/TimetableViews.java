package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;

import transit.model.ServiceAlert;
import unnamed.rows.EventChannel;

/**
 * The sectioned list adapter of the route timetable screen (RouteLinesFragment.adapter): the
 * header rows (filters, routes, legend, line map), then for today and tomorrow a header, the
 * panel's state rows, alerts and notices (each StopTimetablePresenter is given one day's sections),
 * then the realtime banner and its notice, and the footer.
 */
public final class TimetableViews extends AdapterDelegatesAdapter {
    public final RouteLinesFragment fragment;
    public final FilterSettings filterSettings = new FilterSettings((byte) 1);
    public final EventChannel filterHeader = new EventChannel(null, false);
    public final EventChannel filterSection = new EventChannel(null, false);
    public final EventChannel routesHeader = new EventChannel(null, false);
    public final EventChannel routesSection = new EventChannel(null, false);
    public final EventChannel legendSection = new EventChannel(null, false);
    public final EventChannel lineSummarySection = new EventChannel(null, false);
    public final ItemAdapter todayHeader = new ItemAdapter();
    public final ObservableRecordList todayLoading = new ObservableRecordList((byte) 1);
    public final ItemAdapter todayItems = new ItemAdapter();
    public final EventChannel todayEmpty = new EventChannel(null, false);
    public final EventChannel todayNotice = new EventChannel(null, false);
    public final EventChannel todayFooter = new EventChannel(null, false);
    public final EventChannel todayError = new EventChannel(null, false);
    public final ItemAdapter tomorrowHeader = new ItemAdapter();
    public final ObservableRecordList tomorrowLoading = new ObservableRecordList((byte) 1);
    public final ItemAdapter tomorrowItems = new ItemAdapter();
    public final EventChannel tomorrowEmpty = new EventChannel(null, false);
    public final EventChannel tomorrowNotice = new EventChannel(null, false);
    public final EventChannel tomorrowFooter = new EventChannel(null, false);
    public final EventChannel tomorrowError = new EventChannel(null, false);
    public final EventChannel bannerHost = new EventChannel(null, false);
    public final EventChannel noticeChannel = new EventChannel(null, false);
    public final Footer footerItem = new Footer();
    /** The first row: the header view HeaderBinder draws (the stop and the lines shown). */
    public final EventChannel headerRow = new EventChannel(null, false);

    public TimetableViews(RouteLinesFragment fragment) {
        this.fragment = fragment;
        todayHeader.items.add(new TodayHeader());
        tomorrowHeader.items.add(new TomorrowHeaderItem());
        ItemAdapter footer = new ItemAdapter();
        footer.items.add(footerItem);
        CompositeItemList composite = new CompositeItemList();
        if (fragment.headerBinder != null) {
            headerRow.item = fragment.headerBinder.binding.rootView;
            headerRow.visible = true;
        }
        Object[] sections = {headerRow, filterHeader, filterSection, routesHeader, routesSection, legendSection, lineSummarySection,
                bannerHost, noticeChannel,
                todayHeader, todayLoading, todayEmpty, todayError, todayNotice, todayItems, todayFooter,
                tomorrowHeader, tomorrowLoading, tomorrowEmpty, tomorrowError, tomorrowNotice, tomorrowItems, tomorrowFooter,
                footer};
        for (Object section : sections) {
            composite.add(section);
        }
        setCollection(composite);
        filterHeader.item = header(fragment, hu.torsalor.menetrend.R.string.trips_timetable_filters);
        routesHeader.item = header(fragment, hu.torsalor.menetrend.R.string.trips_timetable_other_routes);
        bannerHost.item = header(fragment, hu.torsalor.menetrend.R.string.trips_timetable_realtime);
        // The line map row; a tap on it opens nothing (the screen names no action for it).
        addDelegate(new ItemDelegate((StaticMapActions) data -> { }, (byte) 3));
        addDelegate(new HeaderRow());
        addDelegate(new ScheduleRow(fragment));
        // The other routes at the stop (route badges, a tap opens one) and the routes' notes (filters).
        addDelegate(new MultiViewAdapter(fragment, (byte) 2));
        addDelegate(new MultiViewAdapter(fragment, (byte) 3));
        addDelegate(new TextRows());
    }

    /** The title row above a section that shows only with its section (filters, other routes, realtime). */
    static HeaderItem header(RouteLinesFragment fragment, int titleRes) {
        HeaderItem header = new HeaderItem();
        header.title = fragment.getString(titleRes);
        return header;
    }

    /** A day's departures (ScheduleHighlight) in a ScheduleView: one block an hour, the minutes beside it. */
    static final class ScheduleRow extends AdapterDelegate {
        final RouteLinesFragment fragment;

        ScheduleRow(RouteLinesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean isForItem(Object item) {
            return item instanceof ScheduleHighlight;
        }

        @Override
        public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            ScheduleView view = new ScheduleView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ScheduleViewStyler(new TaggedHolder(view, view, (byte) 0), fragment);
        }

        @Override
        public void bind(BaseViewHolder holder, Object item, List payloads) {
            ScheduleView view = (ScheduleView) holder.itemView;
            ScheduleHighlight schedule = (ScheduleHighlight) item;
            List<Departure> departures = schedule.departures;
            // Hour rows as ScheduleView reads them: originX the hour, hitCount the first departure, missCount how many.
            List<PixelPoint> hourRows = new ArrayList<>();
            boolean compact = false;
            for (int i = 0; i < departures.size(); i++) {
                int hour = Instant.ofEpochSecond(departures.get(i).item.getDepartureTime()).atZone(ZoneId.systemDefault()).getHour();
                PixelPoint row = hourRows.isEmpty() ? null : hourRows.get(hourRows.size() - 1);
                if (row == null || row.originX != hour) {
                    row = new PixelPoint(hour, 0);
                    row.hitCount = i;
                    hourRows.add(row);
                }
                row.missCount++;
                // A minute with a text or an icon beside it widens every column (ScheduleView.onMeasure's compact labels).
                compact |= departures.get(i).headsign != null || departures.get(i).icon != null;
            }
            view.compact = compact;
            view.requestLayout();
            view.departures = departures;
            view.hourRows = hourRows;
            view.set12HourView(schedule.use12HourTime);
            view.setHaveMultipleGroups(schedule.showRouteGroups);
            view.setHighlightEnabled(schedule.highlightNext);
            view.setCurrentTime(schedule.referenceTimeSeconds);
            view.invalidate();
        }
    }

    /** The header row: shows the header view itself. */
    static final class HeaderRow extends AdapterDelegate {
        @Override
        public boolean isForItem(Object item) {
            return item instanceof android.view.View;
        }

        @Override
        public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(parent.getContext());
            frame.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ResourceItemDelegate.Holder(frame);
        }

        @Override
        public void bind(BaseViewHolder holder, Object item, List payloads) {
            android.widget.FrameLayout frame = (android.widget.FrameLayout) holder.itemView;
            android.view.View header = (android.view.View) item;
            if (header.getParent() != frame) {
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                frame.removeAllViews();
                frame.addView(header);
            }
        }
    }

    /** The last row: the list's end, tinted with the route colour (updateTintColor). */
    public static final class Footer {
        public int tintColor;
    }

    /** Every row but the line map: its text (header title, alert, notice, error, state message). */
    static final class TextRows extends AdapterDelegate {
        @Override
        public boolean isForItem(Object item) {
            return !(item instanceof hu.torsalor.menetrend.ui.common.staticmap.StaticMapData) && !(item instanceof android.view.View);
        }

        @Override
        public BaseViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
            return new FavoriteRows.TextHolder(FavoriteRows.textRow(parent.getContext(), 14));
        }

        @Override
        public void bind(BaseViewHolder holder, Object item, List payloads) {
            TextView view = ((FavoriteRows.TextHolder) holder).text;
            FavoriteRows.setText(view, textOf(view.getContext(), item));
            if (item instanceof Footer) {
                view.setBackgroundColor(((Footer) item).tintColor);
            }
        }
    }

    static CharSequence textOf(Context context, Object item) {
        if (item instanceof HeaderItem) {
            return ((HeaderItem) item).title;
        } else if (item instanceof ServiceAlert) {
            return ((ServiceAlert) item).getSummary();
        } else if (item instanceof NoticeEvent) {
            return ((NoticeEvent) item).text;
        } else if (item instanceof ErrorEvent) {
            return ((ErrorEvent) item).message;
        } else if (item instanceof NoDeparturesMessage) {
            NoDeparturesMessage message = (NoDeparturesMessage) item;
            // A live trip's banner (RouteDetailFragment): its message names the seconds until the trip starts (0 once it has).
            if (message.value instanceof Long && (Long) message.value > 0) {
                return context.getString(message.titleRes) + "\n" + context.getString(message.messageRes, DateFormatter.formatDuration((Long) message.value * 1000L));
            }
            return context.getString(message.titleRes);
        } else if (item instanceof CharSequence) {
            return (CharSequence) item;
        }
        return null;
    }
}
