/*
 * Displays the detail of one transit trip as a list: a header row, status rows, a vehicle row, a
 * service row, an attributes row and the stops, with a decoration that marks the current position
 * along the stops. A VehiclePoller created in onCreateView fetches the trip. Its outcome arrives
 * through onResult, onError and onComplete, which fill the adapter channels and the row holders
 * built in onCreateView. A MessageHandler carries timed work: message 1 is a one-second tick that
 * refreshes the vehicle row, and other message codes are forwarded to the poller. The view model
 * from onCreate holds the region, stop, route and last update time that these paths share, while
 * onResume and onPause start and stop the poller and the tick.
 */
package unnamed;
import hu.torsalor.menetrend.ui.common.staticmap.StaticMapData;
import transit.model.ids.TripIdAndServiceDate;
import unnamed.rows.EventChannel;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.common.widget.recycler.TintedRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.json.Json;

import transit.impl.vegas.model.NativePathSegment;
import transit.impl.vegas.model.NativeRoute;
import transit.model.RouteLine;
import transit.model.Route;
import transit.model.Vehicle;
import transit.common.model.WrappedTripPath;
import transit.common.model.SimpleCustomField;
import transit.model.ServiceAlert;
import transit.model.Stop;
import transit.model.ids.RouteId;
import transit.model.ids.StopId;
import transit.model.PathSegment;
import transit.model.PathStep;

/**
 * Serves as the callback target for loading (onResult, onError, onComplete), toolbar help, alerts,
 * attribution, map navigation and the message handler. Most of these callbacks use the row holders
 * and the adapter without null checks, so they assume onCreateView has already run; only
 * vehicleInfo and vehiclePoller are checked in some places.
 */
public class RouteDetailFragment extends BaseFragment implements LoaderCallbacks, MapListener, ScreenListener, AlertClickListener, AttributionListener, VehicleMapController, MessageCallback {
    /**
     * Holds the list and the refresh layout; each use casts them to TintedRecyclerView or
     * SwipeRefreshLayout.
     */
    public RouteViews views;
    /**
     * Switches the content area between states: 0 shows the content, and 3 is a full-screen error
     * whose message view is filled in onError.
     */
    public ViewHelper stateController;
    public RouteDetailAdapter adapter;
    public TripInfoHolder routeHeader;
    public LoadingController loadingView;
    public VehicleInfoController vehicleInfo;
    public TripInfoHolder serviceInfo;
    public TripInfoHolder attributes;
    public StopTimeDecoration decoration;
    public StretchLinearLayoutManager layoutManager;

    /**
     * Built in onCreate from the fragment arguments. It carries the region and selected stop in
     * its config, the route and line set by onResult, the tracking flag, and the last update time
     * used to place the position marker.
     */
    public ExportState viewModel;
    public MessageHandler handler;
    /**
     * Created in onCreateView and set to null in onDestroyView. onPause and onResume use it
     * without a null check, so they depend on the view existing while the fragment is resumed.
     */
    public VehiclePoller vehiclePoller;

    /**
     * Each launcher opens a create-document picker for one MIME type and sends the chosen URI to a
     * GpxExportHandler; the byte tells the handlers apart (0 calendar, 1 GPX, 2 plain text).
     */
    public final ActivityResultLauncher<String> calendarExporter;
    public final ActivityResultLauncher<String> gpxExporter;
    public final ActivityResultLauncher<String> textExporter;

    /**
     * Set to true by the first successful result and never reset here. onError reads it to choose
     * between a status row above the existing content and a full-screen error.
     */
    public boolean hasRoute;
    /**
     * The latest loaded result. It stays null until the first onResult and is then read by
     * onComplete, updateCurrentPosition and onShowTripOnMap.
     */
    public ParagraphLayoutState routeData;
    /**
     * Cleared after the first result scrolls the list to the next departure, so later results do
     * not scroll the list again.
     */
    public boolean firstLayout = true;

    /**
     * registerForActivityResult must be called before the fragment is created, so the three
     * launchers are registered in the constructor and kept in final fields.
     */
    public RouteDetailFragment() {
        calendarExporter = registerForActivityResult(new ActivityResultContracts.CreateDocument("text/calendar"), new GpxExportHandler(this, (byte) 0));
        gpxExporter = registerForActivityResult(new ActivityResultContracts.CreateDocument("application/gpx+xml"), new GpxExportHandler(this, (byte) 1));
        textExporter = registerForActivityResult(new ActivityResultContracts.CreateDocument("text/plain"), new GpxExportHandler(this, (byte) 2));
    }

    @Override
    public final void onAlertClicked(ServiceAlert serviceAlert) {
        // Alerts without a web URL do nothing when clicked; otherwise the URL opens in the
        // browser.
        if (serviceAlert.getHasWebUrl()) {
            ComposeUiUtils.openUrlInBrowser(getHostActivity(), Uri.parse(serviceAlert.getUrl()));
        }
    }

    @Override
    public final void showVehicleTrip(RouteId routeId, TripIdAndServiceDate tripIdAndServiceDate) {
        String str = this.viewModel.config.regionId;
        // The getClass() calls throw NullPointerException on a null region, route or trip id
        // before any navigation starts. The departure screen opens for the same region with its
        // remaining arguments left null.
        str.getClass();
        routeId.getClass();
        tripIdAndServiceDate.getClass();
        MainActivity.switchToView(requireActivity(), new RouteDepartureArgs(str, routeId, tripIdAndServiceDate, null, null, null, null), null, false);
    }

    @Override
    public final void onVehicleUpdateFailed() {
        // A failed vehicle update leads to a full refresh of the trip through the poller.
        this.vehiclePoller.refresh();
    }

