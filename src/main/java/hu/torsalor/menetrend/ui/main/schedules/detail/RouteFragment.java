/*
 * Shows one route page's timetable at a chosen stop in one sectioned list: a header with direction
 * and stop buttons, today's and tomorrow's departures, route facts, related routes, a legend and a
 * line map. Y0 turns the request and any saved state into pages of route ids, then loadLines picks
 * the lines valid at startTime and a stop. a1 builds the header, RouteAdapter and one
 * DepartureLoader per day. Date, stop, direction and page changes rewrite the shared fields, rerun
 * the matching update methods, then call load on both loaders. A startTime of -1 means the current
 * time.
 */
package hu.torsalor.menetrend.ui.main.schedules.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.x_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.v3_2;
import com.google.android.gms.internal.ads.zf;

import departures.DepartureClient;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.config.entities.app.ExperimentsConfig;
import hu.torsalor.menetrend.config.entities.data.DataForRegion;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.DatabaseProvider;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.LegendHeaderItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.LegendItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.LoadingItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.RelatedRoutesItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.RouteInformationItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.ScheduleEmptyItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.ScheduleItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.TodayHeaderItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.binders.TomorrowHeaderItemBinder;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.ScheduleView;
import hu.torsalor.menetrend.ui.main.schedules.detail.widget.SwipePagerLayout;

import itembinders.ErrorItemBinder;
import itembinders.LineMapItemBinder;
import itembinders.SectionTitleItemBinder;
import itembinders.ViewHolderItemBinder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import o.h1_2;

import routeinfo.LineMapListener;
import routeinfo.NoticeListener;

import tk.o_2;
import tk.t_2;

import tm.p_2;

import transit.impl.vegas.Database;
import transit.impl.vegas.model.NativeDatabaseInfo;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStop;
import transit.model.Location;
import transit.model.RouteLine;
import transit.model.Stop;

/**
 * The fragment implements the listener interfaces of the date picker, stop selection, pager,
 * refresh layout, notices, line map and list items. The item binders, the pager, the refresh
 * layout, the favorite helper and the WeakHandler are all handed this instance, so their events
 * come back into the same fields and the same reload path.
 */
