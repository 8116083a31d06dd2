/*
 * Shows one transit trip as a scrolling list: a header with times, vehicle, delay and agency, then
 * status messages, alerts, one row per stop and a vehicle card, with a line decoration marking how
 * far the trip has got. TripRefresher sends TripRequests through the region's DataLoader, and the
 * results arrive in onDataLoaded, onLoadFailed and onLoadEnd, which fill TripAdapter's sections
 * and the header holder. While the fragment is resumed, weak-handler messages drive a refetch
 * every 15 seconds (what 11) and a progress tick every few seconds (what 10); onPause stops both.
 * TripViewState holds the arguments, the selected stop, the transfers toggle and the current time
 * that these steps share.
 */
package hu.torsalor.menetrend.ui.main.trip;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.a0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BinderAdapter;
import adapters.BinderViewHolder;
import adapters.ItemObserver;

import analytics.Analytics;

import binders.AlertBinder;
import binders.HolderBinder;
import binders.SpacerBinder;
import binders.StatusBinder;
import binders.StopTimeBinder;
import binders.VehicleBinder;

import browser.UrlOpener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chrome.ContentPadding;
import chrome.TitleUpdater;

import com.google.android.gms.internal.ads.zf;

import common.Formatting;
import common.Regions;

import contracts.CreateDocumentContract;

import decorations.ProgressLineDecoration;
import decorations.StopTimesHeaderDecoration;

import details.DetailItem;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import export.IcsExportCallback;

import fragments.BaseFragment;

import help.HelpController;
import help.HelpPage;
import help.HelpTarget;
import help.ToolbarViews;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.TransitTexts;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.Destination;
import hu.torsalor.menetrend.ui.main.Destinations;
import hu.torsalor.menetrend.ui.main.MainActivity;

import ids.StopId;

import info.InfoCard;
import info.InfoCardBuilder;
import info.InfoCardDialog;

import items.StatusItems;
import items.StopItems;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import listeners.AlertListener;
import listeners.StaticMapListener;
import listeners.StopInfoListener;

import lists.ArrayItems;
import lists.CompositeList;
import lists.FixedItem;
import lists.OptionalItem;

import loading.DataLoader;
import loading.LoadListener;
import loading.ServerTime;

import mapdata.TripLegSource;

import messaging.WeakHandler;

import model.Agency;
import model.Alert;
import model.PathLeg;
import model.Route;
import model.StopTime;
import model.Vehicle;

import network.NetworkState;

import online.OnlineRouteLine;

import persistence.InstanceStateHelper;

import requests.Request;
import requests.TripRequest;

import responses.Response;
import responses.TripResponse;

import separators.StopSeparatorDecoration;

import spans.RouteNameSpan;

import theme.ThemeAttrs;

import transit.impl.vegas.model.NativePathSegment;
import transit.impl.vegas.model.NativeRoute;
import transit.model.RouteLine;

import viewstate.TripViewState;