    @Override
    public final void onLayoutReady() {
        boolean z = MainActivity.nativeLibErrorReported;
        PlaceMenuHelper placeMenuHelper = ((MainActivity) requireActivity()).navigationHelper;
        // The help overlay appears only when the navigation helper reports that the "trip" help is
        // due. It points at the show-trip menu item and at the first non-item child of the
        // toolbar's action menu.
        if (placeMenuHelper.shouldShowHelp("trip")) {
            ActionMenuItemView menuItem = ResultUtils.findActionView(((MainActivity) requireActivity()).toolbar, R.id.menu_show_trip);
            ViewGroup viewGroup = ((MainActivity) requireActivity()).toolbar;
            // The first child of the action menu that is not a menu item (the overflow button), if any
            View childView;
            // Scans the toolbar's direct children for an ActionMenuView, and inside it for the
            // first child that is not an ActionMenuItemView. The labelled break leaves both loops
            // holding that child; running past the last toolbar child sets childView to null.
            int i = 0;
            loop0:
            while (true) {
                if (i >= viewGroup.getChildCount()) {
                    childView = null;
                    break;
                }
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ActionMenuView) {
                    ViewGroup viewGroup2 = (ViewGroup) childAt;
                    for (int childIndex = 0; childIndex < viewGroup2.getChildCount(); childIndex++) {
                        childView = viewGroup2.getChildAt(childIndex);
                        if (!(childView instanceof ActionMenuItemView)) {
                            break loop0;
                        }
                    }
                }
                i++;
            }
            // Both targets are passed as they were found, so either can be null if the menu item
            // or the non-item child is missing.
            HelpOverlayBuilder targetBuilder = new HelpOverlayBuilder();
            targetBuilder.layoutId = R.layout.help_route_detail;
            targetBuilder.addTarget(menuItem);
            targetBuilder.addTarget(childView);
            placeMenuHelper.showOverlay(targetBuilder.build(), "trip", null);
        }
    }

    /**
     * Recomputes the status rows that depend on data age. Row 4 flags a RouteLineData line. Row 1
     * gets at most one message: stale result, stale vehicle, or a trip between a realtime first
     * point and a scheduled last point. Each stale case returns early, and when no case applies,
     * row 1 is removed.
     */
    public final void updateDelayStatus(ParagraphLayoutState paragraphLayoutState) {
        PathSegment.Transit pathSegment;
        Vehicle constraint;
        RouteLine routeLine = this.viewModel.routeLine;
        // Row 4 exists only while the view model's line is a RouteLineData; any other or null line
        // removes it, so a note from a previous line does not stay behind.
        if (routeLine != null && routeLine instanceof RouteLineData) {
            ObservableRecordList observableRecordList = this.adapter.statusList;
            observableRecordList.putItem(4, getString(R.string.route_detail_status_4));
        } else {
            this.adapter.statusList.removeById(4);
        }
        // Age of the loaded result in milliseconds, cast to int. Above 50 seconds, row 1 shows the
        // age rounded to the nearest minute, with a minimum of one. For example, 95,000 ms gives
        // round(1.58) = 2 minutes and 55,000 ms gives round(0.92) = 1.
        int currentTimeMillis = (int) (System.currentTimeMillis() - paragraphLayoutState.timestamp);
        constraint = paragraphLayoutState.constraints;
        pathSegment = paragraphLayoutState.route;

        if (currentTimeMillis > 50000) {
            ObservableRecordList observableRecordList2 = this.adapter.statusList;
            TintedRecyclerView tintedRecyclerView = (TintedRecyclerView) this.views.list;
            Resources resources = tintedRecyclerView.getContext().getResources();
            int max = Math.max(1, (int) Math.round(currentTimeMillis / 60000.0));
            observableRecordList2.putItem(1, resources.getQuantityString(R.plurals.route_detail_updated_minutes_ago, max, Integer.valueOf(max)));
            return;
        }
        if (constraint != null) {
            // Reached only when the result itself is fresh. The vehicle's age is measured from its
            // last update time, given in seconds and scaled to milliseconds, with
            // ComposeUtils2.cachedTimestamp added to the current time. Minutes are rounded down
            // with a minimum of one: 119,000 ms gives floor(1.98) = 1 and 125,000 ms gives 2.
            currentTimeMillis = (int) (System.currentTimeMillis() + ComposeUtils2.cachedTimestamp - constraint.getLastUpdateTime() * 1000L);
            if (currentTimeMillis > 50000) {
                ObservableRecordList observableRecordList3 = this.adapter.statusList;
                TintedRecyclerView tintedRecyclerView2 = (TintedRecyclerView) this.views.list;
                Resources resources2 = tintedRecyclerView2.getContext().getResources();
                int max2 = Math.max(1, (int) Math.floor(currentTimeMillis / 60000.0));
                observableRecordList3.putItem(1, resources2.getQuantityString(R.plurals.route_detail_updated_minutes_ago_rounded_down, max2, Integer.valueOf(max2)));
                return;
            }
        }

        // Without a vehicle, row 1 gets a fixed message when the first point is realtime, the last
        // is scheduled, and now lies more than a minute after the first arrival and more than a
        // minute before the last departure. For example, with arrival 10:00 and departure 10:30,
        // the message shows from just after 10:01 until just before 10:29.
        if (constraint == null && pathSegment.getFirstPoint() != null && pathSegment.getLastPoint() != null && pathSegment.getFirstPoint().isRealtime() && pathSegment.getLastPoint().isScheduled()) {
            long arrivalTimeMillis = pathSegment.getFirstPoint().getArrivalTime();
            long departureTimeMillis = pathSegment.getLastPoint().getDepartureTime();
            if (System.currentTimeMillis() > arrivalTimeMillis + 60000L && System.currentTimeMillis() < departureTimeMillis - 60000L) {
                ObservableRecordList observableRecordList4 = this.adapter.statusList;
                observableRecordList4.putItem(1, ((TintedRecyclerView) this.views.list).getContext().getString(R.string.route_detail_status_1));
                return;
            }
        }
        // Also reached for a fresh result with a fresh vehicle, because the check above requires
        // no vehicle.
        this.adapter.statusList.removeById(1);
    }

    /**
     * Builds the title from the view model's route. The first text is the route name on a badge
     * coloured from the theme's main text colour, offset by a fixed constant. The second is the
     * name on a badge in the route's own text and route colours, followed by a label suffix. Both
     * go to TaggedWrapper with the route colour; with no route, a "..." placeholder is shown.
     */
    public final void showRouteTitle() {
        Route routeModel = this.viewModel.routeInfo;
        if (routeModel != null) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(routeModel.getName());
            TypedArray obtainStyledAttributes = requireActivity().obtainStyledAttributes(new int[]{R.attr.textColorMain});
            // getColor returns the given default when the theme does not define the attribute; the
            // TypedArray is recycled right after the read.
            int backgroundColor = obtainStyledAttributes.getColor(0, -14671840) - -1879048192;
            obtainStyledAttributes.recycle();
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the space appended next is not
            // covered by the badge span.
            spannableStringBuilder.setSpan(new RouteSpan(requireActivity(), -1, backgroundColor), 0, spannableStringBuilder.length(), 33);
            spannableStringBuilder.append(" ");

            int color = ComposeUtilsKt.colorWithAlphaFrom(routeModel, 255);
            SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
            spannableStringBuilder2.append(routeModel.getName());
            spannableStringBuilder2.setSpan(new RouteSpan(requireActivity(), routeModel.getTextColor(), ComposeUtilsKt.colorWithAlphaFrom(routeModel, 255)), 0, spannableStringBuilder2.length(), 33);
            spannableStringBuilder2.append("  ");
            spannableStringBuilder2.append(getString(R.string.route_detail_label_suffix));
            new TaggedWrapper(this).showStyledMessage(spannableStringBuilder, color, spannableStringBuilder2, true);
            return;
        }
        TaggedWrapper.showMessage(new TaggedWrapper(this), "...", null, null, false, 14);
    }

    /**
     * Stamps the view model with the current time. When a non-empty result is loaded, it turns
     * that time into a fractional stop position for the decoration: a whole index for the last
     * stop reached, plus a fraction while between stops.
     */
    public final void updateCurrentPosition() {
        this.viewModel.lastUpdateTime = System.currentTimeMillis();
        LoadResponse loadResponse = this.routeData;
        if (loadResponse != null && !loadResponse.isEmpty()) {
            ParagraphLayoutState paragraphLayoutState = this.routeData;
            long j = this.viewModel.lastUpdateTime;
            PathSegment.Transit pathSegment = paragraphLayoutState.route;
            int size = pathSegment.getSteps().size();
            // Fractional index of the current position along the stops
            float f = -1.0f;
            // Walks the steps in order. Each step whose departure is not after now sets the
            // position to its index. The first step departing later ends the walk and adds the
            // share of the gap from the previous arrival to its departure. Example with
            // arrival/departure pairs 0/0, 100/110, 200/210 and now 150: steps 0 and 1 give 1,
            // then step 2 adds (150-100)/(210-100) ≈ 0.45, for 1.45. Before the first departure
            // the value stays -1; after the last departure it is size - 1.
            for (int i = 0; i < size; i++) {
                PathStep routePoint = (PathStep) pathSegment.getSteps().get(i);
                if (routePoint.getDepartureTime() > j) {
                    if (i > 0) {
                        PathStep routePoint2 = (PathStep) pathSegment.getSteps().get(i - 1);
                        // The divisor is always positive here. Reaching this step means the
                        // previous arrival was not after now, or the loop would have stopped
                        // there, and this departure is after now.
                        f += ((float) (j - routePoint2.getArrivalTime())) / ((float) (routePoint.getDepartureTime() - routePoint2.getArrivalTime()));
                    }
                    break;
                }
                f = (float) i;
                if (routePoint.getArrivalTime() > j) {
                    break;
                }
            }
            // cachedSize stores the computed position. The decoration's two thumbs take the
            // result's weight and this position, and invalidating the decorations redraws them
            // without rebinding the rows.
            paragraphLayoutState.cachedSize = f;
            StopTimeDecoration stopTimeDecoration = this.decoration;
            ParagraphLayoutState paragraphLayoutState2 = this.routeData;
            stopTimeDecoration.firstThumb = paragraphLayoutState2.weight;
            stopTimeDecoration.secondThumb = paragraphLayoutState2.cachedSize;
            ((TintedRecyclerView) this.views.list).invalidateItemDecorations();
        }
    }

    @Override
    public final void onComplete(EqualityBase equalityBase) {
        RequestKey requestKey = (RequestKey) equalityBase;
        ResourceHolder resourceHolder = this.loadingView.holder;
        ((ProgressBar) resourceHolder.tertiary).setVisibility(4);
        ((LoadingHolder) resourceHolder.secondary).view.setVisibility(8);
        ((SwipeRefreshLayout) this.views.refreshLayout).setRefreshing(false);
        if (this.routeData != null) {
            updateDelayStatus(this.routeData);
        }
    }

    @Override
    public final void onBookingLinkClicked(BookingLink bookingLink) {
        // The click is recorded as an analytics event before the link opens in the browser.
        Analytics2.instance.trackEvent("button_click", "booking_link", null);
        ComposeUiUtils.openUrlInBrowser(getHostActivity(), Uri.parse(bookingLink.url));
    }

    @Override
    public final void onShowAttribution(StaticMapData stationInfo, List list) {
        AppHelpers4.showAttributionDialog(requireActivity(), stationInfo, list);
    }

    @Override
    public final void handleMessage(Message message) {
        // Message 1 is the one-second tick. It refreshes the vehicle row and reposts itself only
        // while the fragment is added, so the chain ends once the fragment is removed; onPause
        // also removes it. Every other code goes to the poller and is dropped after onDestroyView
        // has cleared the poller.
        if (message.what != 1) {
            VehiclePoller vehiclePoller = this.vehiclePoller;
            if (vehiclePoller != null) {
                vehiclePoller.handleMessage(message);
                return;
            }
            return;
        }
        VehicleInfoController vehicleInfoController = this.vehicleInfo;
        if (vehicleInfoController != null) {
            vehicleInfoController.refresh();
        }
        if (isAdded()) {
            this.handler.sendEmptyMessageDelayed(1, 1000L);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The handler is created first so that later steps and the poller have something to post
        // to.
        this.handler = new MessageHandler(this);
        Bundle arguments = getArguments();
        // The factory builds an ExportState from the RouteDepartureArgs read from the arguments.
        // The key below is built like the ViewModelProvider default key, so the ViewModelStore
        // returns the same instance after a configuration change instead of building a new one.
        ViewModelProvider session = new ViewModelProvider(getViewModelStore(), new InitializerViewModelFactory(new ViewModelInitializer[]{new ViewModelInitializer(Reflection.getOrCreateKotlinClass(ExportState.class), new DispatchFunction((RouteDepartureArgs) DistanceUtils.fromBundle(arguments), (byte) 23))}), getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(ExportState.class);
        String qualifiedName = modelClass.getQualifiedName();
        // getQualifiedName is null for local and anonymous classes, which cannot be view models;
        // that case ends in Checks.fail.
        if (qualifiedName != null) {
            this.viewModel = (ExportState) session.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), modelClass);
            // Shows a title before the view exists: the route name if the view model already has a
            // route, otherwise the "..." placeholder.
            showRouteTitle();
            // Results posted under "gpx_output_mode" on the parent fragment manager go to the
            // export handler in mode 3, and are delivered only while this fragment is at least
            // started.
            getParentFragmentManager().setFragmentResultListener("gpx_output_mode", this, new GpxExportHandler(this, (byte) 3));
            return;
        }
        Checks.fail("Local and anonymous classes can not be ViewModels");
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout and looks up each required view. A missing view fails its nested
        // check, leaves its id in bottomAppBar, and ends in Assertions2.fail with that id's
        // resource name. The header, status, vehicle, service and attribute rows are inflated
        // against the list without being attached, and are kept in their holders.
        View root = layoutInflater.inflate(R.layout.fragment_route_detail, viewGroup, false);
        int bottomAppBar = R.id.content;
        View content = ItineraryCardKt.findChildView(root, R.id.content);
        if (content != null) {
            AdapterContext binding1 = AdapterContext.bind(content);
            TintedRecyclerView list = (TintedRecyclerView) ItineraryCardKt.findChildView(root, R.id.list);
            if (list != null) {
                SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ItineraryCardKt.findChildView(root, R.id.refreshLayout);
                if (refreshLayout != null) {
                    FrameLayout frameLayout = (FrameLayout) root;
                    this.views = new RouteViews(0);
                    this.views.list = list;
                    this.views.refreshLayout = refreshLayout;
                    boolean z = MainActivity.nativeLibErrorReported;
                    ContentInsets appliedInsets = ((MainActivity) requireActivity()).appliedInsets;
                    // The activity's applied insets become the root's padding, so the content
                    // stays inside them.
                    frameLayout.setPadding(appliedInsets.left, appliedInsets.top, appliedInsets.right, appliedInsets.bottom);
                    this.stateController = new ViewHelper(binding1, this);
                    // Starts in the content state; a later onResult sets it again after an error
                    // has switched to state 3.
                    this.stateController.setState(0);
                    refreshLayout.setColorSchemeResources(R.color.swipe_refresh_1, R.color.swipe_refresh_2, R.color.swipe_refresh_3, R.color.swipe_refresh_4);
                    refreshLayout.setOnRefreshListener(this);
                    this.layoutManager = new StretchLinearLayoutManager(layoutInflater.getContext());
                    StretchLinearLayoutManager stretchLinearLayoutManager = this.layoutManager;
                    // Makes the first footer item stretch and sets the footer size to two items,
                    // which matches the two Space views that onResult submits to the footer.
                    stretchLinearLayoutManager.shouldStretchFirstFooterItem.setValue(stretchLinearLayoutManager, StretchLinearLayoutManager.delegatedProperties[2], Boolean.TRUE);
                    StretchLinearLayoutManager stretchLinearLayoutManager2 = this.layoutManager;
                    stretchLinearLayoutManager2.footerItemCount.setValue(stretchLinearLayoutManager2, StretchLinearLayoutManager.delegatedProperties[1], 2);
                    list.setLayoutManager(this.layoutManager);
                    // A fixed size lets the list skip measuring itself again when its contents
                    // change. Change animations are off, so rows that are rebound on each refresh
                    // are not animated.
                    list.setHasFixedSize(true);
                    list.setViewClippingEnabled(true);
                    NoChangeItemAnimator noChangeItemAnimator = new NoChangeItemAnimator();
                    noChangeItemAnimator.supportsChangeAnimations = false;
                    list.setItemAnimator(noChangeItemAnimator);
                    list.addItemDecoration(new DividerDecoration(list.getContext()));
                    list.addItemDecoration(new SpacingDecoration(list.getContext()));
                    list.addItemDecoration(new InsetDecoration(list.getContext()));
                    // Kept in a field because updateCurrentPosition and onResult later set its
                    // colours and thumb positions.
                    StopTimeDecoration stopTimeDecoration = new StopTimeDecoration(list.getContext());
                    this.decoration = stopTimeDecoration;
                    list.addItemDecoration(stopTimeDecoration);
                    View inflate = layoutInflater.inflate(R.layout.route_detail_route_row, list, false);
                    ImageView findChildView = (ImageView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_modeIcon);
                    if (findChildView != null) {
                        TextView findChildView2 = (TextView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_leftTime);
                        if (findChildView2 != null) {
                            TextView findChildView3 = (TextView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_rightTime);
                            if (findChildView3 != null) {
                                ImageView findChildView4 = (ImageView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_Icon1);
                                if (findChildView4 != null) {
                                    ImageView findChildView5 = (ImageView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_Icon2);
                                    if (findChildView5 != null) {
                                        ImageView findChildView6 = (ImageView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_Icon3);
                                        if (findChildView6 != null) {
                                            TextView findChildView7 = (TextView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_mainTime);
                                            if (findChildView7 != null) {
                                                TextView findChildView8 = (TextView) ItineraryCardKt.findChildView(inflate, R.id.main_listitem_route_routeName);
                                                if (findChildView8 != null) {
                                                    this.routeHeader = new TripInfoHolder(this, new ConsentSource((RelativeLayout) inflate, findChildView, findChildView2, findChildView3, findChildView4, findChildView5, findChildView6, findChildView7, findChildView8));
                                                    View inflate2 = layoutInflater.inflate(R.layout.route_detail_status_row, list, false);
                                                    FrameLayout frameLayout2 = (FrameLayout) ItineraryCardKt.findChildView(inflate2, R.id.main_listitem_status_holder);
                                                    if (frameLayout2 != null) {
                                                        LoadingHolder loadingHolder = new LoadingHolder(frameLayout2);
                                                        ProgressBar progressBar = (ProgressBar) ItineraryCardKt.findChildView(inflate2, R.id.main_listitem_status_progress);
                                                        if (progressBar != null) {
                                                            TextView findChildView9 = (TextView) ItineraryCardKt.findChildView(inflate2, R.id.main_listitem_status_text);
                                                            if (findChildView9 != null) {
                                                                // The status row's progress bar and loading holder
                                                                // are the views that onComplete hides when loading
                                                                // ends.
                                                                this.loadingView = new LoadingController(new ResourceHolder((RelativeLayout) inflate2, loadingHolder, progressBar, (byte) 13));
                                                                View inflate3 = layoutInflater.inflate(R.layout.route_detail_map_row, list, false);
                                                                ImageView findChildView10 = (ImageView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_mapIcon);
                                                                if (findChildView10 != null) {
                                                                    TextView findChildView11 = (TextView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_vehicle_status_delay);
                                                                    if (findChildView11 != null) {
                                                                        TextView findChildView12 = (TextView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_vehicle_status_scheduled);
                                                                        if (findChildView12 != null) {
                                                                            TextView findChildView13 = (TextView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_vehicle_status_route);
                                                                            if (findChildView13 != null) {
                                                                                TextView findChildView14 = (TextView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_vehicle_status_stop);
                                                                                if (findChildView14 != null) {
                                                                                    TextView findChildView15 = (TextView) ItineraryCardKt.findChildView(inflate3, R.id.main_listitem_vehicle_status_additional);
                                                                                    if (findChildView15 != null) {
                                                                                        // The vehicle row's text views are filled by
                                                                                        // onResult, either for a live vehicle or for a
                                                                                        // parsed prediction.
                                                                                        this.vehicleInfo = new VehicleInfoController(this, new RouteProgressTracker2((RelativeLayout) inflate3, (RelativeLayout) inflate3, findChildView11, findChildView12, findChildView13, findChildView14, findChildView15));
                                                                                        View inflate4 = layoutInflater.inflate(R.layout.route_detail_service_row, list, false);
                                                                                        TextView findChildView16 = (TextView) ItineraryCardKt.findChildView(inflate4, R.id.main_listitem_serviceTitle);
                                                                                        if (findChildView16 != null) {
                                                                                            ImageView findChildView17 = (ImageView) ItineraryCardKt.findChildView(inflate4, R.id.main_listitem_mapIcon);
                                                                                            if (findChildView17 != null) {
                                                                                                this.serviceInfo = new TripInfoHolder(this, new ResourceHolder((RelativeLayout) inflate4, (Object) findChildView16, (Object) inflate4, (byte) 12));
                                                                                                View inflate5 = layoutInflater.inflate(R.layout.route_detail_heading_row, list, false);
                                                                                                TextView findChildView18 = (TextView) ItineraryCardKt.findChildView(inflate5, R.id.main_listitem_angled_heading);
                                                                                                if (findChildView18 != null) {
                                                                                                    TextView findChildView19 = (TextView) ItineraryCardKt.findChildView(inflate5, R.id.main_listitem_attribution);
                                                                                                    if (findChildView19 != null) {
                                                                                                        LinearLayout linearLayout = (LinearLayout) inflate5;
                                                                                                        TextView findChildView20 = (TextView) ItineraryCardKt.findChildView(inflate5, R.id.temperatureLabel);
                                                                                                        if (findChildView20 != null) {
                                                                                                            TextView findChildView21 = (TextView) ItineraryCardKt.findChildView(inflate5, R.id.timeLabel);
                                                                                                            if (findChildView21 != null) {
                                                                                                                this.attributes = new TripInfoHolder(this, new PlaceMenuHelper(linearLayout, findChildView18, findChildView19, findChildView20, findChildView21, (byte) 19));
                                                                                                                // The adapter is created only after every row holder
                                                                                                                // exists.
                                                                                                                list.setAdapter(this.adapter = new RouteDetailAdapter(this));
                                                                                                                LinkedHashMap modules = RoutingClient.cache;
                                                                                                                // The poller is bound to the data module for the
                                                                                                                // view model's region, receives this fragment both
                                                                                                                // as owner and as listener, and starts its first
                                                                                                                // refresh right away.
                                                                                                                this.vehiclePoller = new VehiclePoller(this, RoutingClient.getModuleForRegion(this.viewModel.config.regionId).baseClass, this);
                                                                                                                this.vehiclePoller.refresh();
                                                                                                                return frameLayout;
                                                                                                            }
                                                                                                            bottomAppBar = R.id.timeLabel;
                                                                                                        } else {
                                                                                                            bottomAppBar = R.id.temperatureLabel;
                                                                                                        }
                                                                                                    } else {
                                                                                                        bottomAppBar = R.id.main_listitem_attribution;
                                                                                                    }
                                                                                                } else {
                                                                                                    bottomAppBar = R.id.main_listitem_angled_heading;
                                                                                                }
                                                                                            } else {
                                                                                                bottomAppBar = R.id.main_listitem_mapIcon;
                                                                                            }
                                                                                        } else {
                                                                                            bottomAppBar = R.id.main_listitem_serviceTitle;
                                                                                        }
                                                                                    } else {
                                                                                        bottomAppBar = R.id.main_listitem_vehicle_status_additional;
                                                                                    }
                                                                                } else {
                                                                                    bottomAppBar = R.id.main_listitem_vehicle_status_stop;
                                                                                }
                                                                            } else {
                                                                                bottomAppBar = R.id.main_listitem_vehicle_status_route;
                                                                            }
                                                                        } else {
                                                                            bottomAppBar = R.id.main_listitem_vehicle_status_scheduled;
                                                                        }
                                                                    } else {
                                                                        bottomAppBar = R.id.main_listitem_vehicle_status_delay;
                                                                    }
                                                                } else {
                                                                    bottomAppBar = R.id.main_listitem_mapIcon;
                                                                }
                                                            } else {
                                                                bottomAppBar = R.id.main_listitem_status_text;
                                                            }
                                                        } else {
                                                            bottomAppBar = R.id.main_listitem_status_progress;
                                                        }
                                                    } else {
                                                        bottomAppBar = R.id.main_listitem_status_holder;
                                                    }
                                                } else {
                                                    bottomAppBar = R.id.main_listitem_route_routeName;
                                                }
                                            } else {
                                                bottomAppBar = R.id.main_listitem_route_mainTime;
                                            }
                                        } else {
                                            bottomAppBar = R.id.main_listitem_route_Icon3;
                                        }
                                    } else {
                                        bottomAppBar = R.id.main_listitem_route_Icon2;
                                    }
                                } else {
                                    bottomAppBar = R.id.main_listitem_route_Icon1;
                                }
                            } else {
                                bottomAppBar = R.id.main_listitem_route_rightTime;
                            }
                        } else {
                            bottomAppBar = R.id.main_listitem_route_leftTime;
                        }
                    } else {
                        bottomAppBar = R.id.main_listitem_route_modeIcon;
                    }
                } else {
                    bottomAppBar = R.id.refreshLayout;
                }
            } else {
                bottomAppBar = R.id.list;
            }
        } else {
            bottomAppBar = R.id.content;
        }
        // Reached only when a required view is missing; bottomAppBar then holds the id of the
        // first view not found.
        Assertions2.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(bottomAppBar)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cancels any request still running before dropping the poller, so no request outlives the
        // view.
        VehiclePoller vehiclePoller = this.vehiclePoller;
        if (vehiclePoller.currentRequest != null) {
            vehiclePoller.repository.cancel(vehiclePoller.currentRequest);
        }
        this.vehiclePoller = null;
    }

    @Override
    public final void showPlace(VehiclePlace vehiclePlace) {
        // Opens the map for this region in "overview" mode with the vehicle's place and its name;
        // getClass() throws on a null region id.
        String str = this.viewModel.config.regionId;
        String name = vehiclePlace.getName();
        str.getClass();
        MapRequest mapRequest = new MapRequest(str, "overview", null, null, null, null, null, null, null, vehiclePlace, name, null, 508);
        MainActivity.switchToView(requireActivity(), mapRequest, null, false);
    }

    @Override
    public final void onError(EqualityBase equalityBase, int i) {
        RequestKey requestKey = (RequestKey) equalityBase;
        String str = null;
        if (this.hasRoute) {
            if (i != 0) {
                str = ObjectEncoderBase.getStringForCode(((TintedRecyclerView) this.views.list).getResources(), i, true);
            }
            // Code 1001 replaces the generic text. With a route shown, it also distinguishes
            // online from offline, so no connection gives the offline message.
            if (i == 1001) {
                str = AdEventFactory.getInstance().isOnline() ? ((TintedRecyclerView) this.views.list).getContext().getString(R.string.route_detail_online_error) : ((TintedRecyclerView) this.views.list).getContext().getString(R.string.route_detail_offline_error);
            }
            if (str == null) {
                this.adapter.statusList.removeById(2);
            } else {
                this.adapter.statusList.putItem(2, str);
            }
        } else {
            if (i != 0) {
                str = ObjectEncoderBase.getStringForCode(((TintedRecyclerView) this.views.list).getResources(), i, false);
            }
            if (i == 1001) {
                str = ((TintedRecyclerView) this.views.list).getContext().getString(R.string.route_detail_error_1001);
            }
            if (str != null) {
                this.stateController.setState(3);
                ((TextView) ((AdapterContext) this.stateController.primary).messageView).setText(str);
                ((SwipeRefreshLayout) this.views.refreshLayout).setVisibility(8);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the poller, removes its pending messages 10 and 11, and removes the one-second
        // tick; onResume starts the poller and the tick again.
        VehiclePoller vehiclePoller = this.vehiclePoller;
        vehiclePoller.running = false;
        RouteDetailFragment fragment = vehiclePoller.fragment;
        fragment.handler.removeMessages(11);
        fragment.handler.removeMessages(10);
        this.handler.removeMessages(1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        VehiclePoller vehiclePoller = this.vehiclePoller;
        RouteDetailFragment fragment = vehiclePoller.fragment;
        vehiclePoller.running = true;
        // Refresh now if the last refresh is older than 15 seconds, otherwise schedule it
        int nextPeriodicRefresh = (int) (vehiclePoller.lastRefreshTime + 15000L - System.currentTimeMillis());
        // Example: with the last refresh at 10,000 ms and now at 20,000 ms the value is 5,000, so
        // message 11 is posted five seconds ahead; at 30,000 ms it is -5,000 and a refresh runs at
        // once.
        if (nextPeriodicRefresh <= 0) {
            vehiclePoller.refresh();
        } else {
            // Removing pending message 11 first keeps a single scheduled refresh even if the
            // fragment resumes several times.
            fragment.handler.removeMessages(11);
            fragment.handler.sendEmptyMessageDelayed(11, nextPeriodicRefresh);
        }
        vehiclePoller.startPolling();
        VehicleInfoController vehicleInfoController = this.vehicleInfo;
        if (vehicleInfoController != null) {
            vehicleInfoController.refresh();
        }
        // Starts the one-second tick handled in handleMessage.
        this.handler.sendEmptyMessageDelayed(1, 1000L);
    }

    @Override
    public final void onShowTripOnMap() {
        // The screen view is tracked even when no map opens. Navigation happens only with platform
        // map support, a non-empty result and a NativeRoute. The path is wrapped together with
        // whether it is a NativePathSegment and sent in "trip" mode with the route's native id.
        Analytics2.trackScreen(Analytics2.instance, "static_map", null, 6);
        if (CompatibilityUtils.isMapsSupportedByPlatform()) {
            LoadResponse returnObject = this.routeData;
            if (returnObject == null || returnObject.isEmpty()) {
                return;
            }
            Route route = this.viewModel.routeInfo;
            WrappedTripPath pathSegmentArg = route != null && (route instanceof NativeRoute) ? new WrappedTripPath(this.routeData.route, this.routeData.route instanceof NativePathSegment) : null;
            if (pathSegmentArg != null) {
                ExportState routeViewModel = this.viewModel;
                String regionId = routeViewModel.config.regionId;
                int nativeId = routeViewModel.routeInfo.getNativeId();
                regionId.getClass();
                MainActivity.switchToView(requireActivity(), new MapRequest(regionId, "trip", null, null, null, pathSegmentArg, Integer.valueOf(nativeId), null, null, null, null, null, 3996), null, false);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        MathUtils.saveState(bundle, this);
    }

    @Override
    public final void onResult(final EqualityBase equalityBase, final LoadResponse loadResponse, boolean z) {
        RequestKey requestKey = (RequestKey) equalityBase;
        ParagraphLayoutState paragraphLayoutState = (ParagraphLayoutState) loadResponse;
        this.adapter.statusList.removeById(2);
        this.hasRoute = true;
        this.stateController.setState(0);
        ((SwipeRefreshLayout) this.views.refreshLayout).setVisibility(0);
        this.routeData = paragraphLayoutState;
        // The update time is taken only while tracking is enabled; otherwise the first-scroll
        // search below uses the time stored by an earlier updateCurrentPosition.
        if (this.viewModel.trackingEnabled) {
            this.viewModel.lastUpdateTime = System.currentTimeMillis();
        }
        PathSegment.Transit componentInfo = paragraphLayoutState.route;
        Vehicle vehicleStatus = paragraphLayoutState.constraints;

        ExportState routeViewModel = this.viewModel;
        Route route = componentInfo.getRouteLine().getRoute();
        RouteLine routeLine = componentInfo.getRouteLine();
        // Route and line are stored before showRouteTitle because it reads them from the view
        // model.
        routeViewModel.routeInfo = route;
        routeViewModel.routeLine = routeLine;
        showRouteTitle();
        if (this.viewModel.routeInfo != null) {
            ((TintedRecyclerView) this.views.list).setTintColor(ComposeUtilsKt.colorWithAlphaFrom(this.viewModel.routeInfo, 255));
        }

        // The header row receives static map data built from the segment's polyline.
        EventChannel eventChannel = this.adapter.headerChannel;
        ResourceHolder resourceHolder = new ResourceHolder(0);
        resourceHolder.addPolyline(componentInfo);
        eventChannel.submit(new StaticMapData((ArrayList) resourceHolder.secondary, (ArrayList) resourceHolder.tertiary, (ArrayList) resourceHolder.primary));

        this.adapter.headerChannel.setLoading(true);
        this.adapter.routeChannel.setLoading(true);

        TripInfoHolder tripInfoHolder = this.routeHeader;
        int num = paragraphLayoutState.maxLines;
        Boolean bool = paragraphLayoutState.ellipsize;
        int i = paragraphLayoutState.index;
        ConsentSource consentSource = (ConsentSource) tripInfoHolder.binding;
        TextView dateView = (TextView) consentSource.dateView;
        TextView infoView = (TextView) consentSource.infoView;
        ImageView iconView = (ImageView) consentSource.iconView;
        TextView delayView = (TextView) consentSource.delayView;

        // The date line joins the time range, the duration and the distance with commas; the route
        // line joins the names of the first and last places.
        dateView.setText(DateFormatter.formatRange(new Date(componentInfo.getStartTime()), new Date(componentInfo.getEndTime())) + ", " + DateFormatter.formatDuration(componentInfo.getEndTime() - componentInfo.getStartTime()) + ", " + DateFormatter.formatDistance(componentInfo.getDistance()));
        ((TextView) consentSource.routeView).setText(componentInfo.getPlace(0).getName() + " - " + componentInfo.getPlace(componentInfo.getSteps().size() - 1).getName());
        // Row 3 notes that the line omits some stops.
        if (componentInfo.getRouteLine().isSomeStopsOmitted()) {
            RouteDetailFragment parent = tripInfoHolder.parent;
            parent.adapter.statusList.putItem(3, parent.getString(R.string.route_detail_status_3));
        }
        Route routeModel = componentInfo.getRouteLine().getRoute();
        // A non-null ellipsize value from the result overrides the route's wheelchair flag for the
        // accessibility icon.
        boolean isAccessible = bool != null ? bool.booleanValue() : routeModel.isWheelchairAccessible();
        ((ImageView) consentSource.accessibleIcon).setVisibility(isAccessible ? 0 : 8);
        ((ImageView) consentSource.favoriteIcon).setVisibility(routeModel.isFavorite() ? 0 : 8);
        ((ImageView) consentSource.subscribedIcon).setVisibility(routeModel.isSubscribed() ? 0 : 8);
        // maxLines 3 always shows the first status icon. maxLines 1 shows the second icon only for
        // a vehicle whose id starts with "DKV". Every other case hides the icon.
        if (num == 3) {
            iconView.setImageResource(R.drawable.ic_route_detail_status_icon);
            iconView.setVisibility(0);
        } else if (num != 1 || vehicleStatus == null || !vehicleStatus.getId().value.startsWith("DKV")) {
            iconView.setVisibility(8);
        } else {
            iconView.setImageResource(R.drawable.ic_route_detail_status_icon_2);
            iconView.setVisibility(0);
        }
        // The info text is "label - display name" when both are set, otherwise whichever one is
        // set, otherwise a default string; it is hidden when there is no vehicle.
        if (vehicleStatus != null) {
            String label = vehicleStatus.getLabel();
            String displayName = vehicleStatus.getDisplayName();
            if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(displayName)) {
                infoView.setText(label + " - " + vehicleStatus.getDisplayName());
            } else if (!TextUtils.isEmpty(label)) {
                infoView.setText(label);
            } else if (TextUtils.isEmpty(displayName)) {
                infoView.setText(R.string.route_info_text);
            } else {
                infoView.setText(displayName);
            }
            infoView.setVisibility(0);
        } else {
            infoView.setVisibility(8);
        }
        // The delay is treated as seconds and shown in whole minutes, and is hidden under 35
        // seconds either way. For example, 95 gives round(1.58) = 2 minutes late in the theme's
        // late colour, -40 gives round(0.67) = 1 minute early, and 30 is hidden.
        int round = Math.round(Math.abs(i) / 60.0f);
        if (Math.abs(i) < 35) {
            delayView.setVisibility(8);
        } else {
            if (i > 0) {
                delayView.setText(delayView.getResources().getQuantityString(R.plurals.route_delay_minutes_late, round, Integer.valueOf(round)));
                TypedArray obtainStyledAttributes = delayView.getContext().obtainStyledAttributes(new int[]{R.attr.textColorDelayLate});
                delayView.setTextColor(obtainStyledAttributes.getColor(0, -1754827));
                obtainStyledAttributes.recycle();
            } else {
                delayView.setText(delayView.getResources().getQuantityString(R.plurals.route_delay_minutes_early, round, Integer.valueOf(round)));
                TypedArray obtainStyledAttributes2 = delayView.getContext().obtainStyledAttributes(new int[]{R.attr.textColorDelayEarly});
                delayView.setTextColor(obtainStyledAttributes2.getColor(0, -12345273));
                obtainStyledAttributes2.recycle();
            }
            delayView.setVisibility(0);
        }
        // The progress channel and the no-departures banner both follow hasLiveData; the banner
        // carries the segment's countdown seconds.
        this.adapter.progressChannel.setLoading(componentInfo.hasLiveData());
        if (componentInfo.hasLiveData()) {
            EventChannel banner = this.adapter.banner;
            NoDeparturesMessage message = new NoDeparturesMessage(R.string.route_no_departures_title, R.string.route_no_departures_message, componentInfo.getCountdownSeconds());
            banner.getClass();
            EventChannel.setBanner(banner, message);
        } else {
            this.adapter.banner.clearBanner();
        }
        String str = paragraphLayoutState.label;
        EventDetails eventDetails = null;
        // When present, the label is JSON for EventDetails. A prediction is kept only when its
        // confidence is missing or at least 5, so 4 is discarded and 5 is kept.
        if (str != null) {
            try {
                EventDetails eventDetails2 = (EventDetails) ((Json) JsonHolder.value.getValue()).decodeFromString(EventDetails.Companion.serializer(), str);
                if (eventDetails2.confidence == null || eventDetails2.confidence >= 5) {
                    eventDetails = eventDetails2;
                }
            } catch (Exception e) {
                // Both failure paths leave eventDetails null. A label that does not parse is
                // therefore shown as no label; the rest of the result is shown as usual.
                if (e instanceof SerializationException) {
                    // A malformed label is logged as a warning with the label text; any other
                    // exception goes to Assertions2.failWithCause.
                    Object[] args = {str};
                    Diagnostics.INSTANCE.getClass();
                    LogFacade.logWarning(args);
                } else {
                    Assertions2.failWithCause("Failed to parse vehicle prediction", e);
                }
            }
        }
        // A live vehicle takes precedence over a parsed prediction. With neither, both vehicle
        // channels are switched off and the controller is cleared.
        if (vehicleStatus != null) {
            String label = vehicleStatus.getLabel();
            this.adapter.errorChannel.setLoading(true);
            this.adapter.vehicleChannel.setLoading(true);
            // A loading separator is added to the error channel before the controller is filled
            // with the vehicle.
            this.adapter.errorChannel.addItem(new SeparatorItem(R.string.route_detail_separator_loading));
            VehicleInfoController vehicleInfoController = this.vehicleInfo;
            Fragment baseMapFragment = vehicleInfoController.fragment;
            vehicleInfoController.vehicle = vehicleStatus;
            vehicleInfoController.details = null;
            String routeName = vehicleStatus.getDisplayName();
            if (TextUtils.isEmpty(label)) {
                ((TextView) vehicleInfoController.infoViews.titleView).setText(R.string.route_info_text);
            } else {
                ((TextView) vehicleInfoController.infoViews.titleView).setText(label);
            }
            if (TextUtils.isEmpty(routeName)) {
                ((TextView) vehicleInfoController.infoViews.subtitleView).setVisibility(8);
            } else {
                // A licence plate of at least six characters, with a label that is null or does
                // not start with "MXA", uses vehicle_subtitle_format. Any other vehicle, including
                // one with no plate, uses vehicle_subtitle_plate_format.
                if (vehicleStatus.getLicensePlate() != null && vehicleStatus.getLicensePlate().length() >= 6 && (label == null || !label.startsWith("MXA"))) {
                    ((TextView) vehicleInfoController.infoViews.subtitleView).setText(baseMapFragment.getString(R.string.vehicle_subtitle_format, routeName));
                } else {
                    ((TextView) vehicleInfoController.infoViews.subtitleView).setText(baseMapFragment.getString(R.string.vehicle_subtitle_plate_format, routeName));
                }
                ((TextView) vehicleInfoController.infoViews.subtitleView).setVisibility(0);
            }
            ((TextView) vehicleInfoController.infoViews.timeView).setVisibility(8);
            ((TextView) vehicleInfoController.infoViews.delayView).setVisibility(8);
            ((TextView) vehicleInfoController.infoViews.statusView).setVisibility(0);
            // Time and delay views are hidden and the status view is shown before refresh, which
            // runs at once and then on each one-second tick.
            vehicleInfoController.refresh();
        } else if (eventDetails != null) {
            String str2 = eventDetails.type;
            this.adapter.errorChannel.setLoading(true);
            this.adapter.vehicleChannel.setLoading(true);
            // The trip counts as late once it started more than three minutes (180,000 ms) ago; a
            // trip starting at 10:00 is late from just after 10:03.
            final boolean isLate = componentInfo.getStartTime() + 180000L < System.currentTimeMillis();
            // The separator is "past" for a past prediction, "offline" while the trip is not late,
            // and "other" once it is late.
            if (str2.equals("past")) {
                this.adapter.errorChannel.addItem(new SeparatorItem(R.string.route_detail_separator_past));
            } else if (!isLate) {
                this.adapter.errorChannel.addItem(new SeparatorItem(R.string.route_detail_separator_offline));
            } else {
                this.adapter.errorChannel.addItem(new SeparatorItem(R.string.route_detail_separator_other));
            }
            VehicleInfoController vehicleInfoController2 = this.vehicleInfo;
            Fragment baseMapFragment2 = vehicleInfoController2.fragment;
            vehicleInfoController2.vehicle = null;
            vehicleInfoController2.details = eventDetails;
            vehicleInfoController2.isLate = isLate;
            String headsign = eventDetails.modelName;
            Timestamp2 statusMessage = eventDetails.licensePlate;
            if (headsign != null) {
                ((TextView) vehicleInfoController2.infoViews.titleView).setText(headsign);
            } else {
                ((TextView) vehicleInfoController2.infoViews.titleView).setText(R.string.route_info_text);
            }
            if (statusMessage != null) {
                StringBuilder sb = new StringBuilder();
                LinkTemplate linkTemplate = statusMessage.typeLabel;
                if (linkTemplate != null) {
                    sb.append(linkTemplate.resolve(baseMapFragment2.requireContext()));
                    sb.append(": ");
                }
                sb.append(statusMessage.getText());
                ((TextView) vehicleInfoController2.infoViews.subtitleView).setText(sb);
                ((TextView) vehicleInfoController2.infoViews.subtitleView).setVisibility(0);
            } else {
                ((TextView) vehicleInfoController2.infoViews.subtitleView).setVisibility(8);
            }
            // The local names do not match the fields they read. The controller's status view is
            // hidden, its time view shows the resolved decoration label when there is one, and its
            // delay view shows the status text.
            TextView timeView = (TextView) vehicleInfoController2.infoViews.statusView;
            TextView delayView2 = (TextView) vehicleInfoController2.infoViews.timeView;
            TextView statusView = (TextView) vehicleInfoController2.infoViews.delayView;
            timeView.setVisibility(8);
            statusView.setVisibility(0);
            LinkTemplate link = eventDetails.decorationLabel;
            String timeText = link != null ? link.resolve(baseMapFragment2.requireContext()) : null;
            if (timeText != null) {
                delayView2.setVisibility(0);
                delayView2.setText(timeText);
            } else {
                delayView2.setVisibility(8);
            }
            // Past predictions get text b, a missing confidence or one below 10 gets text c, and
            // 10 or more gets text a. Labels below 5 were already discarded, so text c covers null
            // and 5 to 9.
            Integer num2 = eventDetails.confidence;
            if (str2.equals("past")) {
                statusView.setText(R.string.route_status_text_b);
            } else if (num2 == null || num2 < 10) {
                statusView.setText(R.string.route_status_text_c);
            } else {
                statusView.setText(R.string.route_status_text_a);
            }
        } else {
            this.adapter.errorChannel.setLoading(false);
            this.adapter.vehicleChannel.setLoading(false);
            VehicleInfoController vehicleInfoController3 = this.vehicleInfo;
            vehicleInfoController3.vehicle = null;
            vehicleInfoController3.details = null;
        }
        TripInfoHolder tripInfoHolder2 = this.serviceInfo;
        Route routeModel2 = componentInfo.getRouteLine().getRoute();
        ResourceHolder resourceHolder2 = (ResourceHolder) tripInfoHolder2.binding;
        ((TextView) resourceHolder2.secondary).setText(routeModel2.getAgency().getName());

        // The delay and position channels are shown only when the result has trip tags.
        this.adapter.delayChannel.setLoading(TripInfoHolder.hasTripTags(paragraphLayoutState));
        this.adapter.positionChannel.setLoading(TripInfoHolder.hasTripTags(paragraphLayoutState));

        TripInfoHolder tripInfoHolder3 = this.attributes;
        PlaceMenuHelper placeMenuHelper = (PlaceMenuHelper) tripInfoHolder3.binding;
        SimpleCustomField tripTag = null;
        SimpleCustomField tripTag2 = null;
        SimpleCustomField tripTag3 = null;
        SimpleCustomField tripTag4 = null;
        // Each known code fills one slot, and a later tag with the same code replaces an earlier
        // one. Tags with a null or unknown code are skipped, and slots left empty reach bindInfo
        // as null.
        for (SimpleCustomField tripTag5 : (List<SimpleCustomField>) paragraphLayoutState.spans) {
            String key = tripTag5.getCode();
            if (key == null) {
                continue;
            } else {
                switch (key) {
                    case "bkk-forgalmi-szam":
                        tripTag3 = tripTag5;
                        break;
                    case "bkk-utvonal":
                        tripTag4 = tripTag5;
                        break;
                    case "service-desc":
                        tripTag2 = tripTag5;
                        break;
                    case "trip-short-name":
                        tripTag = tripTag5;
                        break;
                }
            }
        }

        tripInfoHolder3.bindInfo((TextView) placeMenuHelper.payload, tripTag);
        tripInfoHolder3.bindInfo((TextView) placeMenuHelper.view, tripTag2);
        tripInfoHolder3.bindInfo((TextView) placeMenuHelper.listener, tripTag3);
        tripInfoHolder3.bindInfo((TextView) placeMenuHelper.sink, tripTag4);
        RouteDetailAdapter adapter = this.adapter;
        ColoredNamedParcelable[][] cells = paragraphLayoutState.cells;
        ComposeItemViewBinder stopsBinder = adapter.stopsBinder;
        // The selected stop comes from the view model's config; each row of cells is copied into
        // its own list.
        StopId stopId = adapter.owner.viewModel.config.stopId;
        stopsBinder.segment = componentInfo;
        ArrayList rows = new ArrayList<>(cells.length);
        for (ColoredNamedParcelable[] row : cells) {
            rows.add(ArrayUtils.toList(row));
        }
        stopsBinder.rows = CollectionUtils.toList(rows);
        stopsBinder.selectedStopId = stopId;
        // selectedIndex starts at 0 and becomes the index of the first step whose stop id equals
        // the configured one; a null configured stop or no match leaves it at 0.
        stopsBinder.selectedIndex = 0;
        PathSegment.Transit segment = stopsBinder.segment;
        if (segment != null && stopId != null) {
            int size = segment.getSteps().size();
            for (int stepIndex = 0; stepIndex < size; stepIndex++) {
                Stop stop = ((PathStep) segment.getSteps().get(stepIndex)).getStop();
                if (stop != null && java.util.Objects.equals(stop.getId(), stopsBinder.selectedStopId)) {
                    stopsBinder.selectedIndex = stepIndex;
                    break;
                }
            }
        }
        RouteStateHolder routeState = adapter.routeState;

        // The adapter's route state receives the segment through its delegated property.
        routeState.observable.setValue(RouteStateHolder.properties[0], routeState, componentInfo);
        // The line colour comes from the theme's list image background; the highlight uses the
        // route colour at full alpha.
        this.decoration.lineColor = AppHelpers3.getThemeColor(((TintedRecyclerView) this.views.list).getContext(), R.attr.listImageBackgroundColor);
        this.decoration.highlightColor = ComposeUtilsKt.colorWithAlphaFrom(this.viewModel.routeInfo, 255);
        // On the first result only, the list scrolls to the first step departing at or after the
        // view model's last update time, or to step 0 when all steps have departed. The position
        // is that index plus two, offset by the bottom padding. For example, departures at 8:00,
        // 8:10 and 8:20 with a time of 8:05 give step 1 and position 3.
        if (this.firstLayout) {
            int pointIndex = 0;
            while (true) {
                if (pointIndex < componentInfo.getSteps().size()) {
                    PathStep routePoint = (PathStep) componentInfo.getSteps().get(pointIndex);
                    if (routePoint.getDepartureTime() >= this.viewModel.lastUpdateTime) {
                        break;
                    }
                    pointIndex++;
                } else {
                    pointIndex = 0;
                    break;
                }
            }
            this.layoutManager.scrollToPositionWithOffset(Math.max(0, pointIndex + 2), ((TintedRecyclerView) this.views.list).getResources().getDimensionPixelSize(R.dimen.route_detail_list_bottom_padding));
            this.firstLayout = false;
        }
        // When the fragment is added, updateCurrentPosition recomputes the position from the
        // current time; otherwise the decoration reuses the result's stored weight and cachedSize.
        if (isAdded()) {
            updateCurrentPosition();
        } else {
            StopTimeDecoration stopTimeDecoration = this.decoration;
            ParagraphLayoutState paragraphLayoutState2 = this.routeData;
            stopTimeDecoration.firstThumb = paragraphLayoutState2.weight;
            stopTimeDecoration.secondThumb = paragraphLayoutState2.cachedSize;
            ((TintedRecyclerView) this.views.list).invalidateItemDecorations();
        }
        // Stops are submitted after the binder, decoration and scroll target are set. The footer
        // gets two empty Space views, the count the layout manager was configured for.
        this.adapter.stopList.submit(Arrays.asList(paragraphLayoutState.placeables), null, false);
        this.adapter.footer.submit(Arrays.asList(new android.widget.Space(getContext()), new android.widget.Space(getContext())), null, false);
    }

    @Override
    public final void onRetryClicked() {
        // The retry click is logged, then the poller refreshes the trip.
        Analytics2.instance.logClick("retry");
        this.vehiclePoller.refresh();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The menu provider is tied to the view lifecycle, so it is removed when the view is
        // destroyed and added again with each new view.
        getHostActivity().addMenuProvider(new MenuActionHandler2(this, (byte) 7), getViewLifecycleOwner());
    }

    /** The string resource formatted with one argument (Fragment.getString(int, Object...)). */
    public final String getStringFormatted(int id, String arg) {
        return getString(id, arg);
    }
}