public class RouteFragment extends screen.BaseScreenFragment implements datepicker.DatePickerDialog.OnDateSetListener,
        SwipePagerLayout.Listener, ScheduleView.Callback, stopselect.OnStopSelectedListener,
        messaging.WeakHandler.Callback, NoticeListener, SwipeRefreshLayout.OnRefreshListener, LineMapListener,
        callbacks.TodayHeaderListener, callbacks.ScheduleListener, callbacks.RetryListener,
        callbacks.RelatedRoutesListener, callbacks.LegendListener, callbacks.LoadingListener,
        routeinfo.DayDescriptionProvider, favorites.FavoriteHelper.Host {

    /**
     * Navigation arguments read in Y0; its regionId selects the database, departure client and
     * region config for every lookup here.
     */
    public hu.torsalor.menetrend.ui.main.Destination.RouteSchedule request;
    public Stop stop;
    /**
     * Native ids of routeLines, rebuilt by each loadLines call; they limit the closest and
     * opposite stop searches and the stop selection dialog.
     */
    public int[] lineIds;
    /**
     * Lines of the current page's routes valid at the start time, the input to
     * DirectionHelper.computeDirections.
     */
    public RouteLine[] routeLines;
    public DataForRegion regionData;
    /**
     * Native ids of the routes on the current page, taken from one entry of routeIdGroups.
     */
    public int[] routeIds;
    /**
     * Entity ids of the same routes in the same order, rebuilt whenever routes is; this list goes
     * into every DepartureQuery.
     */
    public ArrayList routeIdList;
    public timetable.Route[] routes;
    /**
     * When true, the next loadLines replaces the stop with the one closest to it on the new lines,
     * then clears the flag.
     */
    public boolean stopNeedsUpdate;
    /**
     * Preference: when no stop is known, loadLines searches from the last device location instead
     * of from coordinates 0.0, 0.0.
     */
    public boolean selectClosestStop;
    public boolean use12HourView;
    /**
     * True lists every departure of the day. False starts the list at the last departure before
     * the reference time and adds an after-time note to today's header. Picking a date sets it to
     * true.
     */
    public boolean showWholeDay;
    /**
     * Epoch milliseconds of the chosen time, or -1 to follow the clock; onDateSet stores local
     * midnight of the picked day.
     */
    public long startTime;
    /**
     * Sent with each DepartureQuery and kept across saved state; Y0 resets it to true when there
     * is no saved state.
     */
    public boolean excludeTerminuses = true;
    /**
     * When false, tomorrow's schedule item is built collapsed.
     */
    public boolean showTomorrow;
    /**
     * Set from today's result: true when today still has a departure at or after the reference
     * time, which turns off next-departure highlighting in tomorrow's schedule.
     */
    public boolean hasDepartures;
    public boolean showLegend;
    /**
     * Index into routeIdGroups of the shown page, restored from saved state in Y0 and saved again
     * in m1.
     */
    public int currentPage;
    /**
     * Result of the last updateDirectionButton call; updateLineMap and onLineMapClick read its
     * lines, so it must be computed before either runs.
     */
    public hu.torsalor.menetrend.helpers.transit.DirectionHelper.Directions directionInfo;
    /**
     * Group colors parsed from the region style; a1 replaces entry 0 before groups are built, and
     * buildRouteGroups cycles through the array.
     */
    public int[] routeColors;
    public favorites.FavoriteHelper favoriteHelper;
    public RouteAdapter adapter;
    public Toast toast;
    /**
     * Message 1 reloads both loaders and is queued again 15 s after each load while T0() is true;
     * i1 and c1 remove it.
     */
    public messaging.WeakHandler handler;
    /**
     * Null until a1 and again after c1; onDateSet and onStopSelected check for that, while other
     * callers expect both loaders to exist.
     */
    public DepartureLoader todayLoader;
    public DepartureLoader tomorrowLoader;
    public HeaderViewHolder headerHolder;
    /**
     * Day of month drawn into the calendar icon by Z0. It is set to -1 wherever the menu is
     * invalidated, which makes updateDateHeaders skip its comparison until Z0 stores a drawn day
     * again.
     */
    public int currentDay = -1;
    /**
     * Icon bitmap built in Z0, reused as the drawable in the first help page.
     */
    public BitmapDrawable calendarIcon;
    /**
     * Route id to the suffix letter of a variant route grouped under its base route.
     */
    public final HashMap routeLabels = new HashMap<>();
    /**
     * Route id to the color of its group; every ScheduleItem shares this map.
     */
    public final HashMap routeGroupIds = new HashMap<>();
    /**
     * Group color to route names in first-seen order; its size decides whether the title and
     * schedules treat the page as several groups.
     */
    public final LinkedHashMap<Integer, ArrayList<String>> routeGroups = new LinkedHashMap<>();
    /**
     * Pages of native route ids built in Y0; each entry is an int array.
     */
    public final ArrayList routeIdGroups = new ArrayList<>();
    @BindView
    SwipePagerLayout pagerLayout;
    @BindView
    TintedRecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout refreshLayout;

    public RouteFragment() {
        B1();
    }

    /**
     * Restores the animator that selectPage removed; called from the Runnable that selectPage
     * posts to the list.
     */
    public static void applyItemAnimator(RouteFragment routeFragment, RecyclerView.ItemAnimator itemAnimator) {
        routeFragment.recyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * The picker's month goes straight into Calendar.MONTH, so it is zero-based. Fields 1, 2 and 5
     * are YEAR, MONTH and DAY_OF_MONTH, and fields 11 to 14 are the time-of-day fields zeroed
     * here, so the stored value is local midnight of the picked day.
     */
    @Override
    public final void onDateSet(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        this.startTime = timeInMillis;
        // A picked day is shown in full rather than from the current time.
        this.showWholeDay = true;
        // The new time and whole-day flag are kept even without D0(), so later setup uses them.
        if (D0() == null) {
            return;
        }
        // Lines can change with the date, so loadLines is made to move the stop to the nearest
        // stop on the new lines.
        this.stopNeedsUpdate = true;
        loadLines();
        updateDateHeaders();
        // Resetting currentDay before invalidating the menu keeps updateDateHeaders from asking
        // for another rebuild; Z0 sets it again when it redraws the icon.
        if (D0() != null) {
            this.currentDay = -1;
            D0().invalidateOptionsMenu();
        }
        // updateDirectionButton has to run before updateLineMap, which reads the directionInfo it
        // stores.
        updateDirectionButton();
        updateStopButton();
        updateLineMap();
        DepartureLoader departureLoader = this.todayLoader;
        DepartureLoader departureLoader2 = this.tomorrowLoader;
        // Loaders are null after c1, so the date still applies but nothing is requested.
        if (departureLoader == null || departureLoader2 == null) {
            return;
        }
        departureLoader.load();
        departureLoader2.load();
    }

    /**
     * Returns null when no stop is chosen. Otherwise it walks routes once per attribute, so ids,
     * native ids, names, colors and descriptions end up as parallel arrays in page order. These
     * are paired with the stop's ids and with a key built from the stop id and the database
     * namespace.
     */
    @Override
    public final shortcuts.Shortcut createShortcut() {
        shortcuts.RouteShortcut shortcut;
        if (this.stop == null) {
            shortcut = null;
        } else {
            Database database = DatabaseProvider.get(this.request.regionId);
            List list = Arrays.asList(this.routes);
            Stop currentStop = this.stop;
            ids.EntityId id = currentStop.getId();
            Iterable iterable = (Iterable) list;
            ArrayList idList = new ArrayList<>(o_2.G(iterable));
            for (timetable.Route route : (Iterable<timetable.Route>) iterable) {
                idList.add(route.getId());
            }
            ArrayList ids = new ArrayList<>(idList);
            ArrayList nativeIdList = new ArrayList<>(o_2.G(iterable));
            for (timetable.Route route : (Iterable<timetable.Route>) iterable) {
                nativeIdList.add(Integer.valueOf(route.getNativeId()));
            }
            int[] nativeIds = t_2.Z(nativeIdList);
            int stopNativeId = currentStop.getNativeId();
            ArrayList nameList = new ArrayList<>(o_2.G(iterable));
            for (timetable.Route route : (Iterable<timetable.Route>) iterable) {
                nameList.add(route.getName());
            }
            String[] names = (String[]) nameList.toArray(new String[0]);
            ArrayList colorList = new ArrayList<>(o_2.G(iterable));
            for (timetable.Route route : (Iterable<timetable.Route>) iterable) {
                colorList.add(route.getColorCode());
            }
            String[] colors = (String[]) colorList.toArray(new String[0]);
            ArrayList descriptionList = new ArrayList<>(o_2.G(iterable));
            for (timetable.Route route : (Iterable<timetable.Route>) iterable) {
                descriptionList.add(route.getDescription());
            }
            String[] descriptions = (String[]) descriptionList.toArray(new String[0]);
            String stopKey = p0_2.q(currentStop.getId(), database.namespace);
            shortcuts.ShortcutOptions options = new shortcuts.ShortcutOptions();
            shortcut = new shortcuts.RouteShortcut(options, id, ids, nativeIds, stopNativeId, -1, names, colors,
                    descriptions, null, currentStop, stopKey);
        }
        return shortcut;
    }

    /**
     * Expects both loaders to exist, that is, to be called between a1 and c1; there is no null
     * check here.
     */
    @Override
    public final void reloadContent() {
        this.todayLoader.load();
        this.tomorrowLoader.load();
    }

    @Override
    public final boolean isShortcutSupported() {
        return true;
    }

    /**
     * Runs a two-page help tour, gated on the key of the second page, route_2. The first page,
     * shown under route_1, targets the calendar menu item, the stop button and the jump button.
     * Closing it opens the second page, which targets the direction button.
     */
    @Override
    public final void showHelp() {
        final help.HelpManager helpManager = ((MainActivity) D0()).helpManager;
        if (helpManager.shouldShow("route_2")) {
            ActionMenuItemView calendarView = help.ToolbarViews.findItemView(((MainActivity) D0()).toolbar,
                    R.id.action_calendar);
            help.HelpPage.Builder builder = new help.HelpPage.Builder();
            builder.layoutRes = R.layout.help_route_schedule_1;
            builder.addTarget(calendarView);
            builder.addTarget(this.headerHolder.stopButton);
            builder.addTarget(this.headerHolder.jumpToStopButton);
            if (builder.built) {
                throw new RuntimeException("This Builder instance should not be reused");
            }
            builder.built = true;
            helpManager.show(new help.HelpPage(builder.layoutRes, builder.targets), "route_1", new overlay.OverlayCallback() {
                @Override
                public final void onClosed() {
                    ArrayList arrayList = new ArrayList<>();
                    Button directionButton = RouteFragment.this.headerHolder.directionButton;
                    // The second page targets the direction button only when the holder has one;
                    // otherwise it is shown with no targets.
                    if (directionButton != null) {
                        help.HelpTarget target = new help.HelpTarget();
                        target.view = directionButton;
                        target.shape = 0;
                        target.padding = 0;
                        target.highlight = true;
                        target.description = null;
                        arrayList.add(target);
                    }
                    helpManager.show(new help.HelpPage(R.layout.help_route_schedule_2, arrayList), "route_2", null);
                }

                // Puts the calendar icon drawn by Z0 into the help text; this field is null if Z0
                // has not built it yet.
                @Override
                public final void onShown(View view) {
                    ((TextView) view.findViewById(R.id.help_route_schedule_calendar))
                            .setCompoundDrawablesWithIntrinsicBounds(RouteFragment.this.calendarIcon, null, null, null);
                }
            });
        }
    }

    /**
     * Receives a stop from stop selection. The lines do not depend on the stop, so loadLines is
     * not rerun. Only the stop-dependent parts are refreshed, then both days reload if the loaders
     * exist.
     */
    @Override
    public final void onStopSelected(Stop stop) {
        this.stop = stop;
        updateDirectionButton();
        updateStopButton();
        updateRouteButtons();
        updateLineMap();
        DepartureLoader departureLoader = this.todayLoader;
        DepartureLoader departureLoader2 = this.tomorrowLoader;
        if (departureLoader == null || departureLoader2 == null) {
            return;
        }
        departureLoader.load();
        departureLoader2.load();
    }

    /**
     * Groups variant routes (a base name followed by a capital letter) under the color of their base route.
     */
    public final void buildRouteGroups() {
        // All three maps are cleared first, so each page starts its groups from nothing.
        this.routeLabels.clear();
        this.routeGroupIds.clear();
        this.routeGroups.clear();
        // Base route name to the color given to it; this map is local to one build.
        HashMap hashMap = new HashMap<>();
        int colorIndex = 0;
        // Routes are visited in page order, so a variant can only join a base that came earlier.
        // Example with colors c0 and c1 and routes 7, 7E, 8: 7 gets c0, 7E joins c0 with label E
        // and names 7, 7E, and 8 gets c1. A route with an empty name makes charAt(-1) throw.
        for (timetable.Route route : this.routes) {
            int lastIndex = route.getName().length() - 1;
            char suffix = route.getName().charAt(lastIndex);
            String baseName = route.getName().substring(0, lastIndex);
            if (suffix >= 'A' && suffix <= 'Z' && hashMap.containsKey(baseName)) {
                this.routeGroupIds.put(route.getId(), (Integer) hashMap.get(baseName));
                this.routeLabels.put(route.getId(), "" + suffix);
                // This lookup cannot miss, because every name put into hashMap has its color group
                // created in the else branch.
                this.routeGroups.get(hashMap.get(baseName)).add(route.getName());
            } else {
                // Each base route takes the next configured color, cycling when there are more base
                // routes than colors. Groups are keyed by color, so a repeated color adds to the
                // earlier group's name list.
                int color = this.routeColors[colorIndex % this.routeColors.length];
                // With an empty routeColors the modulo above throws ArithmeticException, so the
                // region style must list at least one color.
                hashMap.put(route.getName(), color);
                this.routeGroupIds.put(route.getId(), color);
                ArrayList<String> arrayList = this.routeGroups.get(color);
                if (arrayList == null) {
                    arrayList = new ArrayList<>();
                    this.routeGroups.put(color, arrayList);
                }
                arrayList.add(route.getName());
                colorIndex++;
            }
        }
    }

    @Override
    public final void onNoticeClick(timetable.Notice notice) {
        if (notice.hasUrl()) {
            browser.Browser.open(u1(), Uri.parse(notice.getUrl()));
        }
    }

    /**
     * Fetches the lines of routeIds valid at the start time, passed as epoch seconds and taken
     * from the clock when startTime is -1. It then settles the stop. An existing stop is kept
     * unless stopNeedsUpdate is set, in which case the stop on the new lines closest to the old
     * one is taken. With no stop, the search point is the last device location if
     * selectClosestStop allows it.
     */
    public final void loadLines() {
        long time = this.startTime;
        long now = time == -1L ? System.currentTimeMillis() : time;
        Database database = DatabaseProvider.get(this.request.regionId);
        NativeRouteLine[] lines = database.getLines((int) (now / 1000L), this.routeIds);
        this.routeLines = lines;
        int[] iArr = new int[lines.length];
        for (int i = 0; i < lines.length; i++) {
            iArr[i] = lines[i].getNativeId();
        }
        this.lineIds = iArr;
        Location location = this.stop;
        if (location == null || this.stopNeedsUpdate) {
            if (location == null) {
                if (this.selectClosestStop) {
                    location = positioning.LocationProvider.getInstance().getLastLocation();
                } else {
                    location = null;
                }
            }
            // With no location at all, findClosestStop is asked about coordinates 0.0, 0.0.
            double latitude = location != null ? location.getLatitude() : 0.0;
            double longitude = location != null ? location.getLongitude() : 0.0;
            this.stop = DatabaseProvider.get(this.request.regionId).findClosestStop(this.lineIds, latitude, longitude);
            this.stopNeedsUpdate = false;
        }
    }

    /**
     * Switches to currentPage, which the caller sets first, and rebuilds everything that depends
     * on the page's routes. The order matters: routes before buildRouteGroups and updateFilters,
     * loadLines before the stop and direction buttons, updateDirectionButton before updateLineMap,
     * and buildRouteGroups before updateRouteGroupTitles.
     */
    public final void selectPage() {
        this.routeIds = (int[]) this.routeIdGroups.get(this.currentPage);
        this.routes = DatabaseProvider.get(this.request.regionId).getRoutes(this.routeIds);
        this.routeIdList = new ArrayList<>();
        for (timetable.Route route : this.routes) {
            this.routeIdList.add(route.getId());
        }
        // A new page brings new lines, so the stop is moved onto them.
        this.stopNeedsUpdate = true;
        // The animator is removed so the many section changes below are not animated, and a posted
        // Runnable puts it back after them.
        RecyclerView.ItemAnimator itemAnimator = this.recyclerView.getItemAnimator();
        this.recyclerView.setItemAnimator(null);
        loadLines();
        buildRouteGroups();
        updateDirectionButton();
        updateStopButton();
        updateFilters();
        updateRouteButtons();
        updateDateHeaders();
        if (D0() != null) {
            this.currentDay = -1;
            D0().invalidateOptionsMenu();
        }
        updateLineMap();
        updateRouteGroupTitles();
        updatePageArrows();
        this.todayLoader.load();
        this.tomorrowLoader.load();
        this.recyclerView.post(() -> applyItemAnimator(this, itemAnimator));
        tracking.Tracker.logEvent(tracking.Tracker.INSTANCE, "page_selected", "page_" + this.currentPage, 4);
    }

    /**
     * Recomputes directionInfo for the current lines and stop, then renders one text line per
     * destination. Each line holds an arrow icon, the route names when showRouteNames is set, a
     * depot icon for depot runs, the destination and the localized suffix. Every icon is an
     * IconSpan laid over a '*' placeholder, and each '*' is removed again for the content
     * description.
     */
    public final void updateDirectionButton() {
        this.directionInfo = hu.torsalor.menetrend.helpers.transit.DirectionHelper.computeDirections(
                DatabaseProvider.get(this.request.regionId), this.routeLines, this.stop);
        Context context = this.headerHolder.directionButton.getContext();
        // Without a stop, directionInfo is still computed, but the button shows a placeholder
        // arrow and '-' and is disabled. A disabled button also keeps onDirectionClick, which
        // needs a stop, from running.
        if (this.stop == null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append("*  ");
            // After appending '*  ', the range length-3 to length-2 covers exactly the '*', so the
            // icon replaces it and the two spaces stay as a gap. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
            spannableStringBuilder.setSpan(new spans.IconSpan(context, R.drawable.ic_route_arrow_placeholder_mtrl_alpha), spannableStringBuilder.length() - 3, spannableStringBuilder.length() - 2, 33);
            spannableStringBuilder.append("-");
            this.headerHolder.directionButton.setText(spannableStringBuilder);
            this.headerHolder.directionButton.setContentDescription("-");
            this.headerHolder.directionButton.setEnabled(false);
            return;
        }
        int iconColor = zf.g(context, R.attr.textColorSecondary, -8388608);
        // All three drawables get the same tint, and their bounds are set to the intrinsic size so
        // the spans have a size to draw at.
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_route_arrow_mtrl_alpha);
        drawable.setColorFilter(f3.a_2.a(iconColor, f3.b_2.MODULATE));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Drawable drawable2 = context.getResources().getDrawable(R.drawable.ic_route_arrow_placeholder_mtrl_alpha);
        drawable2.setColorFilter(f3.a_2.a(iconColor, f3.b_2.MODULATE));
        drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
        Drawable drawable3 = context.getResources().getDrawable(R.drawable.ic_route_depot_mtrl_alpha);
        drawable3.setColorFilter(f3.a_2.a(iconColor, f3.b_2.MODULATE));
        drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
        String string = context.getString(R.string.schedule_to_direction_suffix);
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
        // The iteration order of byDestination decides the order of the lines.
        for (Map.Entry entry : (Set<Map.Entry>) this.directionInfo.byDestination.entrySet()) {
            String destination = (String) entry.getKey();
            hu.torsalor.menetrend.helpers.transit.DirectionHelper.Direction direction = (hu.torsalor.menetrend.helpers.transit.DirectionHelper.Direction) entry.getValue();
            // Depot runs are dropped entirely when skipDepotRuns is set.
            if (this.directionInfo.skipDepotRuns && direction.toDepot) {
                continue;
            }
            // Destinations are separated by newlines, which the content description turns into
            // commas.
            if (spannableStringBuilder2.length() > 0) {
                spannableStringBuilder2.append("\n");
            }
            spannableStringBuilder2.append("*  ");
            spannableStringBuilder2.setSpan(new spans.IconSpan(drawable), spannableStringBuilder2.length() - 3, spannableStringBuilder2.length() - 2, 33);
            if (this.directionInfo.showRouteNames) {
                for (timetable.Route route : (ArrayList<timetable.Route>) direction.routes) {
                    spannableStringBuilder2.append(route.getName());
                    // Each RouteNameSpan covers just that route's name, not the space after it.
                    spannableStringBuilder2.setSpan(new spans.RouteNameSpan(context, route), spannableStringBuilder2.length() - route.getName().length(), spannableStringBuilder2.length(), 33);
                    spannableStringBuilder2.append(" ");
                }
            }
            if (direction.toDepot) {
                // '* ' has a single space, so the depot icon covers length-2 to length-1.
                spannableStringBuilder2.append("* ");
                spannableStringBuilder2.setSpan(new spans.IconSpan(drawable3), spannableStringBuilder2.length() - 2, spannableStringBuilder2.length() - 1, 33);
            }
            spannableStringBuilder2.append(destination);
            // An empty suffix string adds nothing. Otherwise the suffix and its leading space get
            // a ForegroundColorSpan derived from the stop button's text color.
            if (string.length() > 0) {
                spannableStringBuilder2.append(" ");
                spannableStringBuilder2.append(string);
                spannableStringBuilder2.setSpan(new ForegroundColorSpan(android.support.v4.media.a_2.h(this.headerHolder.stopButton.getCurrentTextColor(), 112)), spannableStringBuilder2.length() - string.length() - 1, spannableStringBuilder2.length(), 33);
            }
        }
        // If nothing was written, either because there are no destinations or because all were
        // depot runs that were skipped, the placeholder arrow is shown. It is followed by the
        // final-stop text when there are lines, or '-' when there are none.
        if (spannableStringBuilder2.length() == 0) {
            spannableStringBuilder2.append("*  ");
            spannableStringBuilder2.setSpan(new spans.IconSpan(drawable2), spannableStringBuilder2.length() - 3, spannableStringBuilder2.length() - 2, 33);
            if (this.directionInfo.lines.length > 0) {
                spannableStringBuilder2.append(context.getString(R.string.final_stop));
            } else {
                spannableStringBuilder2.append("-");
            }
        }
        // Example: lines '*  North to' and '*  South to' become 'North to, South to' after
        // removing '*', joining the lines with ', ' and trimming the leading spaces.
        String string2 = context.getString(R.string.schedule_to_direction_cd_fmt, spannableStringBuilder2.toString().replace("*", "").replace("\n", ", ").trim());
        this.headerHolder.directionButton.setText(spannableStringBuilder2);
        this.headerHolder.directionButton.setContentDescription(string2);
        this.headerHolder.directionButton.setEnabled(true);
    }

    /**
     * Sets today's header to the date of the reference time, adding the after-time text with the
     * clock time unless the whole day is shown, and sets tomorrow's header to the next date. It
     * then compares the day drawn in the calendar icon with the current day, so the icon is
     * redrawn once the day changes.
     */
    public final void updateDateHeaders() {
        long currentTimeMillis;
        long time = this.startTime;
        if (time == -1) {
            currentTimeMillis = System.currentTimeMillis();
        } else {
            currentTimeMillis = time;
        }
        Date date = new Date(currentTimeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(currentTimeMillis);
        // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so both calendars land
        // on local midnight of the reference day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        Date date2 = new Date(timeInMillis);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(currentTimeMillis);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        // Adding one DAY_OF_MONTH rolls the month and year over, so the last day of a month is
        // followed by the first of the next.
        calendar2.add(5, 1);
        long timeInMillis2 = calendar2.getTimeInMillis();
        Date date3 = new Date(timeInMillis2);
        if (this.showWholeDay) {
            this.adapter.todayHeader.get(0).title = core.Formatting.formatDate(date2, false);
            this.adapter.todayHeader.get(0).afterTime = false;
        } else {
            this.adapter.todayHeader.get(0).title = core.Formatting.formatDate(date2, false) + ", " + K0(R.string.after_time, core.Formatting.formatTime(date));
            this.adapter.todayHeader.get(0).afterTime = true;
        }
        this.adapter.todayHeader.notifyItemsChanged("TODAY_HEADER_DUMMY_PAYLOAD");
        this.adapter.tomorrowHeader.get(0).title = core.Formatting.formatDate(date3, false);
        this.adapter.tomorrowHeader.notifyItemsChanged("TOMORROW_HEADER_DUMMY_PAYLOAD");
        // With startTime -1 the compared day follows the clock, so after midnight it differs from
        // the stored day and the menu is rebuilt to redraw the icon.
        if (this.currentDay != -1) {
            Calendar calendar3 = Calendar.getInstance();
            long time2 = this.startTime;
            if (time2 != -1) {
                calendar3.setTimeInMillis(time2);
            }
            int day = calendar3.get(5);
            if (this.currentDay != day && D0() != null) {
                D0().invalidateOptionsMenu();
            }
        }
    }

    /**
     * The click is logged before the platform check, so it counts even when maps are unsupported.
     * The map screen is opened for the lines in directionInfo, passed as native ids.
     */
    @Override
    public final void onLineMapClick(linemap.LineMap lineMap) {
        tracking.Tracker.logEvent(tracking.Tracker.INSTANCE, "static_map", null, 6);
        if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
            return;
        }
        String regionId = this.request.regionId;
        RouteLine[] lines = this.directionInfo.lines;
        int[] iArr = new int[lines.length];
        for (int i = 0; i < lines.length; i++) {
            iArr[i] = lines[i].getNativeId();
        }
        hu.torsalor.menetrend.ui.main.Destination.LinesMap destination = new hu.torsalor.menetrend.ui.main.Destination.LinesMap(regionId, "lines", null, null, iArr,
                null, null, null, null, null, null, 2028);
        MainActivity.navigate(D0(), destination, null, false);
    }

    /**
     * Each flag is true when at least one route on the page has that property. The per-route lists
     * are set only when the page has more than one route; for example, a single accessible route
     * sets accessible without accessibleRoutes. The title and the item are hidden when none of the
     * four flags is set and no common vehicle type exists.
     */
    public final void updateFilters() {
        timetable.Route[] routeArray = this.routes;
        items.RouteInformationItem info = new items.RouteInformationItem();
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList<>();
        ArrayList arrayList4 = new ArrayList<>();
        boolean visible = false;
        for (timetable.Route route : routeArray) {
            if (route.isAccessible()) {
                arrayList.add(route);
            }
            if (route.isAirConditioned()) {
                arrayList2.add(route);
            }
            if (route.allowsBicycles()) {
                arrayList3.add(route);
            }
            if (route.isNightRoute()) {
                arrayList4.add(route);
            }
        }
        boolean accessible = !arrayList.isEmpty();
        info.accessible = accessible;
        if (accessible && routeArray.length > 1) {
            info.accessibleRoutes = arrayList;
        }
        boolean airConditioned = !arrayList2.isEmpty();
        info.airConditioned = airConditioned;
        if (airConditioned && routeArray.length > 1) {
            info.airConditionedRoutes = arrayList2;
        }
        boolean bicycles = !arrayList3.isEmpty();
        info.bicycles = bicycles;
        if (bicycles && routeArray.length > 1) {
            info.bicycleRoutes = arrayList3;
        }
        boolean night = !arrayList4.isEmpty();
        info.night = night;
        if (night && routeArray.length > 1) {
            info.nightRoutes = arrayList4;
        }
        HashSet hashSet = new HashSet<>();
        for (timetable.Route route : routeArray) {
            hashSet.add(route.getVehicleType());
        }
        // A set of size 1 means every route shares one vehicle type; mixed types or an empty page
        // give null.
        timetable.VehicleType vehicleType = hashSet.size() == 1 ? (timetable.VehicleType) hashSet.iterator().next() : null;
        info.vehicleType = vehicleType;
        this.adapter.routeInfoTitle.setVisible(info.accessible || info.airConditioned || info.bicycles || info.night || vehicleType != null);
        this.adapter.routeInfo.setItem(info);
        RouteAdapter routeAdapter = this.adapter;
        if (info.accessible || info.airConditioned || info.bicycles || info.night || info.vehicleType != null) {
            visible = true;
        }
        routeAdapter.routeInfo.setVisible(visible);
    }

    /**
     * Enables swiping toward a neighbor page only when one exists, and labels that side with the
     * neighbor's route short names, each colored by a RouteNameSpan. For example, on page 0 of
     * three pages only the right side is enabled, labeled with page 1's routes.
     */
    public final void updatePageArrows() {
        int page = this.currentPage;
        ArrayList arrayList = this.routeIdGroups;
        if (page > 0) {
            this.pagerLayout.setCanSwipeLeft(true);
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            for (int routeId : (int[]) arrayList.get(this.currentPage - 1)) {
                if (spannableStringBuilder.length() > 0) {
                    spannableStringBuilder.append(" ");
                }
                NativeRoute route = DatabaseProvider.get(this.request.regionId).getRoute(routeId);
                spannableStringBuilder.append(route.shortName);
                spannableStringBuilder.setSpan(new spans.RouteNameSpan(this.pagerLayout.getContext(), route), spannableStringBuilder.length() - route.shortName.length(), spannableStringBuilder.length(), 33);
            }
            this.pagerLayout.setLeftText(spannableStringBuilder);
        } else {
            this.pagerLayout.setCanSwipeLeft(false);
        }
        if (this.currentPage < arrayList.size() - 1) {
            this.pagerLayout.setCanSwipeRight(true);
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            for (int routeId : (int[]) arrayList.get(this.currentPage + 1)) {
                if (spannableStringBuilder2.length() > 0) {
                    spannableStringBuilder2.append(" ");
                }
                NativeRoute route2 = DatabaseProvider.get(this.request.regionId).getRoute(routeId);
                spannableStringBuilder2.append(route2.shortName);
                spannableStringBuilder2.setSpan(new spans.RouteNameSpan(this.pagerLayout.getContext(), route2), spannableStringBuilder2.length() - route2.shortName.length(), spannableStringBuilder2.length(), 33);
            }
            this.pagerLayout.setRightText(spannableStringBuilder2);
            return;
        }
        this.pagerLayout.setCanSwipeRight(false);
    }

    /**
     * Related routes depend on the page's routes and the stop. With no stop, or when none are
     * found, the title and the section are hidden.
     */
    public final void updateRouteButtons() {
        NativeRoute[] relatedRoutes;
        if (this.stop != null) {
            relatedRoutes = DatabaseProvider.get(this.request.regionId).getRelatedRoutes(this.routeIds, this.stop.getNativeId());
        } else {
            relatedRoutes = null;
        }
        if (relatedRoutes != null && relatedRoutes.length > 0) {
            items.RelatedRoutesItem relatedItem = new items.RelatedRoutesItem();
            relatedItem.routes = relatedRoutes;
            this.adapter.relatedTitle.setVisible(true);
            this.adapter.relatedRoutes.replaceItem(relatedItem);
            return;
        }
        this.adapter.relatedTitle.setVisible(false);
        this.adapter.relatedRoutes.clear();
    }

    /**
     * Builds the map from the first variant of each line in directionInfo, so it must follow
     * updateDirectionButton. With null lines the map is empty, but the section is still made
     * visible.
     */
    public final void updateLineMap() {
        linemap.LineMapBuilder builder = new linemap.LineMapBuilder(this.recyclerView.getContext());
        RouteLine[] lines = this.directionInfo.lines;
        if (lines != null) {
            for (RouteLine routeLine : lines) {
                builder.add(DatabaseProvider.get(this.request.regionId).getLine(routeLine.getNativeId()).getVariants()[0]);
            }
        }
        this.adapter.lineMap.setItem(new linemap.LineMap(builder.shapes, builder.colors, builder.bounds));
        this.adapter.lineMap.setVisible(true);
    }

    /**
     * Without a stop, both the stop and jump buttons are disabled and the stop button shows '-'.
     * Otherwise it shows the stop name, followed by the localized suffix tinted like the direction
     * suffix when that string is not empty.
     */
    public final void updateStopButton() {
        if (this.stop == null) {
            this.headerHolder.stopButton.setText("-");
            this.headerHolder.stopButton.setContentDescription("-");
            this.headerHolder.stopButton.setEnabled(false);
            this.headerHolder.jumpToStopButton.setEnabled(false);
            return;
        }
        String suffix = J0(R.string.schedule_from_stop_suffix);
        if (suffix.length() > 0) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(this.stop.getName());
            spannableStringBuilder.append(" ");
            spannableStringBuilder.append(suffix);
            spannableStringBuilder.setSpan(new ForegroundColorSpan(android.support.v4.media.a_2.h(this.headerHolder.stopButton.getCurrentTextColor(), 112)), spannableStringBuilder.length() - suffix.length() - 1, spannableStringBuilder.length(), 33);
            this.headerHolder.stopButton.setText(spannableStringBuilder);
        } else {
            this.headerHolder.stopButton.setText(this.stop.getName());
        }
        this.headerHolder.stopButton.setEnabled(true);
        this.headerHolder.jumpToStopButton.setEnabled(true);
    }

    /**
     * Writes the toolbar title from routeGroups, one name list per group joined with '/', such as
     * "7/7E 8", each in its group color. With more than one group the title itself is not tinted.
     * With one group, the title, list tint, loading indicator and pager edge all take a color
     * derived from routes[0], so routes must not be empty then.
     */
    public final void updateRouteGroupTitles() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        LinkedHashMap<Integer, ArrayList<String>> linkedHashMap = this.routeGroups;
        for (Map.Entry<Integer, ArrayList<String>> entry : linkedHashMap.entrySet()) {
            int intValue = entry.getKey().intValue();
            // Shift the alpha channel of the group color; the first color gets shifted further.
            if (intValue == this.routeColors[0]) {
                intValue -= 1610612736;
            }
            // Subtracting 0x30000000 lowers the alpha byte by 0x30: an opaque 0xFF336699 becomes
            // 0xCF336699, and the first color, already lowered by 0x60, ends at 0x6F336699.
            int color = intValue - 805306368;
            StringBuilder sb = new StringBuilder();
            for (String str : entry.getValue()) {
                if (sb.length() > 0) {
                    sb.append("/");
                }
                sb.append(str);
            }
            spannableStringBuilder.append(sb.toString());
            spannableStringBuilder.setSpan(new spans.RouteNameSpan(D0(), -1, color), spannableStringBuilder.length() - sb.length(), spannableStringBuilder.length(), 33);
            spannableStringBuilder.append(" ");
        }
        if (linkedHashMap.size() > 1) {
            new chrome.ToolbarTitle(this).setTitle(spannableStringBuilder);
            return;
        }
        int tintColor = android.support.v4.media.a_2.G(this.routes[0], 255);
        new chrome.ToolbarTitle(this).setColoredTitle(spannableStringBuilder, tintColor);
        this.recyclerView.setTintColor(tintColor);
        this.adapter.loadingBinder.tintColor = Integer.valueOf(tintColor);
        this.pagerLayout.setEdgeColor(tintColor);
    }

    /**
     * Reads the request and any saved state. routeColors, routeIdGroups, currentPage and routes
     * must all exist before the final loadLines call, which settles the lines and stop before a1
     * builds the views.
     */
    @Override
    public final void Y0(Bundle bundle) {
        super.Y0(bundle);
        this.request = (hu.torsalor.menetrend.ui.main.Destination.RouteSchedule) hu.torsalor.menetrend.ui.main.DestinationArgs.fromBundle(J);
        this.regionData = config.ConfigManager.INSTANCE.getDataConfig().getRegion(this.request.regionId);
        // Each code goes through Color.parseColor, which throws IllegalArgumentException on a
        // format it cannot read.
        Iterable<String> colorCodes = (Iterable) this.regionData.style.routeColors;
        ArrayList colorList = new ArrayList<>(o_2.G(colorCodes));
        for (String colorCode : colorCodes) {
            colorList.add(Integer.valueOf(Color.parseColor(colorCode)));
        }
        this.routeColors = t_2.Z(colorList);
        this.favoriteHelper = new favorites.FavoriteHelper(this.request.regionId, this);
        int[] iArr = this.request.routeIds;
        this.routeIds = iArr;
        boolean z = false;
        // With several route ids, page 0 shows them together and each route also gets its own
        // page; for example, [10, 20] gives pages [10, 20], [10] and [20].
        if (iArr.length > 1) {
            this.routeIdGroups.add(iArr);
            this.currentPage = 0;
            for (int routeId : this.routeIds) {
                this.routeIdGroups.add(new int[]{routeId});
            }
        } else {
            // With one id and siblings, there is one page per sibling, and the current page is the
            // one whose id matches. If none matches, currentPage keeps its field value, 0 on a new
            // instance.
            int[] iArr2 = this.request.siblingRouteIds;
            if (iArr2 != null) {
                for (int i = 0; i < iArr2.length; i++) {
                    int[] iArr3 = {iArr2[i]};
                    this.routeIdGroups.add(iArr3);
                    if (iArr3[0] == this.routeIds[0]) {
                        this.currentPage = i;
                    }
                }
            } else {
                this.routeIdGroups.add(iArr);
                this.currentPage = 0;
            }
        }
        // A saved page overrides the page computed above.
        if (bundle != null && bundle.containsKey("currentPage")) {
            this.currentPage = bundle.getInt("currentPage");
        }
        this.routeIds = (int[]) this.routeIdGroups.get(this.currentPage);
        this.routes = DatabaseProvider.get(this.request.regionId).getRoutes(this.routeIds);
        this.routeIdList = new ArrayList<>();
        for (timetable.Route route : this.routes) {
            this.routeIdList.add(route.getId());
        }
        this.use12HourView = App.getInstance().preferences.getBoolean("routes_12_hour_view", App.getInstance().getResources().getBoolean(R.bool.flavor_default_routes_12_hour_view));
        // When restoring, the saved stop is kept as it is, because stopNeedsUpdate is false. A
        // saved stop id of -1 or 0 leaves stop unset.
        if (bundle != null) {
            this.startTime = bundle.getLong("start_time", -1);
            this.showWholeDay = bundle.getBoolean("show_all_day", App.getInstance().preferences.getBoolean("routes_show_whole_day", false));
            this.excludeTerminuses = bundle.getBoolean("excludeTerminuses", true);
            int stopId = bundle.getInt("stop_id", -1);
            if (stopId > 0) {
                this.stop = DatabaseProvider.get(this.request.regionId).getStop(stopId);
            }
            this.stopNeedsUpdate = false;
            this.showTomorrow = bundle.getBoolean("showTomorrow");
            this.showLegend = bundle.getBoolean("showLegend");
        } else {
            // On a fresh start, values come from the request, with the preference and defaults
            // filling in missing ones. refreshStop decides whether loadLines moves the requested
            // stop.
            Long requestedTime = this.request.startTime;
            this.startTime = requestedTime != null ? requestedTime.longValue() : -1;
            Boolean bool = this.request.showWholeDay;
            if (bool != null) {
                this.showWholeDay = bool.booleanValue();
            } else {
                this.showWholeDay = App.getInstance().preferences.getBoolean("routes_show_whole_day", false);
            }
            this.excludeTerminuses = true;
            if (this.request.stopId != null) {
                this.stop = DatabaseProvider.get(this.request.regionId).getStop(this.request.stopId.intValue());
            }
            Boolean bool2 = this.request.refreshStop;
            if (bool2 != null) {
                z = bool2.booleanValue();
            }
            this.stopNeedsUpdate = z;
        }
        this.selectClosestStop = App.getInstance().preferences.getBoolean("routes_select_closest_stop", true);
        this.handler = new messaging.WeakHandler(this);
        loadLines();
    }

    /**
     * Inflates the menu. When F0() gives a context, it draws the day of month of the reference
     * time in bold white (color -1, style 1) onto a bitmap copy of the calendar icon, centered
     * horizontally at 70% of its height. The bitmap is kept for the help page, and currentDay
     * records the drawn day for updateDateHeaders.
     */
    @Override
    public final void Z0(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.menu_route, menu);
        MenuItem findItem = menu.findItem(R.id.action_calendar);
        Context context = F0();
        if (context != null) {
            Paint paint = new Paint();
            paint.setColor(-1);
            paint.setAntiAlias(true);
            paint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.calendar_icon_textsize));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
            Context requiredContext = w1();
            Drawable drawable = c3.a_2.b_2.b(requiredContext, R.drawable.ic_menu_calendar_mtrl_alpha);
            Bitmap createBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            int width = createBitmap.getWidth();
            int height = createBitmap.getHeight();
            Calendar calendar = Calendar.getInstance();
            long time = this.startTime;
            if (time != -1) {
                calendar.setTimeInMillis(time);
            }
            this.currentDay = calendar.get(5);
            String dayText = Integer.toString(this.currentDay);
            Rect rect = new Rect();
            paint.getTextBounds(dayText, 0, dayText.length() - 1, rect);
            new Canvas(createBitmap).drawText(dayText, width / 2.0f, height * 0.7f, paint);
            this.calendarIcon = new BitmapDrawable(context.getResources(), createBitmap);
            findItem.setIcon(this.calendarIcon);
        }
    }

    /**
     * Builds the screen in an order the code relies on. Views are bound before the header holder,
     * and the holder before RouteAdapter, whose constructor adds it as the first section. The
     * adapter comes before the update methods that fill its sections, and the loaders come last
     * because they write into those sections.
     */
    @Override
    public final View a1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_route, viewGroup, false);
        chrome.ContentInsets insets = ((MainActivity) D0()).contentInsets;
        inflate.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        ButterKnife.a(inflate, this);
        this.refreshLayout.setColorSchemeResources(R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        this.refreshLayout.setOnRefreshListener(this);
        this.pagerLayout.setListener(this);
        StretchLinearLayoutManager stretchLinearLayoutManager = new StretchLinearLayoutManager(layoutInflater.getContext());
        this.recyclerView.setLayoutManager(stretchLinearLayoutManager);
        this.recyclerView.setHasFixedSize(true);
        this.recyclerView.setViewClippingEnabled(true);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        this.recyclerView.setItemAnimator(itemAnimator);
        this.recyclerView.n(new decorations.SectionDividerDecoration(layoutInflater.getContext()));
        this.recyclerView.n(new offsets.ItemOffsetDecoration(layoutInflater.getContext()));
        this.recyclerView.n(new decorations.CardDecoration(layoutInflater.getContext()));
        this.headerHolder = new HeaderViewHolder(layoutInflater.inflate(R.layout.fragment_route_header, this.recyclerView, false));
        this.adapter = new RouteAdapter();
        this.recyclerView.setAdapter(this.adapter);
        int[] iArr = this.routeColors;
        // Entry 0 is replaced before buildRouteGroups, so the first group gets the new value;
        // updateRouteGroupTitles also finds the first group by comparing against this entry.
        iArr[0] = zf.g(layoutInflater.getContext(), R.attr.textColorMain, iArr[0]);
        buildRouteGroups();
        updateDateHeaders();
        if (D0() != null) {
            this.currentDay = -1;
            D0().invalidateOptionsMenu();
        }
        updateStopButton();
        updateDirectionButton();
        updateFilters();
        updateRouteButtons();
        updateLineMap();
        updatePageArrows();
        DepartureClient todayClient = core.ServiceRegistry.Lookup.forRegion(this.request.regionId).departureClient;
        RouteAdapter routeAdapter = this.adapter;
        // The last argument selects the day: false for the reference day, true for the day after.
        this.todayLoader = new DepartureLoader(todayClient, routeAdapter.todayStatus, routeAdapter.todayNotices, routeAdapter.todaySchedule, routeAdapter.todayEmpty, routeAdapter.todayExtra, routeAdapter.todayError, routeAdapter.todayHeader, false);
        DepartureClient tomorrowClient = core.ServiceRegistry.Lookup.forRegion(this.request.regionId).departureClient;
        RouteAdapter routeAdapter2 = this.adapter;
        this.tomorrowLoader = new DepartureLoader(tomorrowClient, routeAdapter2.tomorrowStatus, routeAdapter2.tomorrowNotices, routeAdapter2.tomorrowSchedule, routeAdapter2.tomorrowEmpty, routeAdapter2.tomorrowExtra, routeAdapter2.tomorrowError, routeAdapter2.tomorrowHeader, true);
        this.todayLoader.load();
        this.tomorrowLoader.load();
        // Message 2 is queued 500 ms ahead; c1 removes it.
        this.handler.sendEmptyMessageDelayed(2, 500L);
        return inflate;
    }

    /**
     * Maps the database day type of the given date to one of nine labels; types outside 0 to 8
     * give null. The date reaches getDayType as epoch seconds.
     */
    @Override
    public final String getDayDescription(Context context, int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(1, year);
        calendar.set(2, month);
        calendar.set(5, day);
        calendar.set(10, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        int dayType = DatabaseProvider.get(this.request.regionId).getDayType(calendar.getTimeInMillis() / 1000);
        Resources resources = context.getResources();
        switch (dayType) {
            case 0:
                return resources.getString(R.string.day_type_1);
            case 1:
                return resources.getString(R.string.day_type_2);
            case 2:
                return resources.getString(R.string.day_type_3);
            case 3:
                return resources.getString(R.string.day_type_4);
            case 4:
                return resources.getString(R.string.day_type_5);
            case 5:
                return resources.getString(R.string.day_type_6);
            case 6:
                return resources.getString(R.string.day_type_7);
            case 7:
                return resources.getString(R.string.day_type_8);
            case 8:
                return resources.getString(R.string.day_type_9);
            default:
                return null;
        }
    }

    /**
     * Tears down with the views. Queued messages are removed so no reload fires without the list,
     * pending queries are cancelled, and both loaders are dropped; the null checks in onDateSet
     * and onStopSelected rely on that last step.
     */
    @Override
    public final void c1() {
        super.c1();
        this.handler.removeMessages(2);
        this.handler.removeMessages(1);
        DepartureLoader departureLoader = this.todayLoader;
        queries.DepartureQuery todayQuery = departureLoader.pendingQuery;
        if (todayQuery != null) {
            departureLoader.client.cancel(todayQuery);
        }
        DepartureLoader departureLoader2 = this.tomorrowLoader;
        queries.DepartureQuery tomorrowQuery = departureLoader2.pendingQuery;
        if (tomorrowQuery != null) {
            departureLoader2.client.cancel(tomorrowQuery);
        }
        this.todayLoader = null;
        this.tomorrowLoader = null;
    }

    @Override
    public final void onFavoriteClick() {
        this.favoriteHelper.toggle(u1());
    }

    @Override
    public final void onRefresh() {
        tracking.Tracker.INSTANCE.logRefresh();
        this.todayLoader.load();
        this.tomorrowLoader.load();
    }

    @Override
    public final boolean isFavoritesEnabled() {
        return this.regionData.features.favoritesEnabled;
    }

    /**
     * Opens the date picker for the calendar item only; other items, and the case where T0() is
     * false, return false. The picker starts on the reference date, is limited to the database's
     * validity range and highlights the service days of the page's routes.
     */
    @Override
    public final boolean h1(MenuItem menuItem) {
        if (menuItem.getItemId() != R.id.action_calendar) {
            return false;
        }
        if (!T0()) {
            return false;
        }
        tracking.Tracker.INSTANCE.logMenuClick(naming.ScreenNames.of(this), menuItem);
        long time = this.startTime;
        if (time == -1) {
            time = System.currentTimeMillis();
        }
        Bundle bundle = new Bundle();
        bundle.putLong("time", time);
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(time);
        int year = instance.get(1);
        int month = instance.get(2);
        int date = instance.get(5);
        NativeDatabaseInfo info = DatabaseProvider.get(this.request.regionId).getInfo();
        Date validFrom = core.Formatting.parseDate(info.validFrom);
        Date validTo = core.Formatting.parseDate(info.validTo);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(validFrom);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(validTo);
        int[] serviceDays = DatabaseProvider.get(this.request.regionId).getServiceDays(this.routeIds);
        ArrayList arrayList = new ArrayList<>();
        for (int serviceDay : serviceDays) {
            arrayList.add(Integer.valueOf(serviceDay));
        }
        HashSet hashSet = new HashSet<>(arrayList);
        FragmentManager manager = E0();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
        datepicker.DatePickerDialog dialog = new datepicker.DatePickerDialog();
        Calendar calendar3 = dialog.calendar;
        calendar3.set(1, year);
        calendar3.set(2, month);
        calendar3.set(5, date);
        // For English with no country, the week starts on Monday, which is Calendar.MONDAY, 2.
        if ("en".equals(Locale.getDefault().getLanguage()) && "".equals(Locale.getDefault().getCountry())) {
            dialog.firstDayOfWeek = 2;
            datepicker.DayPickerView dayPickerView = dialog.dayPickerView;
            if (dayPickerView != null) {
                dayPickerView.refresh();
            }
        }
        dialog.minDate = calendar;
        // Each setting is followed by a refresh only when the picker view already exists.
        datepicker.DayPickerView dayPickerView2 = dialog.dayPickerView;
        if (dayPickerView2 != null) {
            dayPickerView2.refresh();
        }
        dialog.maxDate = calendar2;
        datepicker.DayPickerView dayPickerView3 = dialog.dayPickerView;
        if (dayPickerView3 != null) {
            dayPickerView3.refresh();
        }
        dialog.highlightedDays = hashSet;
        dialog.A1(bundle);
        dialog.J1(transaction, "dialog");
        return true;
    }

    /**
     * Only message 1 is acted on: it reloads both days.
     */
    @Override
    public final void handleMessage(Message message) {
        if (message.what == 1) {
            this.todayLoader.load();
            this.tomorrowLoader.load();
        }
    }

    /**
     * Removes any queued periodic reload; l1 restarts it through refreshIfStale or load.
     */
    @Override
    public final void i1() {
        i0 = true;
        this.handler.removeMessages(1);
    }

    /**
     * Recolors the title and checks the 12-hour preference. A change forces both days to reload,
     * because each ScheduleItem copies use12HourView. Otherwise each loader reloads only if its
     * last load is at least 15 s old, or queues a reload for when it will be.
     */
    @Override
    public final void l1() {
        i0 = true;
        updateRouteGroupTitles();
        boolean use12Hour = App.getInstance().preferences.getBoolean("routes_12_hour_view", App.getInstance().getResources().getBoolean(R.bool.flavor_default_routes_12_hour_view));
        if (this.use12HourView != use12Hour) {
            this.use12HourView = use12Hour;
            this.todayLoader.load();
            this.tomorrowLoader.load();
        } else {
            this.todayLoader.refreshIfStale();
            this.tomorrowLoader.refreshIfStale();
        }
        this.favoriteHelper.refresh();
    }

    @Override
    public final void onFavoriteLongClick() {
        x_2 activity = u1();
        favorites.FavoriteHelper.showManager(activity);
    }

    /**
     * Skips reloading while k0 is null.
     */
    @Override
    public final void onDataChanged() {
        if (k0 == null) {
            return;
        }
        this.todayLoader.load();
        this.tomorrowLoader.load();
    }

    /**
     * Saves the keys that Y0 reads back. The stop is saved by native id, or -1 when there is none,
     * and Y0 restores only positive ids.
     */
    @Override
    public final void m1(Bundle bundle) {
        Stop stop = this.stop;
        bundle.putInt("stop_id", stop != null ? stop.getNativeId() : -1);
        bundle.putLong("start_time", this.startTime);
        bundle.putBoolean("show_all_day", this.showWholeDay);
        bundle.putBoolean("excludeTerminuses", this.excludeTerminuses);
        bundle.putBoolean("showTomorrow", this.showTomorrow);
        bundle.putBoolean("showLegend", this.showLegend);
        bundle.putInt("currentPage", this.currentPage);
        state.StateSaver.save(this, bundle);
    }

    /**
     * Error items are matched by identity to tell which day's retry was pressed; an item matching
     * neither does nothing.
     */
    @Override
    public final void onRetryClick(items.ErrorItem errorItem) {
        RouteAdapter routeAdapter = this.adapter;
        if (routeAdapter.todayError.item == errorItem) {
            this.todayLoader.load();
        } else if (routeAdapter.tomorrowError.item == errorItem) {
            this.tomorrowLoader.load();
        }
    }

    @Override
    public final void onLineMapItemsClick(linemap.LineMap lineMap, List<mapmarkers.Marker> list) {
        linemap.LineMapOpener.open(u1(), lineMap, list);
    }

    /**
     * Header row at the top of the list holding the direction, stop and jump-to-stop buttons; its
     * click handlers change the enclosing fragment's fields and reload.
     */
    public class HeaderViewHolder extends adapters.BinderViewHolder {
        @BindView
        Button directionButton;
        @BindView
        ImageButton jumpToStopButton;
        @BindView
        Button stopButton;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.a(view, this);
            // One tint is shared by the icons of all three buttons.
            int iconColor = zf.g(this.jumpToStopButton.getContext(), R.attr.textColorSecondary, -8388608);
            this.stopButton.setCompoundDrawablesWithIntrinsicBounds(zf.m(RouteFragment.this.w1(), R.drawable.ic_route_stop_mtrl_alpha, iconColor), (Drawable) null, (Drawable) null, (Drawable) null);
            this.directionButton.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, zf.m(RouteFragment.this.w1(), R.drawable.ic_route_swap_mtrl_alpha, iconColor), (Drawable) null);
            this.jumpToStopButton.setImageDrawable(zf.m(RouteFragment.this.w1(), R.drawable.ic_route_go_mtrl_alpha, iconColor));
            h1_2.a(this.jumpToStopButton, this.jumpToStopButton.getContext().getString(R.string.menu_jump_to_stop));
            Button button = this.directionButton;
            if (button instanceof o.f_2) {
                ((o.f_2) button).setSupportAllCaps(false);
            }
            Button button2 = this.stopButton;
            if (button2 instanceof o.f_2) {
                ((o.f_2) button2).setSupportAllCaps(false);
            }
        }

        /**
         * Opens stop selection limited to the current lines, preselecting the current stop, or 0
         * when there is none.
         */
        public final void showLineDialog() {
            RouteFragment routeFragment = RouteFragment.this;
            FragmentManager manager = routeFragment.E0();
            androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
            String regionId = routeFragment.request.regionId;
            int[] iArr = routeFragment.lineIds;
            Stop stop = routeFragment.stop;
            Bundle bundle = new Bundle();
            bundle.putString("region_id", regionId);
            bundle.putIntArray("line_ids", iArr);
            bundle.putInt("stop_id", stop != null ? stop.getNativeId() : 0);
            stopselect.StopSelectDialog dialog = new stopselect.StopSelectDialog();
            dialog.A1(bundle);
            dialog.J1(transaction, "dialog");
        }

        /**
         * Moves to the stop on the other side of the same lines; if none is found, the stop dialog
         * opens instead. It needs a stop, and the button is disabled when stop is null. Like
         * onStopSelected, it skips loadLines because the lines stay the same.
         */
        @OnClick
        public void onDirectionClick(View view) {
            tracking.Tracker.INSTANCE.logClick(view);
            RouteFragment routeFragment = RouteFragment.this;
            NativeStop oppositeStop = DatabaseProvider.get(routeFragment.request.regionId)
                    .findOppositeStop(routeFragment.lineIds, routeFragment.stop.getNativeId());
            if (oppositeStop != null) {
                routeFragment.stop = oppositeStop;
                routeFragment.updateDirectionButton();
                routeFragment.updateStopButton();
                routeFragment.updateRouteButtons();
                routeFragment.updateLineMap();
                routeFragment.todayLoader.load();
                routeFragment.tomorrowLoader.load();
                return;
            }
            showLineDialog();
        }

        /**
         * Opens that stop's own schedule at the same start time, or with a null time when
         * following the clock.
         */
        @OnClick
        public void onJumpToStopClick(View view) {
            RouteFragment routeFragment = RouteFragment.this;
            if (routeFragment.stop == null) {
                return;
            }
            tracking.Tracker.INSTANCE.logClick(view);
            long time = routeFragment.startTime;
            hu.torsalor.menetrend.ui.main.Destination.StopSchedule destination = new hu.torsalor.menetrend.ui.main.Destination.StopSchedule(routeFragment.request.regionId,
                    routeFragment.stop.getId(), time != -1L ? Long.valueOf(time) : null);
            MainActivity.navigate(routeFragment.D0(), destination, null, false);
        }

        @OnClick
        public void onStopClick(View view) {
            tracking.Tracker.INSTANCE.logClick(view);
            showLineDialog();
        }
    }

    /**
     * Loads one day's departures at the current stop and shows them in that day's own adapter
     * sections. Each load cancels the query still pending, if any, and the outcome comes back
     * through the DepartureCallback methods below.
     */
    public final class DepartureLoader implements departures.DepartureCallback, callbacks.RetryListener {
        /**
         * Clock time of the last request, read by refreshIfStale.
         */
        public long lastLoadTime;
        /**
         * Latest query, cancelled by the next load or by c1.
         */
        public queries.DepartureQuery pendingQuery;
        /**
         * Last successful result. When set, onError keeps the shown list and reports through the
         * status section instead.
         */
        public results.DepartureResult result;
        public final DepartureClient client;
        public final status.StatusSection statusSection;
        public final sections.ListSection<timetable.Notice> noticeSection;
        public final sections.SingleItemSection<items.ScheduleItem> scheduleSection;
        public final sections.SingleItemSection<items.ScheduleEmptyItem> emptySection;
        public final sections.SingleItemSection<Object> extraSection;
        public final sections.SingleItemSection<items.ErrorItem> errorSection;
        public final sections.FixedItemSection<? extends items.DayHeaderItem> headerSection;
        /**
         * False loads the reference day, true the day after it.
         */
        public final boolean tomorrow;

        public DepartureLoader(DepartureClient client, status.StatusSection statusSection,
                sections.ListSection<timetable.Notice> noticeSection,
                sections.SingleItemSection<items.ScheduleItem> scheduleSection,
                sections.SingleItemSection<items.ScheduleEmptyItem> emptySection,
                sections.SingleItemSection<Object> extraSection,
                sections.SingleItemSection<items.ErrorItem> errorSection,
                sections.FixedItemSection<? extends items.DayHeaderItem> headerSection, boolean tomorrow) {
            this.client = client;
            this.statusSection = statusSection;
            this.noticeSection = noticeSection;
            this.scheduleSection = scheduleSection;
            this.emptySection = emptySection;
            this.extraSection = extraSection;
            this.errorSection = errorSection;
            this.headerSection = headerSection;
            this.tomorrow = tomorrow;
        }

        /**
         * Starts a fresh request for this loader's day: it cancels the pending one, handles the
         * no-stop case without a query, builds the service date, queues the next periodic reload,
         * marks the header as loading and sends the query.
         */
        public final void load() {
            queries.DepartureQuery previousQuery = this.pendingQuery;
            DepartureClient client = this.client;
            if (previousQuery != null) {
                client.cancel(previousQuery);
            }
            RouteFragment routeFragment = RouteFragment.this;
            Stop stop = routeFragment.stop;
            // Without a stop, no query is made: the schedule and error are cleared and a
            // no-departures message is shown. Both loaders use the today payload name for their
            // header.
            if (stop == null) {
                this.errorSection.clear();
                this.scheduleSection.clear();
                String message = routeFragment.J0(R.string.no_departures_this_day);
                sections.SingleItemSection.display(this.emptySection, new items.ScheduleEmptyItem(message, false));
                this.extraSection.clear();
                this.headerSection.get(0).loading = false;
                this.headerSection.notifyItemsChanged("TODAY_HEADER_DUMMY_PAYLOAD");
                routeFragment.refreshLayout.setRefreshing(false);
                return;
            }
            // The reference time, startTime or the clock for -1, is turned into a local calendar
            // date before it is encoded.
            long time = routeFragment.startTime;
            tm.e_2 instant = tm.e_2.v(time == -1L ? System.currentTimeMillis() : time);
            p_2 zone = p_2.v();
            v3_2.u("zone", zone);
            tm.f_2 localDate = tm.s_2.H(instant.x, instant.y, zone).x.x;
            // The service date is encoded as yyyymmdd.
            int dateValue = localDate.y * 100 + localDate.x * 10000 + localDate.F;
            dates.ServiceDate serviceDate = new dates.ServiceDate(dateValue);
            if (this.tomorrow) {
                // The tomorrow loader splits the encoded value back into year, month and day with
                // /10000, %10000/100 and %100, then builds its own service date from the date
                // produced by Q(1L), encoded the same way.
                tm.f_2 nextDate = tm.f_2.N(dateValue / 10000, dateValue % 10000 / 100, dateValue % 100).Q(1L);
                int nextDateValue = nextDate.y * 100 + nextDate.x * 10000 + nextDate.F;
                serviceDate = new dates.ServiceDate(nextDateValue);
            }
            // The stop, the route entity ids, the service date and excludeTerminuses form the
            // query, which is stored so the next load or c1 can cancel it.
            queries.DepartureQuery query = this.pendingQuery = new queries.DepartureQuery(routeFragment.stop.getId(), routeFragment.routeIdList, serviceDate, routeFragment.excludeTerminuses);
            this.lastLoadTime = System.currentTimeMillis();
            // While T0() is true, any queued reload is replaced by one 15 s from now, so each load
            // queues the next.
            if (routeFragment.T0()) {
                routeFragment.handler.removeMessages(1);
                routeFragment.handler.sendEmptyMessageDelayed(1, 15000L);
            }
            routeFragment.updateDateHeaders();
            this.headerSection.get(0).loading = true;
            this.headerSection.notifyItemsChanged("TODAY_HEADER_DUMMY_PAYLOAD");
            // On a false return from request, the schedule, empty and extra sections are replaced
            // by an error item with code 0 and no message.
            if (!client.request(query, this, null)) {
                this.scheduleSection.clear();
                this.emptySection.clear();
                this.extraSection.clear();
                sections.SingleItemSection.display(this.errorSection, new items.ErrorItem(0, null));
            }
        }

        /**
         * Clears the loading flag and the pull-to-refresh spinner when the query ends.
         */
        @Override
        public final void onFinished(queries.Query query) {
            this.headerSection.get(0).loading = false;
            this.headerSection.notifyItemsChanged("TODAY_HEADER_DUMMY_PAYLOAD");
            RouteFragment.this.refreshLayout.setRefreshing(false);
        }

        /**
         * Reloads now if the last load is at least 15 s old; otherwise it queues message 1 for the
         * remainder. Loaded 10 s ago gives a delay of 5000 ms, and loaded 20 s ago gives -5000 and
         * an immediate load.
         */
        public final void refreshIfStale() {
            int delay = (int) (this.lastLoadTime + 15000L - System.currentTimeMillis());
            if (delay <= 0) {
                load();
            } else {
                RouteFragment routeFragment = RouteFragment.this;
                routeFragment.handler.removeMessages(1);
                routeFragment.handler.sendEmptyMessageDelayed(1, delay);
            }
        }

        @Override
        public final void onRetryClick(items.ErrorItem errorItem) {
            load();
        }

        @Override
        public final void onResult(queries.Query query, results.Result queryResult) {
            results.DepartureResult departureResult = (results.DepartureResult) queryResult;
            this.statusSection.clear();
            this.result = departureResult;
            RouteFragment routeFragment = RouteFragment.this;
            Context context = routeFragment.recyclerView.getContext();
            this.errorSection.clear();
            ArrayList<timetable.Departure> departureList = new ArrayList<>();
            boolean isTomorrow = this.tomorrow;
            long referenceTime;
            // Tomorrow uses a reference of 0, so its first departure counts as next and nothing is
            // skipped or filtered by time; today uses the start time or the clock.
            if (isTomorrow) {
                referenceTime = 0L;
            } else {
                referenceTime = routeFragment.startTime;
                if (referenceTime == -1L) {
                    referenceTime = System.currentTimeMillis();
                }
            }
            timetable.Departure nextDeparture = null;
            timetable.Departure previousDeparture = null;
            // Finds the first departure at or after the reference, in epoch seconds, and the one
            // just before it.
            for (timetable.Departure departure : this.result.departures) {
                if (departure.getTime() >= referenceTime / 1000L) {
                    nextDeparture = departure;
                    break;
                }
                previousDeparture = departure;
            }
            // Unless the whole day is shown, the list starts at the last departure before the reference time.
            boolean skipping = !routeFragment.showWholeDay;
            // Example: departures at 08:00, 08:30 and 09:00 with a reference of 08:40 give next
            // 09:00 and previous 08:30, so the list starts at 08:30. With showWholeDay set, all
            // three are kept.
            for (timetable.Departure departure : this.result.departures) {
                if (skipping && (departure == previousDeparture || departure == nextDeparture)) {
                    skipping = false;
                }
                if (skipping) {
                    continue;
                }
                departureList.add(departure);
            }
            this.extraSection.clear();
            if (!departureList.isEmpty()) {
                this.emptySection.clear();
                items.ScheduleItem scheduleItem = new items.ScheduleItem(0);
                scheduleItem.use12Hour = routeFragment.use12HourView;
                scheduleItem.routeGroupIds = routeFragment.routeGroupIds;
                scheduleItem.routeLabels = routeFragment.routeLabels;
                scheduleItem.multipleGroups = routeFragment.routeGroups.size() > 1;
                scheduleItem.departures = departureList;
                // Tomorrow is collapsed unless showTomorrow is set, and it highlights its next
                // departure only when today has none left.
                scheduleItem.collapsed = isTomorrow && !routeFragment.showTomorrow;
                scheduleItem.referenceTime = referenceTime / 1000L;
                scheduleItem.highlightNext = !isTomorrow || !routeFragment.hasDepartures;
                sections.SingleItemSection.display(this.scheduleSection, scheduleItem);
            } else {
                this.scheduleSection.clear();
                // For an empty list, the message names the last departure if there was one;
                // otherwise the text is chosen by the result status and pluralized by the number
                // of routes.
                if (previousDeparture != null) {
                    String string = context.getString(R.string.no_more_departures, core.Formatting.formatTime(new Date(previousDeparture.getTime() * 1000L)));
                    sections.SingleItemSection.display(this.emptySection, new items.ScheduleEmptyItem(string, false));
                } else {
                    Resources resources = routeFragment.recyclerView.getResources();
                    int status = this.result.status;
                    int count = routeFragment.routes.length;
                    String quantityString;
                    // Status 500 has its own text, statuses 1 to 6 map to the listed reasons, and
                    // any other value maps to a default. Status 5 also marks the item as a
                    // terminus.
                    if (status != 500) {
                        switch (status) {
                            case 1:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_never, count);
                                break;
                            case 2:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_stop_not_on_line, count);
                                break;
                            case 3:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_day, count);
                                break;
                            case 4:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_stop_not_on_line_on_day, count);
                                break;
                            case 5:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_terminus_long, count);
                                break;
                            case 6:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_validity_long, count);
                                break;
                            default:
                                quantityString = resources.getQuantityString(R.plurals.departure_empty_default, count);
                                break;
                        }
                    } else {
                        quantityString = resources.getQuantityString(R.plurals.departure_empty_online_mismatch, count);
                    }
                    boolean terminus = this.result.status == 5;
                    sections.SingleItemSection.display(this.emptySection, new items.ScheduleEmptyItem(quantityString, terminus));
                }
            }
            ArrayList noticeList = new ArrayList<>();
            for (timetable.Notice notice : this.result.notices) {
                // Notices that ended before the reference time are dropped; tomorrow's zero
                // reference keeps all of them.
                if (referenceTime != 0L && notice.hasEndTime() && notice.getEndTime() < referenceTime / 1000L) {
                    continue;
                }
                noticeList.add(notice);
            }
            this.noticeSection.update(noticeList, routeFragment.adapter.diffHelper, true);
            // Today's result drives tomorrow's highlight: when hasDepartures is true, tomorrow
            // stops highlighting. Tomorrow's item is renotified with a payload only when the flag
            // actually changes.
            if (!isTomorrow) {
                routeFragment.hasDepartures = nextDeparture != null;
                DepartureLoader otherLoader = routeFragment.tomorrowLoader;
                sections.SingleItemSection otherSchedule = otherLoader.scheduleSection;
                Object item = otherSchedule.item;
                if (item != null) {
                    items.ScheduleItem otherItem = (items.ScheduleItem) item;
                    boolean highlight;
                    if (otherLoader.tomorrow && routeFragment.hasDepartures) {
                        highlight = false;
                    } else {
                        highlight = true;
                    }
                    if (highlight != otherItem.highlightNext) {
                        otherItem.highlightNext = highlight;
                        otherSchedule.notifyItemChanged("SCHEDULE_HIGHLIGHT_PAYLOAD");
                    }
                }
            }
        }

        /**
         * With an earlier result, the shown schedule stays and the error appears as a status
         * message, or the status is hidden when there is no message. Without one, the day's
         * sections are cleared and an error item is shown if a message exists. Code 2000 has its
         * own text, code 0 gets none, and other codes go through ErrorMessages.describe.
         */
        @Override
        public final void onError(queries.Query query, int errorCode) {
            results.DepartureResult previousResult = this.result;
            status.StatusSection statusSection = this.statusSection;
            String message = null;
            RouteFragment routeFragment = RouteFragment.this;
            if (previousResult != null) {
                if (errorCode == 2000) {
                    message = routeFragment.recyclerView.getContext().getString(R.string.route_multiple_stops_not_supported);
                } else if (errorCode != 0) {
                    message = hu.torsalor.menetrend.helpers.transit.ErrorMessages.describe(routeFragment.recyclerView.getResources(), errorCode, true);
                }
                if (message != null) {
                    statusSection.show(2, message);
                } else {
                    statusSection.hide(2);
                }
            } else {
                statusSection.clear();
                this.scheduleSection.clear();
                this.emptySection.clear();
                this.extraSection.clear();
                if (errorCode == 2000) {
                    message = routeFragment.recyclerView.getContext().getString(R.string.route_multiple_stops_not_supported);
                } else if (errorCode != 0) {
                    message = hu.torsalor.menetrend.helpers.transit.ErrorMessages.describe(routeFragment.recyclerView.getResources(), errorCode, false);
                }
                if (message != null) {
                    sections.SingleItemSection.display(this.errorSection, new items.ErrorItem(2, message));
                }
            }
        }
    }

    /**
     * List model for the screen. The order in which sections are added is the order on screen, and
     * each DepartureLoader writes only to its own day's sections. The constructor reads
     * headerHolder, showLegend and request from the fragment, so it must be created after those
     * are set.
     */
    public final class RouteAdapter extends adapters.SectionedAdapter<sections.SectionList<Object>> implements decorations.SectionDividerDecoration.Callback, offsets.ItemOffsetDecoration.Callback, decorations.CardDecoration.Callback {
        public final diff.DiffHelper diffHelper = new diff.DiffHelper();
        public final sections.FixedItemSection<items.TodayHeaderItem> todayHeader;
        public final status.StatusSection todayStatus;
        public final sections.ListSection<timetable.Notice> todayNotices;
        public final sections.SingleItemSection<items.ErrorItem> todayError;
        public final sections.SingleItemSection<items.ScheduleItem> todaySchedule;
        public final sections.SingleItemSection<items.ScheduleEmptyItem> todayEmpty;
        public final sections.SingleItemSection<Object> todayExtra;
        public final sections.FixedItemSection<items.TomorrowHeaderItem> tomorrowHeader;
        public final status.StatusSection tomorrowStatus;
        public final sections.ListSection<timetable.Notice> tomorrowNotices;
        public final sections.SingleItemSection<items.ErrorItem> tomorrowError;
        public final sections.SingleItemSection<items.ScheduleItem> tomorrowSchedule;
        public final sections.SingleItemSection<items.ScheduleEmptyItem> tomorrowEmpty;
        public final sections.SingleItemSection<Object> tomorrowExtra;
        public final sections.SingleItemSection<titles.SectionTitle> routeInfoTitle;
        public final sections.SingleItemSection<items.RouteInformationItem> routeInfo;
        public final sections.SingleItemSection<titles.SectionTitle> relatedTitle;
        public final sections.SingleItemSection<items.RelatedRoutesItem> relatedRoutes;
        public final sections.FixedItemSection<items.LegendHeaderItem> legendHeader;
        public final sections.SingleItemSection<items.LegendItem> legend;
        public final sections.SingleItemSection<linemap.LineMap> lineMap;
        public final LoadingItemBinder loadingBinder;

        public RouteAdapter() {
            ExperimentsConfig experiments = config.ConfigManager.INSTANCE.getAppConfig().remote.experiments;
            Boolean bannerEnabled;
            items.BannerItem bannerItem;
            // The banner exists only when the remote experiment flag is true, ads are enabled and
            // the schedules_banner placement is on; largeBanner picks the large size over the
            // medium one.
            if (experiments != null && (bannerEnabled = experiments.showScheduleBanner) != null && bannerEnabled
                    && ads.AdsConfig.isEnabled() && ads.AdsConfig.isPlacementEnabled("schedules_banner")) {
                Boolean largeBanner = experiments.largeBanner;
                adformats.BannerSize bannerSize = largeBanner != null && largeBanner.booleanValue() ? adformats.BannerSize.LARGE : adformats.BannerSize.MEDIUM;
                bannerItem = new items.BannerItem(bannerSize);
            } else {
                bannerItem = null;
            }
            // With no banner item, the section is created hidden.
            sections.SingleItemSection bannerSection = new sections.SingleItemSection<>(bannerItem, bannerItem != null);
            this.todayHeader = new sections.FixedItemSection<>(new items.TodayHeaderItem());
            this.todayStatus = new status.StatusSection();
            this.todayNotices = new sections.ListSection<>();
            this.todayError = new sections.SingleItemSection<>();
            this.todaySchedule = new sections.SingleItemSection<>();
            this.todayEmpty = new sections.SingleItemSection<>();
            this.todayExtra = new sections.SingleItemSection<>();
            this.tomorrowHeader = new sections.FixedItemSection<>(new items.TomorrowHeaderItem());
            this.tomorrowStatus = new status.StatusSection();
            this.tomorrowNotices = new sections.ListSection<>();
            this.tomorrowError = new sections.SingleItemSection<>();
            this.tomorrowSchedule = new sections.SingleItemSection<>();
            this.tomorrowEmpty = new sections.SingleItemSection<>();
            this.tomorrowExtra = new sections.SingleItemSection<>();
            this.routeInfoTitle = new sections.SingleItemSection<>(new titles.SectionTitle(R.string.route_information, 2), true);
            this.routeInfo = new sections.SingleItemSection<>();
            this.relatedTitle = new sections.SingleItemSection<>(new titles.SectionTitle(R.string.see_also, 2), true);
            this.relatedRoutes = new sections.SingleItemSection<>();
            boolean legendExpanded = RouteFragment.this.showLegend;
            items.LegendHeaderItem legendHeaderItem = new items.LegendHeaderItem();
            legendHeaderItem.titleRes = R.string.legend;
            legendHeaderItem.expanded = legendExpanded;
            this.legendHeader = new sections.FixedItemSection<>(legendHeaderItem);
            String regionId = RouteFragment.this.request.regionId;
            // These three region ids get the extended legend.
            boolean extendedLegend = regionId.equals("budapest") || RouteFragment.this.request.regionId.equals("debrecen")
                    || RouteFragment.this.request.regionId.equals("debrecen-dkv");
            items.LegendItem legendItem = new items.LegendItem();
            legendItem.extended = extendedLegend;
            // The legend body starts visible exactly when showLegend is set, matching the header's
            // expanded state.
            this.legend = new sections.SingleItemSection<>(legendItem, RouteFragment.this.showLegend);
            this.lineMap = new sections.SingleItemSection<>();
            sections.SectionList sectionList = new sections.SectionList<>();
            // The header holder is the fixed first row, so RouteFragment.this.headerHolder must
            // already exist.
            sectionList.add(new sections.FixedItemSection<>(RouteFragment.this.headerHolder));
            sectionList.add(bannerSection);
            sectionList.add(this.todayHeader);
            sectionList.add(this.todayStatus);
            sectionList.add(this.todayNotices);
            sectionList.add(this.todayError);
            sectionList.add(this.todaySchedule);
            sectionList.add(this.todayEmpty);
            sectionList.add(this.todayExtra);
            sectionList.add(this.tomorrowHeader);
            sectionList.add(this.tomorrowStatus);
            sectionList.add(this.tomorrowNotices);
            sectionList.add(this.tomorrowError);
            sectionList.add(this.tomorrowSchedule);
            sectionList.add(this.tomorrowEmpty);
            sectionList.add(this.tomorrowExtra);
            sectionList.add(this.routeInfoTitle);
            sectionList.add(this.routeInfo);
            sectionList.add(this.relatedTitle);
            sectionList.add(this.relatedRoutes);
            sectionList.add(this.legendHeader);
            sectionList.add(this.legend);
            sectionList.add(this.lineMap);
            setSections(sectionList);
            // loadingBinder is kept as a field so updateRouteGroupTitles can set its tint.
            this.loadingBinder = new LoadingItemBinder(RouteFragment.this);
            register(new ViewHolderItemBinder<>(RouteFragment.this.headerHolder));
            register(new banners.BannerItemBinder());
            register(new TodayHeaderItemBinder(RouteFragment.this));
            register(new TomorrowHeaderItemBinder());
            register(this.loadingBinder);
            register(new itembinders.StatusItemBinder());
            register(new itembinders.MessageItemBinder());
            register(new itembinders.NoticeItemBinder(RouteFragment.this));
            register(new ScheduleItemBinder(RouteFragment.this));
            register(new ScheduleEmptyItemBinder(RouteFragment.this));
            register(new ErrorItemBinder(RouteFragment.this));
            register(new SectionTitleItemBinder());
            register(new RouteInformationItemBinder(RouteFragment.this));
            register(new RelatedRoutesItemBinder(RouteFragment.this));
            register(new LegendHeaderItemBinder(RouteFragment.this));
            register(new LegendItemBinder());
            register(new LineMapItemBinder(RouteFragment.this));
        }

        /**
         * Rows of these types start a new section for the divider decoration.
         */
        @Override
        public final boolean isSectionStart(int position) {
            Object obj = ((sections.SectionList) getSections()).get(position);
            return obj instanceof titles.SectionTitle || obj instanceof items.LegendHeaderItem || obj instanceof items.TodayHeaderItem || obj instanceof items.TomorrowHeaderItem
                    || obj instanceof items.BannerItem;
        }

        /**
         * Section titles and the legend header get 12 dp of top spacing, for example 36 px at
         * density 3.
         */
        @Override
        public final void getItemOffset(int position, Rect rect, View view, float density) {
            if (!(((sections.SectionList) getSections()).get(position) instanceof titles.SectionTitle) && !(((sections.SectionList) getSections()).get(position) instanceof items.LegendHeaderItem)) {
                return;
            }
            rect.set(0, Math.round(density * 12.0f), 0, 0);
        }

        /**
         * Notice rows and section notes are drawn as cards.
         */
        @Override
        public final boolean isCardItem(int position) {
            Object obj = ((sections.SectionList) getSections()).get(position);
            return obj instanceof titles.SectionNote || obj instanceof timetable.Notice;
        }
    }
}