public class TripFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        EmptyViewHolder.RetryListener, LoadListener,
        AlertListener, StaticMapListener, WeakHandler.Callback, StopInfoListener {

    public static final int INITIAL_VALUE = 0;

    @BindView
    View emptyView;

    @BindView
    TintedRecyclerView recyclerView;

    @BindView
    SwipeRefreshLayout refreshLayout;

    /**
     * Set in onCreateView and nulled in onDestroyView. handleMessage checks for null so that late
     * handler messages are dropped.
     */
    public TripRefresher refresher;
    public WeakHandler messageHandler;

    /**
     * The latest successful response. It is kept across refreshes, so the menu actions, progress
     * ticks and data-age rows keep working while a new request runs.
     */
    public TripResponse tripData;
    public TripViewState tripState;
    /**
     * True until the first onDataLoaded scrolls toward the next stop, so later refreshes don't
     * scroll again.
     */
    public boolean initialScrollPending = true;
    /**
     * Cleared at the start of every refresh and set on each successful load. onLoadFailed uses it
     * to choose between a short status-row message and a full-screen error.
     */
    public boolean hasTripData;

    public EmptyViewHolder emptyViewHolder;

    public StopTimesHeaderViewHolder stopTimesHeaderViewHolder;
    public HeaderViewHolder headerViewHolder;

    /**
     * Shared by onDataLoaded and updateProgress, which write its colours, vehicle position and
     * progress.
     */
    public ProgressLineDecoration lineDecoration;

    public TripAdapter adapter;
    public StretchLinearLayoutManager layoutManager;
    public final o_2 exportLauncher;

    /**
     * exportLauncher is final, so it is created here from a CreateDocumentContract and an
     * IcsExportCallback that holds this fragment.
     */
    public TripFragment() {
        CreateDocumentContract contract = new CreateDocumentContract();
        exportLauncher = (o_2) t1(new IcsExportCallback(this), contract);
        B1();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler delivers messages 10 and 11 back to handleMessage, which passes them on to
        // the refresher.
        messageHandler = new WeakHandler(this);

        // TripViewState is built from the trip destination arguments and the saved bundle, which
        // onSaveInstanceState fills.
        Destination.TripScreen args = (Destination.TripScreen) Destinations.fromArguments(J);
        tripState = new TripViewState(args, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trip, container, false);

        // The padding comes from the hosting MainActivity; the cast fails under any other host.
        ContentPadding padding = ((MainActivity) D0()).contentPadding;
        v.setPadding(padding.left, padding.top, padding.right, padding.bottom);

        ButterKnife.a(v, this);

        emptyViewHolder = new EmptyViewHolder(emptyView, this);
        // State 0 is the same state onDataLoaded sets. refresh switches to state 1 when the loader
        // won't start a load.
        emptyViewHolder.showState(0);

        refreshLayout = v.findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        refreshLayout.setOnRefreshListener(this);

        layoutManager = new StretchLinearLayoutManager(inflater.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setViewClippingEnabled(true);

        a0_2 itemAnimator = new androidx.recyclerview.widget.c_2();
        itemAnimator.g = false;
        recyclerView.setItemAnimator(itemAnimator);

        Context ctx = recyclerView.getContext();
        recyclerView.n(new StopTimesHeaderDecoration(ctx));
        recyclerView.n(new StopSeparatorDecoration(ctx));

        // The progress line is configured here. range is a two-slot array, the shape that
        // TripAdapter.getItemRange fills with the first and last stop positions.
        ProgressLineDecoration decoration = new ProgressLineDecoration();
        decoration.range = new int[2];
        decoration.lineColor = 0xFFFF4040;
        decoration.backgroundColor = 0xFFE8E8E8;
        decoration.strokeWidth = 1.0f;
        // The 1.0f above is replaced by one density-independent pixel converted to device pixels,
        // for example 3.0 on a screen with density 3.
        decoration.strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0f,
                ctx.getResources().getDisplayMetrics());
        decoration.paint = new Paint();
        decoration.paint.setAntiAlias(true);
        lineDecoration = decoration;
        recyclerView.n(decoration);

        // Both header holders must exist before the adapter is built, because TripAdapter's
        // constructor wraps them as fixed items and binders.
        headerViewHolder = new HeaderViewHolder(inflater.inflate(R.layout.trip_header, recyclerView, false));
        View stopTimesHeader = inflater.inflate(R.layout.trip_stoptimes_header, recyclerView, false);
        StopTimesHeaderViewHolder stopTimesHolder = new StopTimesHeaderViewHolder(stopTimesHeader);
        ButterKnife.a(stopTimesHeader, stopTimesHolder);
        stopTimesHeaderViewHolder = stopTimesHolder;

        adapter = new TripAdapter();
        recyclerView.setAdapter(adapter);

        // The loader belongs to the trip's region. This first refresh runs while autoRefresh is
        // still false, so no repeat is scheduled until onResume enables it.
        refresher = new TripRefresher(Regions.Companion.get(tripState.regionId).loader, this);
        refresher.refresh();

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Any in-flight request is cancelled before the refresher is dropped. Once the refresher
        // is null, handleMessage ignores queued messages.
        TripRefresher refresher = this.refresher;
        if (refresher.currentRequest != null) {
            refresher.loader.cancel(refresher.currentRequest);
        }
        this.refresher = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The transfers toggle is stored under its own key; InstanceStateHelper then saves the
        // rest of the fragment's state.
        outState.putBoolean("show_transfers", tripState.showTransfers);

        InstanceStateHelper.save(this, outState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_trip, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_add_to_calendar: {
                TripResponse trip = tripData;
                // Needs a non-empty response and a known route, because the title uses the route's
                // name and headsign. Otherwise the item is consumed and nothing happens.
                if (trip != null && !trip.isEmpty() && tripState.route != null) {
                    PathLeg.TransitLeg leg = tripData.leg;

                    // Start time and location default to the leg's start and to none. Stop times
                    // whose stop is null are skipped. The loop has no break, so if the selected
                    // stop appears more than once, the last match wins.
                    long startTime = leg.getStartTime();
                    String location = null;
                    for (StopTime st : leg.getStopTimes()) {
                        if (st.getStop() != null && Objects.equals(st.getStop().getId(), tripState.selectedStopId)) {
                            startTime = st.getDepartureTime();
                            location = st.getStation().getName();
                        }
                    }

                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setType("vnd.android.cursor.item/event");
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime);
                    intent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false);
                    // For example, name 7 with headsign Airport gives the title 7 (Airport).
                    intent.putExtra(CalendarContract.Events.TITLE, tripState.route.getName() + " (" + tripState.route.getHeadsign() + ")");
                    intent.putExtra(CalendarContract.Events.DESCRIPTION, TransitTexts.describeLeg(w1(), leg));
                    intent.putExtra(CalendarContract.Events.HAS_ALARM, 1);
                    if (location != null) {
                        intent.putExtra(CalendarContract.Events.EVENT_LOCATION, location);
                    }

                    // If no app can handle the edit intent, the ActivityNotFoundException is
                    // turned into a toast instead of a crash.
                    try {
                        F1(intent);
                    } catch (ActivityNotFoundException ignored) {
                        Toast.makeText(D0(), R.string.no_calendar_apps_installed, Toast.LENGTH_SHORT)
                                .show();
                    }
                }

                return true;
            }
            case R.id.action_export_to_ics:
                try {
                    exportLauncher.a("menetrend.ics");
                } catch (ActivityNotFoundException ignored) {
                    Toast.makeText(w1(), R.string.no_file_managers_apps_installed, Toast.LENGTH_SHORT)
                            .show();
                }

                return true;
            case R.id.action_share_text: {
                TripResponse trip = tripData;
                if (trip != null && !trip.isEmpty()) {
                    // If the first lookup yields null, the application context is used so the text
                    // can still be built.
                    Context ctx = F0();
                    if (ctx == null) {
                        ctx = App.getAppContext();
                    }

                    PathLeg.TransitLeg tripLeg = tripData.leg;
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_TEXT, TransitTexts.describeLeg(ctx, tripLeg));
                    D0().startActivity(Intent.createChooser(intent, J0(R.string.menu_share)));
                }

                return true;
            }
            case R.id.action_share_image: {
                TripResponse trip = tripData;
                if (trip != null && !trip.isEmpty()) {
                    Context ctx = F0();
                    if (ctx == null) {
                        ctx = App.getAppContext();
                    }

                    Uri uri = null;

                    try {
                        // The bitmap matches the list's current size. The list draws itself over a
                        // solid background colour, so the image captures what is on screen without
                        // transparent gaps.
                        Bitmap b = Bitmap.createBitmap(recyclerView.getWidth(), recyclerView.getHeight(), Bitmap.Config.ARGB_8888);

                        Canvas c = new Canvas(b);
                        c.drawColor(zf.g(ctx, R.attr.mainBackgroundColor, 0xFF999999));
                        recyclerView.draw(c);

                        ContentValues values = new ContentValues();
                        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/png");
                        values.put(MediaStore.Images.ImageColumns.TITLE, "title");
                        // A new MediaStore image row is inserted first and then written as PNG.
                        // The quality of 100 is ignored because PNG is lossless.
                        uri = ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

                        OutputStream outstream;
                        outstream = ctx.getContentResolver().openOutputStream(uri);
                        b.compress(Bitmap.CompressFormat.PNG, 100, outstream);
                        outstream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        if (uri != null) {
                            ctx.getContentResolver().delete(uri, null, null);
                            uri = null;
                        }
                    }

                    if (uri != null) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/png");
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                        // The read grant lets the receiving app open the content URI.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        D0().startActivity(Intent.createChooser(intent, J0(R.string.menu_share)));
                    }
                }

                return true;
            }
            case R.id.action_show_transfers: {
                // The flag is toggled both in the view state, so it is saved, and in the stop
                // binder. Every stop row is then reported as changed so the rows rebind. With no
                // observer attached, nothing is redrawn until the next bind.
                tripState.showTransfers = !tripState.showTransfers;
                adapter.highlightItems.showTransfers = tripState.showTransfers;
                StopItems stopItems = adapter.stopItems;
                ItemObserver observer = stopItems.observer;
                if (observer != null) {
                    observer.onItemRangeChanged(stopItems, 0, stopItems.size(), null);
                }
                return true;
            }
        }

        // Unknown ids return false so that other handlers can take the item.
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

        updateTitle();

        TripRefresher refresher = this.refresher;
        refresher.autoRefresh = true;
        // Time left until the 15-second refetch, counted from the last refresh. For example, a
        // refresh 10 s ago leaves 5000 ms, and message 11 is scheduled for then; 15 s or more ago
        // refetches now. Because autoRefresh is now true, refresh itself schedules the following
        // one.
        int timeLeft = (int) (refresher.lastUpdate + 15000L - System.currentTimeMillis());
        if (timeLeft <= 0) {
            refresher.refresh();
        } else {
            messageHandler.removeMessages(11);
            messageHandler.sendEmptyMessageDelayed(11, timeLeft);
        }
        // Starts the progress-tick chain right away.
        refresher.onTick();
    }

    @Override
    public void onPause() {
        super.onPause();

        // With autoRefresh off, refresh and onTick stop scheduling further messages, and both
        // pending messages are removed.
        refresher.autoRefresh = false;
        messageHandler.removeMessages(11);
        messageHandler.removeMessages(10);
    }

    @Override
    public void onRefreshRequested() {
        refresher.refresh();
    }

    /**
     * Maintains two status rows. Slot 4 warns when the route line is online-only. Slot 1 reports
     * stale data, judged first by the response's own age and otherwise by the vehicle's last
     * position update.
     */
    public void updateDataAge(TripResponse data) {
        RouteLine routeLine = tripState.routeLine;
        if (routeLine != null && routeLine instanceof OnlineRouteLine) {
            adapter.statusItems.show(4, J0(R.string.trip_warning_online_only));
        } else {
            adapter.statusItems.hide(4);
        }

        // Response age in ms. Above 50 s it is shown in minutes, rounded to nearest with a minimum
        // of 1: 50001 ms gives 1, and 150000 ms gives 3 because 2.5 rounds up.
        int diff = (int) (System.currentTimeMillis() - data.timestamp);
        if (diff > 50000) {
            Context ctx = recyclerView.getContext();
            Resources res = ctx.getResources();
            int value = Math.max(1, (int) Math.round(diff / 60000d));
            adapter.statusItems.show(
                    1,
                    res.getQuantityString(R.plurals.data_updated_x_minutes_ago, value, value)
            );
        } else {
            Vehicle vehicle = data.vehicle;
            if (vehicle != null) {
                // The vehicle timestamp is in seconds, hence the factor 1000, and it is compared
                // with server-adjusted time. Here the minutes are rounded down, so 119000 ms gives
                // 1.
                long now = System.currentTimeMillis() + ServerTime.offset;

                diff = (int) (now - 1000L * vehicle.getLastUpdate());
                if (diff > 50000) {
                    Context ctx = recyclerView.getContext();
                    Resources res = ctx.getResources();
                    int value = Math.max(1, (int) Math.floor(diff / 60000d));
                    adapter.statusItems.show(
                            1,
                            res.getQuantityString(R.plurals.vehicle_updated_more_than_x_minutes_ago, value, value)
                    );
                    // Returning here keeps the vehicle message from being hidden below.
                    return;
                }
            }

            // Reached when there is no vehicle, or when neither the response nor the vehicle
            // position is older than 50 s.
            adapter.statusItems.hide(1);
        }
    }

    /**
     * Computes tripData.progress as a fractional stop index and passes it, with the vehicle
     * position, to the progress line. currentTime is refreshed even when there is no data.
     */
    public void updateProgress() {
        TripViewState tripState = this.tripState;
        tripState.currentTime = System.currentTimeMillis();

        TripResponse tripData = this.tripData;
        if (tripData != null && !tripData.isEmpty()) {
            long now = tripState.currentTime;
            PathLeg leg = tripData.leg;
            int count = leg.getStopTimes().length;
            // Index of the last passed stop plus the fraction of the way to the next one
            float progress = -1.0f;
            int i = 0;
            // Walks the stops until the first one whose arrival is still ahead. Example: arrivals
            // at 0, 600000 and 1200000 ms, stop 1 departing at 600000, and now = 900000. Stops 0
            // and 1 are passed, so progress = 1; then 300000 / 600000 adds 0.5, giving 1.5. Before
            // the first arrival progress stays -1, and after the last arrival it is count - 1.
            while (i < count) {
                if (leg.getStopTimes()[i].getArrivalTime() <= now) {
                    progress = i;
                    i++;
                    continue;
                }
                if (i > 0) {
                    long arrival = leg.getStopTimes()[i].getArrivalTime();
                    float span = arrival - leg.getStopTimes()[i - 1].getDepartureTime();
                    progress += (now - leg.getStopTimes()[i - 1].getDepartureTime()) / span;
                }
                break;
            }
            tripData.progress = progress;
            lineDecoration.vehiclePosition = this.tripData.vehiclePosition;
            lineDecoration.progress = this.tripData.progress;
            recyclerView.X();
        }
    }

    /**
     * Builds the toolbar title from the route name in a RouteNameSpan, followed by a space.
     * Without a route, a placeholder title is shown.
     */
    public void updateTitle() {
        Route route = tripState.route;
        if (route != null) {
            SpannableStringBuilder sb = new SpannableStringBuilder(route.getName());

            TypedArray ta = D0().obtainStyledAttributes(new int[]{R.attr.textColorMain});
            int color = ta.getColor(0, 0xFF202020);
            // Subtracting 0x90000000 lowers the alpha byte; for example, the fallback 0xFF202020
            // becomes 0x6F202020.
            int colorInverted = color - 0x90000000;
            // Typed arrays must be recycled once they have been read.
            ta.recycle();

            sb.setSpan(new RouteNameSpan(D0(), -1, colorInverted), 0, sb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.append(" ");

            // The same computed value colours the title and tints the list.
            int ti = android.support.v4.media.a_2.G(route, 0xff);
            new TitleUpdater(this)
                    .setTitle(sb, ti);

            recyclerView.setTintColor(ti);
        } else {
            new TitleUpdater(this)
                    .setPlaceholderTitle("...");
        }
    }

    @Override
    public void onDataLoaded(Request request, Response data) {
        TripResponse tripData = (TripResponse) data;

        adapter.statusItems.hide(2);
        hasTripData = true;

        emptyViewHolder.showState(0);
        refreshLayout.setVisibility(View.VISIBLE);

        this.tripData = tripData;
        TripViewState tripState = this.tripState;
        // When the view follows the clock, currentTime is reset to now so that the scroll and
        // progress below use it.
        if (tripState.followCurrentTime) {
            tripState.currentTime = System.currentTimeMillis();
        }

        PathLeg.TransitLeg tripLeg = tripData.leg;
        tripState.route = tripLeg.getRouteLine().getRoute();
        tripState.routeLine = tripLeg.getRouteLine();
        updateTitle();

        OptionalItem<InfoCard> vehicleItems = adapter.vehicleItems;
        InfoCardBuilder builder = new InfoCardBuilder(recyclerView.getContext());
        builder.fill(tripLeg);
        vehicleItems.setItem(new InfoCard(builder.title, builder.subtitle, builder.icon));
        adapter.vehicleItems.setVisible(true);

        HeaderViewHolder holder = headerViewHolder;
        Context context = recyclerView.getContext();
        holder.tripTime.setText(Formatting.formatTimeRange(new Date(tripLeg.getStartTime()), new Date(tripLeg.getEndTime()))
                + ", " + Formatting.formatDuration(tripLeg.getEndTime() - tripLeg.getStartTime()) + ", "
                + Formatting.formatDistance(tripLeg.getDistance()));
        // The description joins the names of the first and last stops.
        holder.tripDescription.setText(tripLeg.getStopAt(0).getName()
                + " - " + tripLeg.getStopAt(tripLeg.getStopTimes().length - 1).getName());
        if (tripLeg.getRouteLine().isSomeStopsOmitted()) {
            adapter.statusItems.show(3, J0(R.string.trip_has_some_stops_omitted));
        } else {
            adapter.statusItems.hide(3);
        }
        Route route = tripLeg.getRouteLine().getRoute();
        holder.tripFirstDoor.setVisibility(route.hasFirstDoorBoarding() ? View.VISIBLE : View.GONE);
        holder.tripSpecialPricing.setVisibility(route.hasSpecialPricing() ? View.VISIBLE : View.GONE);
        holder.tripReplacement.setVisibility(route.isReplacement() ? View.VISIBLE : View.GONE);
        // Accessibility value 3 shows a wheelchair icon. Value 1 shows a stairs icon, but only for
        // a vehicle whose id code starts with DKV. Any other case hides the icon.
        if (tripData.accessibility == 3) {
            holder.tripAccessibility.setImageResource(R.drawable.ic_wheelchair_14dp);
            holder.tripAccessibility.setVisibility(View.VISIBLE);
        } else if (tripData.accessibility == 1 && tripData.vehicle != null && tripData.vehicle.getId().code.startsWith("DKV")) {
            holder.tripAccessibility.setImageResource(R.drawable.ic_stairs_14dp);
            holder.tripAccessibility.setVisibility(View.VISIBLE);
        } else {
            holder.tripAccessibility.setVisibility(View.GONE);
        }
        if (tripData.vehicle != null) {
            String v1 = tripData.vehicle.getLicensePlate();
            String v2 = tripData.vehicle.getModel();

            // Plate and model are joined with a dash when both are non-empty. Otherwise whichever
            // one exists is shown, or else a generic unknown-vehicle text.
            if (!TextUtils.isEmpty(v1) && !TextUtils.isEmpty(v2)) {
                holder.tripVehicle.setText(tripData.vehicle.getLicensePlate() + " - " + tripData.vehicle.getModel());
            } else if (!TextUtils.isEmpty(v1)) {
                holder.tripVehicle.setText(v1);
            } else if (!TextUtils.isEmpty(v2)) {
                holder.tripVehicle.setText(v2);
            } else {
                holder.tripVehicle.setText(R.string.trip_details_unknown_vehicle);
            }

            holder.tripVehicle.setVisibility(View.VISIBLE);
        } else {
            holder.tripVehicle.setVisibility(View.GONE);
        }
        // Delays with a magnitude under 35 are hidden. Otherwise the magnitude is divided by 60
        // and rounded: 95 gives 2, shown as late in red, and -40 gives 1, shown as early in green.
        if (Math.abs(tripData.delay) >= 35) {
            Resources res = context.getResources();
            int minutes = Math.round(Math.abs(tripData.delay) / 60f);
            if (tripData.delay > 0) {
                holder.delayTextView.setText(res.getQuantityString(R.plurals.stop_dep_delay_late, minutes, minutes));
                holder.delayTextView.setTextColor(res.getColor(R.color.red_600));
            } else {
                holder.delayTextView.setText(res.getQuantityString(R.plurals.stop_dep_delay_early, minutes, minutes));
                holder.delayTextView.setTextColor(res.getColor(R.color.green_600));
            }

            holder.delayTextView.setVisibility(View.VISIBLE);
        } else {
            holder.delayTextView.setVisibility(View.GONE);
        }
        holder.agencyInfoView.setText(context.getString(R.string.trip_header_agency_fmt, route.getAgency().getName()));

        // selectedIndex is the first stop whose id matches the selected stop. It is 0 if none
        // match or no stop is selected.
        StopId selectedStopId = tripState.selectedStopId;
        StopTimeBinder highlightItems = adapter.highlightItems;
        highlightItems.leg = tripLeg;
        highlightItems.stopStates = tripData.stopStates;
        highlightItems.selectedStopId = selectedStopId;
        highlightItems.selectedIndex = 0;
        if (selectedStopId != null) {
            for (int i = 0; i < highlightItems.leg.getStopTimes().length; i++) {
                if (highlightItems.leg.getStopTimes()[i].getStop() != null
                        && highlightItems.selectedStopId.equals(highlightItems.leg.getStopTimes()[i].getStop().getId())) {
                    highlightItems.selectedIndex = i;
                    break;
                }
            }
        }

        adapter.stopItems.legProperty.setValue(tripLeg, StopItems.delegatedProperties[0]);

        // The line's background follows the theme and its colour follows the route; both are
        // recomputed on every load.
        lineDecoration.backgroundColor = ThemeAttrs.resolveColor(recyclerView.getContext(), R.attr.mainBackgroundColor);
        lineDecoration.lineColor = android.support.v4.media.a_2.G(tripState.route, 0xff);

        // Runs once per fragment instance. It finds the first stop with arrival at or after
        // currentTime, or 0 if all are past, and adds 2 before passing it with a pixel offset to
        // the layout manager; for example, stop index 3 gives 5.
        if (initialScrollPending) {
            // Scroll to the first stop that has not been reached yet
            int scrollPosition = 0;
            for (int i = 0; i < tripLeg.getStopTimes().length; i++) {
                if (tripLeg.getStopTimes()[i].getArrivalTime() >= tripState.currentTime) {
                    scrollPosition = i;
                    break;
                }
            }
            layoutManager.f1(Math.max(0, scrollPosition + 2),
                            recyclerView.getResources().getDimensionPixelSize(R.dimen.trip_scroll_offset));
            initialScrollPending = false;
        }

        // In the other branch, the line decoration takes the response's stored progress without
        // recomputing it.
        if (T0()) {
            updateProgress();
        } else {
            lineDecoration.vehiclePosition = this.tripData.vehiclePosition;
            lineDecoration.progress = this.tripData.progress;
            recyclerView.X();
        }

        adapter.alertItems.setItems(Arrays.asList(tripData.alerts));
    }

    @Override
    public void onLoadFailed(Request request, int error) {
        if (hasTripData) {
            String msg = null;
            if (error != 0) {
                msg = TransitTexts.errorMessage(recyclerView.getResources(), error, true);
            }
            if (error == 1001) {
                if (NetworkState.isConnected()) {
                    msg = recyclerView.getContext().getString(R.string.trip_error_no_request_switching_short);
                } else {
                    msg = recyclerView.getContext().getString(R.string.transit_error_no_internet);
                }
            }
            if (msg != null) {
                adapter.statusItems.show(2, msg);
            } else {
                adapter.statusItems.hide(2);
            }
        } else {
            String msg = null;
            if (error != 0) {
                msg = TransitTexts.errorMessage(recyclerView.getResources(), error, false);
            }
            if (error == 1001) {
                msg = recyclerView.getContext().getString(R.string.trip_error_no_request_switching);
            }
            // If no message results, the screen is left as it was.
            if (msg != null) {
                emptyViewHolder.showErrorText(msg);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLoadEnd(Request request) {
        // INVISIBLE keeps the progress bar's space in the header. The ad container stays hidden,
        // the pull-to-refresh spinner stops, and the data-age rows are updated from the last good
        // response.
        stopTimesHeaderViewHolder.progressBar.setVisibility(View.INVISIBLE);
        stopTimesHeaderViewHolder.adContainer.setVisibility(View.GONE);
        refreshLayout.setRefreshing(false);

        if (tripData != null) {
            updateDataAge(tripData);
        }
    }

    @Override
    public void showTransferHelp() {
        View shareItem = ToolbarViews.findMenuItemView(((MainActivity) D0()).toolbar, R.id.action_show_transfers);

        // The overflow button is the first child of the action menu that is not a menu item
        View overflowItem = null;
        ViewGroup toolbar = ((MainActivity) D0()).toolbar;
        // The labelled break exits both loops at the first match. If nothing matches, overflowItem
        // stays null and is left out of the help targets.
        search:
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ActionMenuView) {
                ActionMenuView amv = (ActionMenuView) child;
                for (int j = 0; j < amv.getChildCount(); j++) {
                    View v = amv.getChildAt(j);
                    if (!(v instanceof ActionMenuItemView)) {
                        overflowItem = v;
                        break search;
                    }
                }
            }
        }

        showHelpTargets(shareItem, overflowItem);
    }

    /**
     * Shows the trip help page only when the controller allows the trip key. Each non-null view
     * becomes a tap-to-dismiss target with no padding, radius or text, so the list may be empty.
     */
    private void showHelpTargets(View shareItem, View overflowItem) {
        HelpController helpController = ((MainActivity) D0()).helpController;
        if (!helpController.shouldShow("trip")) {
            return;
        }

        List<HelpTarget> targetList = new ArrayList<>();

        if (shareItem != null) {
            HelpTarget target = new HelpTarget();
            target.view = shareItem;
            target.padding = 0;
            target.radius = 0;
            target.dismissOnTap = true;
            target.text = null;
            targetList.add(target);
        }

        if (overflowItem != null) {
            HelpTarget target = new HelpTarget();
            target.view = overflowItem;
            target.padding = 0;
            target.radius = 0;
            target.dismissOnTap = true;
            target.text = null;
            targetList.add(target);
        }

        HelpPage builder = new HelpPage(R.layout.help_trip, targetList);
        helpController.show(builder, "trip", null);
    }

    @Override
    public void showStopInfo(InfoCard stopInfo, List<DetailItem> alerts) {
        InfoCardDialog.show(D0(), stopInfo, alerts);
    }

    @Override
    public void showStaticMap(InfoCard vehicleInfo) {
        // The event is logged before any check, so taps are counted even when no map opens.
        // Nothing opens without platform map support or non-empty data, or when the route is not a
        // NativeRoute, which also covers null.
        Analytics.logEvent$default(Analytics.INSTANCE, "static_map", null, 6);

        if (!CompatibilityUtils.isMapsSupportedByPlatform()) return;

        TripResponse tripData = this.tripData;
        if (tripData == null || tripData.isEmpty()) {
            return;
        }
        if (this.tripState.route == null || !(this.tripState.route instanceof NativeRoute)) {
            return;
        }

        // The leg source records whether the leg is a native path segment, and the native route id
        // is passed to the map destination.
        boolean isNative = this.tripData.leg instanceof NativePathSegment;
        TripLegSource leg = new TripLegSource(this.tripData.leg, isNative);

        TripViewState tripState = this.tripState;
        String regionId = tripState.regionId;
        int nativeId = ((NativeRoute) tripState.route).getNativeId();
        Destination.MapScreen destination = new Destination.MapScreen(regionId, "trip", null, null, null, leg,
                Integer.valueOf(nativeId), null, null, null, null, 1948);
        MainActivity.openDestination(D0(), destination, null, false);
    }

    @Override
    public void openUrl(Alert alert) {
        // Alerts without a URL are ignored.
        if (alert.hasUrl()) {
            UrlOpener.open(u1(), Uri.parse(alert.getUrl()));
        }
    }

    @Override
    public void onRefresh() {
        Analytics.INSTANCE.logRefresh();
        refresher.refresh();
    }

    @Override
    public void onRetry(View view) {
        refresher.refresh();
    }

    @Override
    public void handleMessage(Message msg) {
        // Called through the weak handler. After onDestroyView the refresher is null and messages
        // are dropped.
        if (refresher != null) {
            refresher.handleMessage(msg);
        }
    }

    /**
     * Owns the in-flight TripRequest and the refetch and tick timers. It reads and writes the
     * enclosing fragment's fields and views, so it is used only while the fragment's view exists.
     */
    public final class TripRefresher implements WeakHandler.Callback {

        public final DataLoader loader;
        public final LoadListener listener;

        /**
         * Set by onResume and cleared by onPause. Only while it is true do refresh and onTick
         * schedule follow-up messages.
         */
        public boolean autoRefresh;
        /**
         * Wall-clock time when the last refresh started; onResume uses it to time the next
         * refetch.
         */
        public long lastUpdate;

        public TripRequest currentRequest;

        public TripRefresher(DataLoader loader, LoadListener listener) {
            this.loader = loader;
            this.listener = listener;
        }

        public void refresh() {
            // Any previous request is cancelled before a new one is built from the trip id, date
            // and parameters in the view state.
            if (currentRequest != null) {
                loader.cancel(currentRequest);
            }
            currentRequest = new TripRequest(
                    tripState.tripId, tripState.tripDate, tripState.requestParams);
            lastUpdate = System.currentTimeMillis();

            // Cleared on every refresh, so onLoadFailed takes its no-data branch until
            // onDataLoaded sets the flag again.
            hasTripData = false;

            if (autoRefresh) {
                messageHandler.removeMessages(11);
                // Each refresh pushes the next automatic refetch 15 s out, replacing any pending
                // one.
                messageHandler.sendEmptyMessageDelayed(11, 15000L);
            }

            StopTimesHeaderViewHolder holder = stopTimesHeaderViewHolder;
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.adContainer.setVisibility(View.GONE);

            // If the loader refuses the request, the empty view shows state 1 unless a flag on the
            // refresh layout is set, and the list is hidden.
            if (!loader.load(currentRequest, listener, null)) {
                if (!refreshLayout.F) {
                    emptyViewHolder.showState(1);
                }
                refreshLayout.setVisibility(View.GONE);
            }
        }

        public void onTick() {
            updateProgress();

            if (autoRefresh) {
                messageHandler.removeMessages(10);
                // The delay is 3000 minus currentTime modulo 2500, so it ranges from 501 to 3000
                // ms; a time 1000 ms past a multiple of 2500 waits 2000 ms.
                messageHandler.sendEmptyMessageDelayed(10, 3000L - tripState.currentTime % 2500L);
            }

            if (tripData != null) {
                updateDataAge(tripData);
            }
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 11: {
                    refresh();
                    break;
                }
                case 10: {
                    onTick();
                    break;
                }
            }
        }
    }

    /**
     * Stacks the sections in a CompositeList in this order: header, stop-times header, status
     * rows, alerts, stops and vehicle card. It also answers the decorations' callbacks about
     * positions.
     */
    public final class TripAdapter
            extends BinderAdapter<CompositeList<Object>>
            implements StopTimesHeaderDecoration.Callback,
            StopSeparatorDecoration.Callback,
            ProgressLineDecoration.Callback {

        /**
         * Status rows are keyed by slot: 1 for data age, 2 for load errors, 3 for omitted stops
         * and 4 for the online-only warning.
         */
        public final StatusItems statusItems = new StatusItems();
        public final ArrayItems<Alert> alertItems = new ArrayItems<>();
        public final StopItems stopItems = new StopItems();
        /**
         * Stays hidden until the first load fills in the vehicle card and makes it visible.
         */
        public final OptionalItem<InfoCard> vehicleItems = new OptionalItem<>();
        /**
         * The stop binder, into which the fragment writes the leg, stop states, selection and
         * transfers flag.
         */
        public final StopTimeBinder highlightItems;

        public TripAdapter() {
            CompositeList<Object> itemAdapter = new CompositeList<>();
            itemAdapter.add(new FixedItem<>(headerViewHolder));
            itemAdapter.add(new FixedItem<>(stopTimesHeaderViewHolder));
            itemAdapter.add(statusItems);
            itemAdapter.add(alertItems);
            itemAdapter.add(stopItems);
            itemAdapter.add(vehicleItems);
            setItems(itemAdapter);

            // Reads tripState, so the adapter can only be built after onCreate has run.
            highlightItems = new StopTimeBinder(TripFragment.this);
            highlightItems.showTransfers = tripState.showTransfers;

            addBinder(new HolderBinder<>(headerViewHolder));
            addBinder(new HolderBinder<>(stopTimesHeaderViewHolder));
            addBinder(new StatusBinder());
            addBinder(new SpacerBinder());
            addBinder(new AlertBinder(TripFragment.this));
            addBinder(highlightItems);
            addBinder(new VehicleBinder(TripFragment.this));
        }

        @Override
        public boolean isStopTimesPosition(int position) {
            return position == 1;
        }

        @Override
        public boolean isStopPosition(int position) {
            // Every position after the two fixed headers counts, including status and alert rows.
            return position > 1;
        }

        @Override
        public void getItemRange(int[] range) {
            CompositeList itemAdapter = (CompositeList) getItems();
            range[0] = itemAdapter.offsetOf(stopItems);
            range[1] = range[0] + stopItems.size() - 1;
        }
    }

    /**
     * Non-static, because the agency click reads the fragment's tripState.
     */
    public class HeaderViewHolder
            extends BinderViewHolder {

        @BindView
        TextView tripTime;

        @BindView
        TextView tripDescription;

        @BindView
        TextView tripVehicle;

        @BindView
        ImageView tripFirstDoor;

        @BindView
        ImageView tripSpecialPricing;

        @BindView
        ImageView tripReplacement;

        @BindView
        ImageView tripAccessibility;

        @BindView
        TextView delayTextView;

        @BindView
        TextView agencyInfoView;

        @OnClick
        public void onAgencyInfoClick(View view) {
            // Does nothing before a route is known. Otherwise it passes the route's agency as a
            // parcelable under the key agency to a new AgencyInfoDialogFragment tagged
            // agency_info_dialog.
            Route route = tripState.route;
            if (route == null) return;
            Agency agency = route.getAgency();
            AgencyInfoDialogFragment dialog = new AgencyInfoDialogFragment();
            Bundle args = new Bundle();
            args.putParcelable("agency", agency);
            dialog.A1(args);
            dialog.K1(E0(), "agency_info_dialog");
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.a(itemView, this);
        }
    }

    /**
     * Static, so it holds no reference to the fragment; its fields are filled through its
     * generated binding.
     */
    public static class StopTimesHeaderViewHolder
            extends BinderViewHolder {

        @BindView
        TextView text;

        @BindView
        ProgressBar progressBar;

        @BindView
        ViewGroup adContainer;

        public StopTimesHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
