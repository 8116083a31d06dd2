/*
 * Keeps the state of the home-screen favorites widgets, stores it in the "widgets"
 * SharedPreferences and draws each due widget from its saved favorite. The kind-3 constructor
 * loads the saved widget ids and, for each, its next-update time, region, favorite group and entry
 * into a SparseArray of WidgetState; saveState writes the same keys back. performUpdates draws
 * every widget whose nextUpdate has passed, stores when it next needs drawing, then calls
 * saveState and scheduleNextUpdate. scheduleNextUpdate takes the earliest nextUpdate and then arms
 * one alarm that broadcasts to FavoritesAppWidgetProvider, cancels that alarm, or runs
 * performUpdates at once. hasWidget, the reset methods and saveState lock on the instance, and
 * performUpdates takes the same lock when it writes a timestamp back.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.google.firebase.analytics.FirebaseAnalytics;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.gui.widgets.FavoritesAppWidgetProvider;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transit.impl.vegas.Database;
import transit.impl.vegas.Native;
import transit.impl.vegas.model.NativeRoute;
import transit.impl.vegas.model.NativeRouteLine;
import transit.impl.vegas.model.NativeStop;
import transit.impl.vegas.model.NativeStopTime;

public final class FavoritesWidgetManager {
    /**
     * Chooses the one-argument constructor's setup: only kind 3 loads the widget store, and any
     * other value leaves the four Object fields null.
     */
    public byte kind;
    /**
     * In a kind-3 instance, the "widgets" SharedPreferences that hold the widget id list and the
     * per-widget keys; the constructor reads it and saveState writes it.
     */
    public Object primary;
    /**
     * In a kind-3 instance, the AlarmManager that scheduleNextUpdate arms or cancels.
     */
    public Object auxiliary;
    /**
     * In a kind-3 instance, a SparseArray from app widget id to WidgetState; every method here
     * casts its values to WidgetState, so it must hold nothing else.
     */
    public Object store;
    /**
     * The scheduled-update PendingIntent. The first scheduleNextUpdate call creates it and later
     * calls reuse it, so set and cancel always target the same intent.
     */
    public Object extra;

    public FavoritesWidgetManager(byte kind) {
        this.kind = kind;
        // A kind other than 3 matches no case, so nothing beyond the kind field is set up.
        switch (kind) {
            case 3: {
                SparseArray widgets = new SparseArray<>();
                this.store = widgets;
                App app = App.instance;
                SharedPreferences sharedPreferences = AdEventFactory.getApp().getSharedPreferences("widgets", 0);
                this.primary = sharedPreferences;
                this.auxiliary = (AlarmManager) AdEventFactory.getApp().getSystemService("alarm");
                // Fills the store under the instance lock, the same monitor that the synchronized
                // methods use; the clear makes the load start from an empty map.
                synchronized (this) {
                    widgets.clear();
                    // The id list is a comma-separated string such as "5,9", as saveState writes
                    // it. An empty list is skipped because splitting it would give one blank entry
                    // that fails to parse.
                    String string = sharedPreferences.getString("widget_ids", "");
                    if (string.length() != 0) {
                        String[] split = string.split(",");
                        int length = split.length;
                        for (int i = 0; i < length; i++) {
                            String str = split[i];
                            try {
                                // A non-numeric entry throws here and is caught below, so only
                                // that id is dropped and the remaining ids still load.
                                int widgetId = Integer.parseInt(str);
                                // A missing timestamp defaults to Long.MAX_VALUE, which keeps the
                                // widget out of the alarm until a reset sets its timestamp to 0.
                                long nextUpdate = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_nextupdate", Long.MAX_VALUE);
                                SharedPreferences prefs = (SharedPreferences) this.primary;
                                String regionKey = "widget_" + widgetId + "_region_id";
                                App current = App.instance;
                                // A widget saved without a region falls back to the app's current
                                // region id.
                                String regionId = prefs.getString(regionKey, AdEventFactory.getApp().getCurrentRegionId());
                                // A missing group id or entry id defaults to 0.
                                long groupId = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_favorite_group_id", 0L);
                                long entryId = ((SharedPreferences) this.primary)
                                        .getLong("widget_" + widgetId + "_favorite_entry_id", 0L);
                                // Entries are keyed by widget id. If an id appears twice in the
                                // list, the second put replaces the first with the same values,
                                // because both read the same keys.
                                WidgetState state = new WidgetState(widgetId, groupId, entryId, nextUpdate, regionId);
                                ((SparseArray) this.store).put(widgetId, state);
                            } catch (Exception e) {
                                // Only the failing id is lost. Its keys stay in preferences, but
                                // the next saveState leaves it out of widget_ids.
                                e.printStackTrace();
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Assigns the five fields as given, with no loading or checks; the methods below assume the
     * kind-3 types of primary, auxiliary, store and extra.
     */
    public FavoritesWidgetManager(Object primary, Object auxiliary, Object store, Object extra, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.auxiliary = auxiliary;
        this.store = store;
        this.extra = extra;
    }

    public synchronized boolean hasWidget(int widgetId) {
        // True only when a WidgetState is stored for this id.
        return ((SparseArray) this.store).get(widgetId) != null;
    }

    public synchronized void resetAllTimestamps() {
        // Zero lies before any current time, so every widget becomes due: scheduleNextUpdate then
        // runs performUpdates at once instead of arming an alarm, and every widget is redrawn.
        for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
            ((WidgetState) ((SparseArray) this.store).valueAt(i)).nextUpdate = 0L;
        }
    }

    public synchronized void resetWidgetTimestamp(int widgetId) {
        WidgetState state = (WidgetState) ((SparseArray) this.store).get(widgetId);
        // An id with no stored state is ignored.
        if (state == null) {
            return;
        }
        // Marks only this widget as due; this is resetAllTimestamps for a single entry.
        state.nextUpdate = 0L;
    }

    public void scheduleNextUpdate() {
        synchronized (this) {
            // Built once and reused. A fixed data URI and request code 0 make every call describe
            // the same broadcast.
            if (((PendingIntent) this.extra) == null) {
                App app = App.instance;
                App n = AdEventFactory.getApp();
                Uri uri = new Uri.Builder().scheme("data").appendQueryParameter("app-widget-action", "scheduled-update").build();
                Intent intent = new Intent(n, FavoritesAppWidgetProvider.class);
                intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                intent.setData(uri);
                // The id array is empty, so the tick names no widget; the scheduled_update_tick
                // extra marks it as a timed tick.
                intent.putExtra("appWidgetIds", new int[0]);
                intent.putExtra("scheduled_update_tick", true);
                PendingIntent broadcast = PendingIntent.getBroadcast(n, 0, intent, 201326592);
                // getClass throws NullPointerException if getBroadcast returned null, so extra is
                // never stored as null.
                broadcast.getClass();
                this.extra = broadcast;
            }
            long next;
            // The lock is reentrant, so nesting on the same monitor is allowed. The scan finds the
            // smallest nextUpdate and stays Long.MAX_VALUE for an empty store.
            synchronized (this) {
                next = Long.MAX_VALUE;
                for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
                    long nextUpdate = ((WidgetState) ((SparseArray) this.store).valueAt(i)).nextUpdate;
                    if (nextUpdate < next) {
                        next = nextUpdate;
                    }
                }
            }
            // Long.MAX_VALUE means no widget needs a timed refresh, so the else branch only
            // cancels the alarm.
            if (next < Long.MAX_VALUE) {
                long currentTimeMillis = System.currentTimeMillis();
                // Example: with nextUpdate values 1000 and 4000 and the clock at 2000, next is
                // 1000. That is not in the future, so the updates run now instead of arming an
                // alarm for a past time.
                if (next > currentTimeMillis) {
                    ((AlarmManager) this.auxiliary).set(1, next, (PendingIntent) this.extra);
                } else {
                    ((AlarmManager) this.auxiliary).cancel((PendingIntent) this.extra);
                    // performUpdates ends by calling this method again. Each widget it handles is
                    // pushed at least 2000 ms ahead or parked at Long.MAX_VALUE, so the second
                    // pass arms or cancels the alarm instead of looping. If Native.loadState is
                    // not 1, performUpdates returns at once and the alarm stays cancelled.
                    performUpdates();
                }
            } else {
                ((AlarmManager) this.auxiliary).cancel((PendingIntent) this.extra);
            }
        }
    }

    public void performUpdates() {
        // Nothing happens, not even saving or rescheduling, unless the native state is 1.
        if (Native.loadState == 1) {
            App app = App.instance;
            // DateFormatter is set up here because the trip branch below calls
            // DateFormatter.format.
            DateFormatter.ensureInit(AdEventFactory.getApp());
            for (int index = 0; index < ((SparseArray) this.store).size(); index++) {
                WidgetState state = (WidgetState) ((SparseArray) this.store).valueAt(index);
                // Only due widgets are handled; the rest keep their timestamps.
                if (state.nextUpdate <= System.currentTimeMillis()) {
                    int currentWidgetId = state.widgetId;
                    String currentRegionId = state.regionId;
                    long currentGroupId = state.favoriteGroupId;
                    long currentEntryId = state.favoriteEntryId;
                    long nextWidgetTimestamp;
                    // If the region database cannot be loaded, or the entry is missing from the
                    // group, the widget is not redrawn and is parked at Long.MAX_VALUE.
                    if (RegionDatabases.ensureLoaded(currentRegionId)) {
                        // Loads the group by its saved id; getEntry returns null when the saved
                        // entry id is not in it.
                        FavoritesList group = FavoritesStore.getRegionFavorites(currentRegionId).loadFavorites(currentGroupId, null);
                        JsonItem favorite = group.getEntry(currentEntryId);
                        if (favorite != null) {
                            App current = App.instance;
                            AppWidgetManager widgetManager = AppWidgetManager.getInstance(AdEventFactory.getApp());
                            RemoteViews remoteViews = new RemoteViews(AdEventFactory.getApp().getPackageName(), R.layout.widget_favorite);
                            App n = AdEventFactory.getApp();
                            // The click URI carries the widget id, region, group and entry. Every
                            // PendingIntent here uses request code 0, so these distinct data URIs
                            // keep one widget's click intent from replacing another's.
                            Uri.Builder clickBuilder = new Uri.Builder().scheme("data")
                                    .appendQueryParameter("app-widget-action", "click")
                                    .appendQueryParameter("app-widget-id", String.valueOf(currentWidgetId))
                                    .appendQueryParameter("region-id", currentRegionId);
                            // The URI and the bundle take the loaded group's id and the favorite
                            // body's id, not the saved ones.
                            long groupId = group.id;
                            Uri data = clickBuilder.appendQueryParameter("favorite-group-id", String.valueOf(groupId))
                                    .appendQueryParameter("favorite-entry-id", String.valueOf(favorite.getBody().id)).build();
                            Intent intent = new Intent();
                            intent.setComponent(new ComponentName(AdEventFactory.getApp(), "hu.torsalor.menetrend.gui.BootstrapActivity"));
                            intent.setData(data);
                            intent.setFlags(805306368);
                            ScreenRequest launch = FavoriteLaunches.resolve(currentRegionId, favorite);
                            // This skips only this widget, which is left as rendered and not
                            // refreshed again until a timestamp reset. Later widgets in the same
                            // pass are still processed.
                            if (launch == null) {
                                ErrorReporter.report("Unhandled favorite class in click listener: " + favorite.getType());
                                synchronized (this) {
                                    WidgetState skipped = (WidgetState) ((SparseArray) this.store).get(currentWidgetId);
                                    if (skipped != null) {
                                        skipped.nextUpdate = Long.MAX_VALUE;
                                    }
                                }
                                continue;
                            }
                            // The resolved screen id, the source widget and the region go in as
                            // extras so the opened activity knows what to show and where it came
                            // from.
                            intent.putExtra("kind", launch.screen.id);
                            intent.putExtra("replace_current", false);
                            intent.putExtra("launched_from_app_widget", currentWidgetId);
                            intent.putExtra("suggested_region_id", currentRegionId);
                            // The arguments bundle is built from the launch request and then given
                            // the group and favorite ids of the tapped favorite.
                            Bundle bundle = AppUtils2.toBundle(launch);
                            bundle.putLong("favorite_group", groupId);
                            ListOptions body = favorite.getBody();
                            int[] widgetIds = new int[]{currentWidgetId};
                            bundle.putLong("favorite_id", body.id);
                            intent.putExtra("arguments", bundle);
                            PendingIntent activity = PendingIntent.getActivity(n, 0, intent, 201326592);
                            // As with the scheduled tick, getClass fails fast on a null
                            // PendingIntent before it is set on the widget root.
                            activity.getClass();
                            remoteViews.setOnClickPendingIntent(R.id.widget_root, activity);
                            App n2 = AdEventFactory.getApp();
                            // The refresh button sends APPWIDGET_UPDATE to the provider for this
                            // widget id only, marked manual_update_click. Its data URI holds the
                            // widget id, so each widget keeps its own refresh PendingIntent.
                            Uri updateUri = new Uri.Builder().scheme("data")
                                    .appendQueryParameter("app-widget-action", "update-click")
                                    .appendQueryParameter("app-widget-id", String.valueOf(currentWidgetId)).build();
                            Intent intent2 = new Intent(n2, FavoritesAppWidgetProvider.class);
                            intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
                            intent2.setData(updateUri);
                            intent2.putExtra("appWidgetIds", widgetIds);
                            intent2.putExtra("manual_update_click", true);
                            PendingIntent broadcast = PendingIntent.getBroadcast(n2, 0, intent2, 201326592);
                            broadcast.getClass();
                            remoteViews.setOnClickPendingIntent(R.id.widget_refresh_button, broadcast);
                            Context context = AdEventFactory.getApp();
                            // These defaults stay when a branch does not replace them: the footer
                            // in the two search branches, and the headline in the stop branch when
                            // no stops are found.
                            String footer = "*";
                            String headline = "?";
                            // A favorite that is not valid gets only the click handlers, with its
                            // texts left unset, and no timed refresh.
                            if (favorite.isValid()) {
                                // The default refresh is 300000 ms ahead. Every branch overrides
                                // it except the final unknown-type branch, which keeps this
                                // default.
                                nextWidgetTimestamp = System.currentTimeMillis() + 300000L;
                                // Trip favorites show two place labels around an arrow. Nothing in
                                // them depends on the time, so there is no timed refresh.
                                if (favorite instanceof TripFavorite) {
                                    TripFavorite connection = (TripFavorite) favorite;
                                    String fromLabel = DateFormatter.format(context, connection.origin, R.string.place_description_to);
                                    String toLabel = DateFormatter.format(context, connection.destination, R.string.place_description_from);
                                    remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_old, "");
                                    remoteViews.setTextViewText(R.id.headline_text, "->");
                                    remoteViews.setTextViewText(R.id.widget_title, fromLabel);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, toLabel);
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit("->"));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof RouteFavorite) {
                                    RouteFavorite routeFavorite = (RouteFavorite) favorite;
                                    int[] routeIds = routeFavorite.nativeRouteIds;
                                    Database db = RegionDatabases.requireDatabase(currentRegionId);
                                    NativeRoute[] routes = db.getRoutes(routeIds);
                                    // Builds the headline as the route names joined by ", ". Each
                                    // span covers only the name just appended, colored with its
                                    // route color at alpha 180, and leaves the separator
                                    // uncolored.
                                    SpannableStringBuilder routeNames = new SpannableStringBuilder();
                                    for (int r = 0; r < routes.length; r++) {
                                        NativeRoute route = routes[r];
                                        routeNames.append(route.name);
                                        routeNames.setSpan(new ForegroundColorSpan(ComposeUtilsKt.colorWithAlphaFrom(route, 180)),
                                                routeNames.length() - route.name.length(), routeNames.length(), 33);
                                        if (r < routes.length - 1) {
                                            routeNames.append(", ");
                                        }
                                    }
                                    int stopId = routeFavorite.nativeStopId;
                                    NativeStop stop = db.getStop(stopId);
                                    // When the stop id is not in the database, a fallback label is
                                    // used.
                                    String stopLabel = stop != null ? context.getString(R.string.widget_stop_label_format, stop.name)
                                            : context.getString(R.string.widget_stop_label_fallback);
                                    // Groups the lines of these routes that are active at the
                                    // current time, given in whole seconds, at this stop.
                                    LineSummary summary = LineGroups.groupLines(db, db.getActiveLinesOnDays(routeIds, (int) (System.currentTimeMillis() / 1000L)), stop);
                                    StringBuilder activeRoutes = new StringBuilder();
                                    for (Map.Entry entry : summary.byLine.entrySet()) {
                                        String routeName = (String) entry.getKey();
                                        LineStatus status = (LineStatus) entry.getValue();
                                        // With hideInactive set, inactive lines are left out;
                                        // otherwise every line name is listed. If none remain, the
                                        // title becomes a generic label.
                                        if (!summary.hideInactive || !status.inactive) {
                                            if (activeRoutes.length() > 0) {
                                                activeRoutes.append(", ");
                                            }
                                            activeRoutes.append(routeName);
                                        }
                                    }
                                    String routesLabel = activeRoutes.length() != 0 ? context.getString(R.string.widget_active_routes_format, activeRoutes)
                                            : context.getString(R.string.favorites_list_item_label);
                                    // Uses the same window arguments as the stop branch, starting
                                    // at the current time in seconds.
                                    TripTime timeRange = new TripTime((int) (System.currentTimeMillis() / 1000L), 75600, 12, 10800, 1);
                                    NativeStopTime[] times = db.getDeparturesAt(new int[]{stopId}, routeIds, timeRange, false, false).stopTimes;
                                    if (times.length > 0) {
                                        SpannableStringBuilder departuresNew = new SpannableStringBuilder();
                                        SpannableStringBuilder departuresOld = new SpannableStringBuilder();
                                        // The next refresh is 1.5 s after the first departure that
                                        // is strictly in the future; for example, a departure at
                                        // 1000 s gives 1001500 ms. If every listed departure has
                                        // passed, it stays Long.MAX_VALUE.
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                        for (NativeStopTime time : times) {
                                            if (time.departureTime * 1000L > System.currentTimeMillis()) {
                                                nextWidgetTimestamp = time.departureTime * 1000L + 1500L;
                                                break;
                                            }
                                        }
                                        // the first upcoming departure is highlighted, the rest go to the second line
                                        SpannableStringBuilder active = departuresNew;
                                        boolean highlighted = false;
                                        for (NativeStopTime time : times) {
                                            // This uses >= while the loop above uses >, so a
                                            // departure at exactly the current millisecond is
                                            // highlighted but the refresh goes to the next
                                            // departure. Example: with departures A, B, C and the
                                            // clock between A and B, the first line shows A and a
                                            // highlighted B, and the second shows C.
                                            if (!highlighted && time.departureTime * 1000L >= System.currentTimeMillis()) {
                                                String label = CommonUtils.formatTimestamp(time.departureTime);
                                                active.append(label);
                                                active.setSpan(new ForegroundColorSpan(-1), active.length() - label.length(), active.length(), 33);
                                                active.setSpan(new StyleSpan(1), active.length() - label.length(), active.length(), 33);
                                                // The leading space on the second line, together
                                                // with switching active to it, sends every later
                                                // departure to the second text view.
                                                active.append(" ");
                                                departuresOld.append(" ");
                                                active = departuresOld;
                                                highlighted = true;
                                            } else {
                                                active.append(CommonUtils.formatTimestamp(time.departureTime));
                                                active.append("  ");
                                            }
                                        }
                                        remoteViews.setTextViewText(R.id.widget_departures_new, departuresNew);
                                        remoteViews.setTextViewText(R.id.widget_departures_old, departuresOld);
                                    } else {
                                        // With no departures, the second line shows a fixed plural
                                        // string for quantity 1 and the widget gets no timed
                                        // refresh.
                                        String quantityString = context.getResources().getQuantityString(R.plurals.widget_favorites_count, 1);
                                        remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                        remoteViews.setTextViewText(R.id.widget_departures_old, quantityString);
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                    }
                                    remoteViews.setTextViewText(R.id.headline_text, routeNames);
                                    remoteViews.setTextViewText(R.id.widget_title, routesLabel);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, stopLabel);
                                    // The headline text size is computed from the route-name text
                                    // so that it fits.
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit(routeNames));
                                } else if (favorite instanceof RouteSearchFavorite) {
                                    String filterText = ((RouteSearchFavorite) favorite).filter;
                                    HashSet filter = new HashSet<>();
                                    String title = context.getString(R.string.widget_title_nearby);
                                    filter.add(context.getString(R.string.widget_title_nearby));
                                    // The headline abbreviates the single nearby title, not the
                                    // filter text.
                                    String abbreviation = ObjectEncoderBase.abbreviateNames(filter);
                                    // A null or empty filter leaves the footer as the "*" default;
                                    // otherwise the footer is joined from "*", the filter and "*".
                                    if (filterText != null && filterText.length() > 0) {
                                        footer = HashUtil.join("*", filterText, "*");
                                    }
                                    remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_old, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_old, "");
                                    remoteViews.setTextViewText(R.id.headline_text, abbreviation);
                                    remoteViews.setTextViewText(R.id.widget_title, title);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, footer);
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit(abbreviation));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof DepartureContent) {
                                    int[] stopIds = ((DepartureContent) favorite).stopIds;
                                    Database db = RegionDatabases.requireDatabase(currentRegionId);
                                    NativeStop[] stops = db.getStopsByIds(stopIds);
                                    HashSet stopNames = new HashSet<>();
                                    for (NativeStop stop : stops) {
                                        // The normalized names go into a HashSet, so duplicates
                                        // collapse and their order in the joined subtitle is not
                                        // fixed.
                                        stopNames.add(db.source.nameFormatter.normalizeDeviceModel(stop.name));
                                    }
                                    String subtitle;
                                    String quantityString;
                                    // More than one stop gives an abbreviated headline, the joined
                                    // names and a plural stop count. One stop gives its name and
                                    // combined description. No stops keep the "?" headline and set
                                    // both texts to "?".
                                    if (stops.length > 1) {
                                        headline = ObjectEncoderBase.abbreviateNames(stopNames);
                                        if (stopNames.isEmpty()) {
                                            subtitle = "";
                                        } else {
                                            StringBuilder stopNamesNew = new StringBuilder();
                                            for (String stopName : (HashSet<String>) stopNames) {
                                                if (stopNamesNew.length() > 0) {
                                                    stopNamesNew.append(", ");
                                                }
                                                stopNamesNew.append(stopName);
                                            }
                                            subtitle = stopNamesNew.toString();
                                        }
                                        quantityString = context.getResources().getQuantityString(R.plurals.list_items_description, stops.length, Integer.valueOf(stops.length));
                                    } else if (stops.length == 1) {
                                        headline = ObjectEncoderBase.abbreviateNames(stopNames);
                                        NativeStop stop = stops[0];
                                        subtitle = stop.name;
                                        quantityString = stop.getCombinedDescription();
                                    } else {
                                        subtitle = "?";
                                        quantityString = "?";
                                    }
                                    TripTime timeRange = new TripTime((int) (System.currentTimeMillis() / 1000L), 75600, 12, 10800, 1);
                                    // The region's departure-option flag is passed as is and then
                                    // negated, so exactly one of the two arguments is true.
                                    boolean optionEnabled = AppContainer.instance.getSettings().forRegion(currentRegionId).departureOptions.enabled;
                                    NativeStopTime[] times = db.getDeparturesAt(stopIds, null, timeRange, optionEnabled, !optionEnabled).stopTimes;
                                    if (times.length > 0) {
                                        SpannableStringBuilder departuresNew = new SpannableStringBuilder();
                                        SpannableStringBuilder departuresOld = new SpannableStringBuilder();
                                        // The next-refresh rule is the same as in the route
                                        // branch: 1.5 s after the first departure strictly in the
                                        // future, otherwise Long.MAX_VALUE.
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                        for (NativeStopTime time : times) {
                                            if (time.departureTime * 1000L > System.currentTimeMillis()) {
                                                nextWidgetTimestamp = time.departureTime * 1000L + 1500L;
                                                break;
                                            }
                                        }
                                        SpannableStringBuilder active = departuresNew;
                                        boolean highlighted = false;
                                        for (NativeStopTime time : times) {
                                            NativeRouteLine line = time.line;
                                            long departure = time.departureTime;
                                            // Each entry is the line name in its route color at
                                            // alpha 255, a colon, then the time. The highlight and
                                            // line-split rules are the same as in the route
                                            // branch.
                                            active.append(line.name);
                                            active.setSpan(new ForegroundColorSpan(ComposeUtilsKt.colorWithAlphaFrom(line.route, 255)),
                                                    active.length() - line.name.length(), active.length(), 33);
                                            active.append(":");
                                            if (!highlighted && departure * 1000L >= System.currentTimeMillis()) {
                                                String label = CommonUtils.formatTimestamp(departure);
                                                active.append(label);
                                                active.setSpan(new ForegroundColorSpan(-1), active.length() - label.length(), active.length(), 33);
                                                active.setSpan(new StyleSpan(1), active.length() - label.length(), active.length(), 33);
                                                active.append(" ");
                                                departuresOld.append(" ");
                                                active = departuresOld;
                                                highlighted = true;
                                            } else {
                                                active.append(CommonUtils.formatTimestamp(departure));
                                                active.append("  ");
                                            }
                                        }
                                        remoteViews.setTextViewText(R.id.widget_departures_new, departuresNew);
                                        remoteViews.setTextViewText(R.id.widget_departures_old, departuresOld);
                                    } else {
                                        remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                        // With no departures, the second line shows an error
                                        // string and the widget gets no timed refresh.
                                        remoteViews.setTextViewText(R.id.widget_departures_old, context.getString(R.string.tagged_error_message));
                                        nextWidgetTimestamp = Long.MAX_VALUE;
                                    }
                                    remoteViews.setTextViewText(R.id.headline_text, headline);
                                    remoteViews.setTextViewText(R.id.widget_title, subtitle);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, quantityString);
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit(headline));
                                } else if (favorite instanceof StopSearchFavorite) {
                                    StopSearchFavorite place = (StopSearchFavorite) favorite;
                                    HashSet labels = new HashSet<>();
                                    String source = place.mode;
                                    String query = place.filter;
                                    String title;
                                    // Only the exact mode "nearby" selects the favorites title; a
                                    // null or any other mode gets the stop title.
                                    if (source != null && source.equals("nearby")) {
                                        title = context.getString(R.string.widget_title_favorites);
                                        labels.add(context.getString(R.string.widget_title_favorites));
                                    } else {
                                        title = context.getString(R.string.widget_title_stop);
                                        labels.add(context.getString(R.string.widget_title_stop));
                                    }
                                    String abbreviation = ObjectEncoderBase.abbreviateNames(labels);
                                    // As in the route-search branch, a null or empty query leaves
                                    // the footer as "*".
                                    if (query != null && query.length() > 0) {
                                        footer = HashUtil.join("*", query, "*");
                                    }
                                    remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_old, "");
                                    remoteViews.setTextViewText(R.id.headline_text, abbreviation);
                                    remoteViews.setTextViewText(R.id.widget_title, title);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, footer);
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit(abbreviation));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else if (favorite instanceof MobilityStationFavorite) {
                                    MobilityStationFavorite mobilityStationFavorite = (MobilityStationFavorite) favorite;
                                    String stationName = mobilityStationFavorite.mobilityStationName;
                                    // Keeps the text before the first " - ", so "Dock - 3" gives
                                    // "Dock" and a name without the separator stays whole. Results
                                    // longer than five characters are then abbreviated.
                                    String shortName = stationName.split(" - ")[0];
                                    if (shortName.length() > 5) {
                                        HashSet names = new HashSet<>();
                                        names.add(shortName);
                                        shortName = ObjectEncoderBase.abbreviateNames(names);
                                    }
                                    // The brand is mapped to a string resource id and shown as the
                                    // subtitle.
                                    String brand = context.getString(RegionUiUtils.getBikeNameRes(mobilityStationFavorite.mobilityStationBrand));
                                    remoteViews.setTextViewText(R.id.widget_departures_new, "");
                                    remoteViews.setTextViewText(R.id.widget_departures_old, "");
                                    remoteViews.setTextViewText(R.id.headline_text, shortName);
                                    remoteViews.setTextViewText(R.id.widget_title, stationName);
                                    remoteViews.setTextViewText(R.id.widget_subtitle, brand);
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit(shortName));
                                    nextWidgetTimestamp = Long.MAX_VALUE;
                                } else {
                                    remoteViews.setTextViewText(R.id.headline_text, "?");
                                    remoteViews.setTextViewText(R.id.widget_title, "?");
                                    remoteViews.setTextViewText(R.id.widget_subtitle, "?");
                                    remoteViews.setFloat(R.id.headline_text, "setTextSize", CommonUtils.computeTextSizeToFit("?"));
                                }
                            } else {
                                nextWidgetTimestamp = Long.MAX_VALUE;
                            }
                            // Sends the built views for this widget. This runs for every favorite
                            // that was found, valid or not.
                            widgetManager.updateAppWidget(currentWidgetId, remoteViews);
                        } else {
                            nextWidgetTimestamp = Long.MAX_VALUE;
                        }
                    } else {
                        nextWidgetTimestamp = Long.MAX_VALUE;
                    }
                    // A timestamp less than 2 s ahead is moved to now plus 2000 ms; for example, a
                    // departure 0.2 s away gives now plus 1700, which becomes now plus 2000. This
                    // stops scheduleNextUpdate from finding the widget due again at once.
                    // Long.MAX_VALUE is left as it is.
                    if (nextWidgetTimestamp < System.currentTimeMillis() + 2000L) {
                        nextWidgetTimestamp = System.currentTimeMillis() + 2000L;
                    }
                    int widgetId = state.widgetId;
                    // Looks the entry up again under the lock and writes only if it is still
                    // stored, so an id removed from the store during drawing gets no timestamp.
                    synchronized (this) {
                        WidgetState widgetState = (WidgetState) ((SparseArray) this.store).get(widgetId);
                        if (widgetState != null) {
                            widgetState.nextUpdate = nextWidgetTimestamp;
                        }
                    }
                }
            }
            // Saves the new timestamps before rescheduling, so a restart reads the same
            // next-update times.
            saveState();
            scheduleNextUpdate();
        }
    }

    /**
     * Writes the id list and four keys per widget. Keys of ids no longer in the store stay in
     * preferences, but they are no longer listed, so the constructor never reads them.
     */
    public synchronized void saveState() {
        SharedPreferences.Editor edit = ((SharedPreferences) this.primary).edit();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < ((SparseArray) this.store).size(); i++) {
            // Example: ids 5 and 9 build "5,9,", and the trailing comma is cut below to give
            // "5,9"; an empty store writes an empty string.
            sb.append(((SparseArray) this.store).keyAt(i));
            sb.append(",");
        }
        if (sb.length() > 0) {
            sb = new StringBuilder(sb.substring(0, sb.length() - 1));
        }
        edit.putString("widget_ids", sb.toString());
        for (int index = 0; index < ((SparseArray) this.store).size(); index++) {
            WidgetState state = (WidgetState) ((SparseArray) this.store).valueAt(index);
            edit.putLong("widget_" + state.widgetId + "_nextupdate", state.nextUpdate);
            edit.putString("widget_" + state.widgetId + "_region_id", state.regionId);
            edit.putLong("widget_" + state.widgetId + "_favorite_group_id", state.favoriteGroupId);
            edit.putLong("widget_" + state.widgetId + "_favorite_entry_id", state.favoriteEntryId);
        }
        // apply writes asynchronously, so the save may still be in progress when this method
        // returns.
        edit.apply();
    }
}
