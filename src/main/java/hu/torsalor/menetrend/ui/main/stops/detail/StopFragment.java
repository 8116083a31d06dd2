/*
 * Shows a stop screen as one RecyclerView: a header for the chosen stop or stop group, upcoming
 * departures with alerts, nearby stops, related departures and a map preview. The lifecycle drives
 * the setup. onCreate builds StopScreenState from the arguments and the saved bundle. onCreateView
 * then builds the two header holders, the DeparturesAdapter that embeds them, and finally the
 * DepartureLoader, whose results come back through the RequestCallback methods. A shared
 * CallbackHandler carries two delayed messages: 10 is a one-second time tick while no start time
 * is chosen, and 11 is the 15-second auto refresh while resumed.
 */
package hu.torsalor.menetrend.ui.main.stops.detail;

import G0.z_2;

import G1.X_2;

import Xa.o_2;
import Xa.t_2;

import adapters.BindableViewHolder;
import adapters.BinderAdapter;
import adapters.ItemBinder;

import analytics.Analytics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import banner.StatusBanner;

import basescreen.BaseScreenFragment;

import binders.AlertBinder;
import binders.AlertLinkBinder;
import binders.DepartureBinder;
import binders.LocationPermissionBinder;
import binders.MapPreviewBinder;
import binders.NearbyStopBinder;
import binders.PlaceholderBinder;
import binders.RelatedDepartureBinder;
import binders.SectionHeaderBinder;
import binders.StaticViewHolderBinder;
import binders.StatusBannerBinder;

import browser.UrlOpener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import colors.ColorUtils;

import config.ConfigManager;

import datetimepicker.DateTimePickerDialog;

import decorations.PinnedHeaderDecoration;
import decorations.SeparatorDecoration;

import departuremodel.Alert;
import departuremodel.Departure;

import diffs.AlertDiffCallback;
import diffs.DepartureDiffCallback;
import diffs.RelatedDepartureDiffCallback;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import geo.LocationUtils;

import handlers.CallbackHandler;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.config.entities.app.MapsConfig;
import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.helpers.transit.TransitDatabases;
import hu.torsalor.menetrend.helpers.transit.TransitErrors;
import hu.torsalor.menetrend.ui.common.widget.recycler.ClippingRecyclerView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.ScreenArgs;
import hu.torsalor.menetrend.ui.main.screens.NearbyScreen;
import hu.torsalor.menetrend.ui.main.screens.PlannerScreen;
import hu.torsalor.menetrend.ui.main.screens.StopMapScreen;
import hu.torsalor.menetrend.ui.main.screens.StopScreen;
import hu.torsalor.menetrend.ui.main.stops.common.widget.CompassView;

import instancestate.InstanceState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import listeners.AlertLinkListener;
import listeners.LocationPermissionListener;
import listeners.LocationUpdateListener;
import listeners.MapPreviewListener;
import listeners.OrientationUpdateListener;

import mainui.ContentInsets;
import mainui.ToolbarTitle;

import mapmodel.ColorPair;
import mapmodel.MapAttribution;
import mapmodel.Marker;

import mappreview.MapPreviewData;
import mappreview.MapPreviewLauncher;

import payloads.TimeTickPayload;

import permissions.LocationPermissionHelper;
import permissions.PermissionRequestHandler;

import positioning.DeviceOrientation;
import positioning.RelatedDeparture;
import positioning.UserLocation;

import providers.Providers;

import recyclerutil.RecyclerUtils;

import requests.DeparturesRequest;
import requests.TransitRequest;

import responses.DeparturesResponse;
import responses.TransitResponse;

import screencontent.ContentOptions;
import screencontent.ScreenContent;
import screencontent.StopsScreenContent;

import screennames.ScreenNames;

import sectiondecorations.SectionOffsetDecoration;

import sectionheaders.SectionHeader;

import sections.ListSection;
import sections.SectionedList;
import sections.SingleItemSection;
import sections.StaticItem;

import stopclick.StopClickListener;

import stopdetail.DistancePayload;
import stopdetail.StopScreenState;

import stopselect.StopSelectableFilter;

import stopshare.StopShareHelper;

import textutil.StopIds;

import transit.impl.vegas.Database;
import transit.model.Location;
import transit.model.Place;
import transit.model.Stop;

import transitclient.DepartureQuery;
import transitclient.RequestCallback;
import transitclient.RequestOptions;
import transitclient.TransitClient;

import transithelpers.TransitClients;
import transithelpers.TransitFormat;

import tutorial.Tutorial;
import tutorial.TutorialManager;
import tutorial.TutorialTarget;

import viewutil.ViewUtils;

public class StopFragment
    extends BaseScreenFragment
    implements StopClickListener,
               StopSelectableFilter,
               SwipeRefreshLayout.OnRefreshListener,
               PopupMenu.OnMenuItemClickListener,
               DateTimePickerDialog.OnDateTimeSetListener,
               CallbackHandler.Callback,
               RequestCallback,
               MapPreviewListener,
               AlertLinkListener,
               LocationPermissionListener,
               LocationUpdateListener,
               OrientationUpdateListener,
               StopShareHelper.Listener {
    /**
     * Bundle keys written by onSaveInstanceState. The start time is stored only when one is set.
     */
    public static final String START_TIME_KEY = "start_time";
    public static final String BACKWARD_TIME_OFFSET_KEY = "backward_time_offset";
    public static final String IS_DESCRIPTION_EXPANDED_KEY = "is_description_expanded";

    /**
     * Created in onCreate. It delivers messages 10 and 11 to handleMessage, which forwards them to
     * the loader while one exists.
     */
    public CallbackHandler handler;
    /**
     * Last known orientation and location, both read once in onCreate. The header and the
     * nearby-stop binder compute distance and compass bearing from them.
     */
    public DeviceOrientation orientationSource;
    public UserLocation userLocation;

    /**
     * Marker item placed in the section list. The footer binder matches it by reference, not by
     * equals.
     */
    public static final String RELATED_STOPS_FOOTER = "RELATED_STOPS_FOOTER";
    public static final String LOCATION_PERMISSION_ITEM_COOKIE = "location-permission-item-cookie";
    public final LocationPermissionHelper locationPermissionHelper = new LocationPermissionHelper();

    /**
     * Per-screen state holding the stops, start time, backward offset and expansion flag. It is
     * built in onCreate and changed by the header buttons, the popup menus and the date picker.
     */
    public StopScreenState state;
    public StopScreen stopArgs;
    public StopShareHelper shareHelper;

    /**
     * All three are created in onCreateView in this order. The header holders come before the
     * adapter that embeds them, and the adapter before the loader that updates it. onDestroyView
     * sets loader back to null, and several callbacks check for that.
     */
    public DeparturesHeaderViewHolder departuresHolder;
    public DeparturesAdapter adapter;
    public DepartureLoader loader;
    /**
     * Becomes true once a response has been applied. From then on, status errors appear as a
     * banner above the existing rows instead of replacing the list. Each full load resets it to
     * false.
     */
    public boolean showingCachedData;

    @BindView
    ClippingRecyclerView recyclerView;
    @BindView
    SwipeRefreshLayout refreshLayout;
    public HeaderViewHolder headerHolder;

    public StopFragment() {
        l1();
    }

    /**
     * Content of the single status row. Type 0 shows the progress bar, 1 the empty text and 2 the
     * error text with retry. text is read only for types 1 and 2.
     */
    public static final class StatusItem {
        public final int type;
        public final String text;

        public StatusItem(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    /**
     * Prebuilt holder for the stop header, placed in the list as a static item. It reads and
     * writes the fragment's state directly.
     */
    public class HeaderViewHolder extends BindableViewHolder {
        public static final int DEFAULT_VALUE = 0;

        @BindView
        View stop_stops_header;
        @BindView
        TextView stopNameView;
        @BindView
        TextView stopDescriptionView;
        @BindView
        TextView distanceview;
        @BindView
        CompassView compassView;
        @BindView
        ImageView stop_expand_indicator;
        @BindView
        View start_time_box;
        @BindView
        TextView start_time_view_text;
        @BindView
        Button btnDirections;
        @BindView
        View changeTimeView;

        public HeaderViewHolder(View view) {
            super(view);

            ButterKnife.a(view, this);

            // Initialize header
            updateStopInfo(true, true);

            // The directions button's compound drawables are tinted with the button's own text
            // colour list.
            ViewUtils.tintCompoundDrawables(btnDirections, btnDirections.getTextColors());
            View lt = start_time_box;
            // Reads colorHighlightTint from the theme of the start-time box. The TypedArray is
            // recycled right after the one value is taken, as Android requires.
            TypedArray arr = lt.getContext().obtainStyledAttributes(new int[]{R.attr.colorHighlightTint});
            ColorStateList csl = arr.getColorStateList(0);
            arr.recycle();
            X_2.t(lt, csl);
        }

        /**
         * Refreshes the header for the current stops. updateText rewrites the name and
         * description, updateDistance rewrites the distance label, and the compass is recomputed
         * on every call. With exactly one stop it shows that stop's name, distance and bearing.
         * With any other count it shows the group title and a count, and hides distance and
         * compass.
         */
        public final void updateStopInfo(boolean updateText, boolean updateDistance) {
            StopFragment fr = StopFragment.this;
            // Only the one-stop case shows a fixed, non-expandable header. An empty stop list
            // takes the group branch with a count of 0.
            if (fr.state.stops.size() == 1) {
                Stop stop = fr.state.stops.get(0);
                if (updateText) {
                    stop_stops_header.setEnabled(false);
                    stop_expand_indicator.setVisibility(View.GONE);
                    TextView tv = stopNameView;
                    tv.getContext();
                    tv.setText(TransitFormat.formatStopName(stop));

                    stopDescriptionView.setText(stop.getCombinedDescription());
                }
                // Distance and compass both need a location. Without one, both are hidden.
                if (LocationUtils.hasLocation(fr.userLocation)) {
                    if (updateDistance) {
                        distanceview.setText(TransitFormat.formatDistance(LocationUtils.distanceTo(fr.userLocation, stop)));
                        distanceview.setVisibility(View.VISIBLE);
                    }

                    // A NaN azimuth hides the compass. Otherwise the angle is the bearing to the
                    // stop plus the azimuth, e.g. a bearing of 90 and an azimuth of 30 give 120.
                    if (!Float.isNaN(fr.orientationSource.azimuth)) {
                        compassView.setAngle(LocationUtils.bearingTo(fr.userLocation, stop) + fr.orientationSource.azimuth);
                        compassView.setVisibility(View.VISIBLE);
                    } else {
                        compassView.setVisibility(View.GONE);
                    }
                } else {
                    if (updateDistance) {
                        distanceview.setVisibility(View.GONE);
                    }
                    compassView.setVisibility(View.GONE);
                }
            } else {
                if (updateText) {
                    stop_stops_header.setEnabled(true);
                    stop_expand_indicator.setVisibility(View.VISIBLE);
                    stopNameView.setText(fr.state.title);
                    // Rewriting the text shows the collapsed count, so the flag is reset to match
                    // it.
                    fr.state.descriptionExpanded = false;
                    stopDescriptionView.setText(
                        stopDescriptionView.getContext().getResources().getQuantityString(
                            R.plurals.x_stops_selected, fr.state.stops.size(), Integer.valueOf(fr.state.stops.size())));
                }
                if (updateDistance) {
                    distanceview.setVisibility(View.GONE);
                }
                compassView.setVisibility(View.GONE);
            }

            // adapter is still null while this runs from the holder's constructor. After that,
            // visible rows get a DistancePayload carrying updateDistance.
            if (fr.adapter != null) {
                RecyclerUtils.notifyVisibleItems(fr.recyclerView, new DistancePayload(updateDistance));
            }
        }

        /**
         * Toggles the multi-stop description between one line per stop and the stop count, and
         * swaps the indicator icon to match. The header row is disabled when there is one stop, so
         * this only runs for groups.
         */
        @OnClick
        public void onExpandClick(View view) {
            Analytics.INSTANCE.logClick(view);

            StopFragment fr = StopFragment.this;
            StopScreenState state = fr.state;
            state.descriptionExpanded = !state.descriptionExpanded;

            if (state.descriptionExpanded) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < fr.state.stops.size(); i++) {
                    sb.append(" - ").append(fr.state.stops.get(i).getCombinedNameAndDescription());
                    // Line breaks go only between entries. For example, stops A and B give " - A",
                    // a break, then " - B", with no trailing break.
                    if (i != fr.state.stops.size() - 1) {
                        sb.append("\n");
                    }
                }
                stopDescriptionView.setText(sb.toString());
                stop_expand_indicator.setImageResource(R.drawable.ic_expand_less);
            } else {
                stopDescriptionView.setText(
                    stopDescriptionView.getContext().getResources().getQuantityString(
                        R.plurals.x_stops_selected, fr.state.stops.size(), Integer.valueOf(fr.state.stops.size())));
                stop_expand_indicator.setImageResource(R.drawable.ic_expand_more);
            }
        }

        @OnClick
        public void onDirectionsClick(View view) {
            Analytics.INSTANCE.logClick(view);
            PopupMenu popupMenu =
                new PopupMenu(view.getContext(), view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_stop_directions_popup, popupMenu.getMenu());
            // All three popups send item clicks to the fragment's onMenuItemClick, which handles
            // the items of every menu by id.
            popupMenu.setOnMenuItemClickListener(StopFragment.this);
            popupMenu.show();
        }

        @OnClick
        public void onChangeTimeClick(View view) {
            Analytics.INSTANCE.logClick(view);
            PopupMenu popupMenu =
                new PopupMenu(view.getContext(), view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_stop_time_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(StopFragment.this);
            popupMenu.show();
        }

        @OnClick
        public void onOthersClick(View view) {
            Analytics.INSTANCE.logClick(view);
            PopupMenu popupMenu =
                new PopupMenu(view.getContext(), view);
            popupMenu.getMenuInflater().inflate(R.menu.menu_stop_others_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(StopFragment.this);
            popupMenu.show();
        }

        /**
         * Runs the same steps as the time-now menu item: clear the start time and offset, hide the
         * time box, retime the visible rows, then reload.
         */
        @OnClick
        public void onClearTimeClick(View view) {
            Analytics.INSTANCE.logClick(view);
            StopFragment fr = StopFragment.this;
            StopScreenState state = fr.state;
            state.startTime = null;
            state.backwardTimeOffset = 0;
            fr.updateStartTimeView();
            fr.reloadDepartures();
            // loader is null once the view has been destroyed.
            if (fr.loader != null) {
                fr.loader.load(false);
            }
        }
    }

    /**
     * Prebuilt holder for the row above the departures. isHeaderAt treats it as a header.
     */
    public class DeparturesHeaderViewHolder extends BindableViewHolder {
        @BindView
        View loadEarlierButton;
        @BindView
        ViewGroup adContainer;
        @BindView
        View smallLoadingView;

        public DeparturesHeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.a(itemView, this);

            // INVISIBLE keeps the indicator's space in the layout. DepartureLoader.load shows it,
            // and onRequestFinished hides it again.
            smallLoadingView.setVisibility(View.INVISIBLE);
            adContainer.setVisibility(View.GONE);
        }

        /**
         * Each click moves the query start ten minutes earlier, e.g. after two clicks
         * backwardTimeOffset is -1200 seconds. The load is incremental, so showingCachedData stays
         * set and a failed start does not swap the list for the progress row.
         */
        @OnClick
        public void OnLoadEarlierButtonClick() {
            StopFragment fr = StopFragment.this;
            fr.state.backwardTimeOffset -= 10 * 60;
            fr.loader.load(true);
        }

        /**
         * A long press drops the offset back to 0 and runs a full load. Returning true consumes
         * the press.
         */
        @OnLongClick
        public boolean OnLoadEarlierButtonLongClick() {
            StopFragment fr = StopFragment.this;
            fr.state.backwardTimeOffset = 0;
            fr.loader.load(false);
            return true;
        }
    }

    /**
     * Adapter over one SectionedList whose sections keep a fixed order. Rows are shown or hidden
     * by toggling section visibility, never by removing sections. It also answers the separator,
     * section-offset and pinned-header decoration callbacks.
     */
    public final class DeparturesAdapter
        extends BinderAdapter<SectionedList<Object>>
        implements
            SeparatorDecoration.Callback,
            SectionOffsetDecoration.Callback,
            PinnedHeaderDecoration.Callback {
        /**
         * Diff callbacks passed to updateItems when the alert, departure and related lists are
         * replaced.
         */
        public final AlertDiffCallback alertsDiffCallback;
        public final DepartureDiffCallback departuresDiffCallback;
        public final RelatedDepartureDiffCallback relatedDiffCallback;
        public final StatusBanner statusBanner;

        public final SingleItemSection<StatusItem> statusSection;

        public final ListSection<Alert> alertsSection;
        public final ListSection<Stop> nearbyStopsSection;
        public final SingleItemSection<Object> placeholderSection;
        public final ListSection<Departure> departuresSection;
        public final ListSection<RelatedDeparture> relatedSection;

        public final SingleItemSection<Object> locationPermissionSection;

        public final SingleItemSection<SectionHeader> nearbyStopsHeader;
        public final SingleItemSection<Object> relatedStopsFooter;
        public final SingleItemSection<SectionHeader> relatedHeader;
        public final SingleItemSection<SectionHeader> relatedFooter;

        public final SingleItemSection<MapPreviewData> mapSection;

        public final DepartureBinder departureBinder;

        public DeparturesAdapter() {
            alertsDiffCallback = new AlertDiffCallback();
            departuresDiffCallback = new DepartureDiffCallback();
            relatedDiffCallback = new RelatedDepartureDiffCallback();
            statusBanner = new StatusBanner();

            // The status row starts visible with a type 0 item, so a progress row shows until the
            // first result or error arrives.
            statusSection = new SingleItemSection<>(new StatusItem(0, null), true);

            alertsSection = new ListSection<>();
            placeholderSection = new SingleItemSection<>();
            departuresSection = new ListSection<>();

            // Visible only when there are nearby stops and location permission is not granted. The
            // value is fixed when the adapter is built.
            locationPermissionSection = new SingleItemSection<>(
                LOCATION_PERMISSION_ITEM_COOKIE,
                state.nearbyStops.size() > 0 && !LocationPermissionHelper.isGranted());

            // These section headers and the footer marker start visible. onCreateView and
            // onDataLoaded adjust them later.
            nearbyStopsHeader = new SingleItemSection<>(new SectionHeader(R.string.section_nearby_stops, 2), true);
            relatedStopsFooter = new SingleItemSection<>(RELATED_STOPS_FOOTER, true);
            relatedHeader = new SingleItemSection<>(new SectionHeader(R.string.section_related_stops, 2), true);
            // A header with resource 0 closes the related section. onDataLoaded gives it the same
            // visibility as relatedHeader.
            relatedFooter = new SingleItemSection<>(new SectionHeader(0, 2), true);

            nearbyStopsSection = new ListSection<>();
            relatedSection = new ListSection<>();

            mapSection = new SingleItemSection<>();

            {
                // Section order is row order. The header holder comes first, then the departures
                // header, banner, status row, alerts, placeholder and departures. The nearby
                // header, permission row, nearby stops and footer follow, then the related header,
                // related departures and related footer, and the map last.
                SectionedList<Object> ah = new SectionedList<>();

                ah.addSection(new StaticItem<>(headerHolder));
                ah.addSection(new StaticItem<>(departuresHolder));
                ah.addSection(statusBanner);
                ah.addSection(statusSection);
                ah.addSection(alertsSection);
                ah.addSection(placeholderSection);
                ah.addSection(departuresSection);
                ah.addSection(nearbyStopsHeader);
                ah.addSection(locationPermissionSection);
                ah.addSection(nearbyStopsSection);
                ah.addSection(relatedStopsFooter);
                ah.addSection(relatedHeader);
                ah.addSection(relatedSection);
                ah.addSection(relatedFooter);
                ah.addSection(mapSection);

                setItems(ah);
            }

            {
                // Departure rows are timed against the chosen start time in seconds, or against
                // now when none is set. reloadDepartures later updates the same field.
                long startTime = state.startTime != null ? state.startTime : System.currentTimeMillis();
                startTime /= 1000L;

                int numberOfStops = state.stations.size();

                DepartureBinder binder = new DepartureBinder();
                binder.fragment = StopFragment.this;
                binder.currentTime = startTime;
                // Each departure shows its stop name when state.stations holds more than one
                // entry. This counts stations, not state.stops.
                binder.showStopName = numberOfStops > 1;
                departureBinder = binder;

                // One binder is added for each kind of item in the section list above. The two
                // prebuilt holders are wrapped in StaticViewHolderBinder.
                addBinder(new StaticViewHolderBinder<>(headerHolder));
                addBinder(new StaticViewHolderBinder<>(departuresHolder));
                addBinder(new StatusBannerBinder());
                addBinder(new EmptyItemBinder());
                addBinder(new PlaceholderBinder());
                addBinder(new AlertBinder(StopFragment.this));
                addBinder(new AlertLinkBinder(StopFragment.this));
                addBinder(departureBinder);
                addBinder(new SectionHeaderBinder());
                addBinder(new LocationPermissionBinder(StopFragment.this));
                addBinder(new NearbyStopBinder(StopFragment.this, userLocation, userLocation, orientationSource));
                RelatedStopsFooterItemBinder footerBinder = new RelatedStopsFooterItemBinder();
                // The footer binder needs the adapter to reach onShowGroupClick, so it is set
                // before the binder is added.
                footerBinder.adapter = this;
                addBinder(footerBinder);
                addBinder(new RelatedDepartureBinder(StopFragment.this));
                addBinder(new MapPreviewBinder(StopFragment.this));
            }
        }

        /**
         * Reports the departures header row and every SectionHeader item as header positions.
         */
        @Override
        public final boolean isHeaderAt(int pos) {
            Object item = getItems().get(pos);
            return item == departuresHolder || item instanceof SectionHeader;
        }

        /**
         * Only SectionHeader rows get extra space, a top offset of 12 dp, e.g. 24 px at density
         * 2.0. Other rows leave out untouched.
         */
        @Override
        public final void applyItemOffset(int pos, Rect out, View view, float density) {
            Object item = getItems().get(pos);
            if (!(item instanceof SectionHeader)) {
                return;
            }
            out.set(0, Math.round(density * 12.0f), 0, 0);
        }

        /**
         * The prebuilt holders and section headers cannot be swiped. Every other row can.
         */
        @Override
        public final boolean isSwipeable(int position) {
            Object item = getItems().get(position);
            return !(item instanceof BindableViewHolder) && !(item instanceof SectionHeader);
        }

        // Opens the stop screen for this stop group together with its nearby stops.
        public final void onShowGroupClick(View view) {
            Analytics.INSTANCE.logClick(view);
            StopFragment fr = StopFragment.this;
            // The current stop ids come first, followed by every nearby stop id, duplicates kept.
            // They are opened together with the current start time.
            ArrayList<String> stopIds = new ArrayList<>(fr.state.stopIds);
            for (Stop stop : fr.state.nearbyStops) {
                stopIds.add(stop.getId());
            }
            StopScreen screen = new StopScreen(fr.stopArgs.region, stopIds, fr.state.startTime);
            MainActivity.navigate(fr.o0(), screen, null, false);
        }
    }

    /**
     * Builds and sends departure requests and runs the delayed messages. It cancels the earlier
     * request before each new one and relies on the outer fragment for state, handler and adapter.
     */
    public final class DepartureLoader
        implements
            CallbackHandler.Callback {
        public final StopFragment fragment;
        public final TransitClient transitClient;
        /**
         * Options used only for incremental loads. Full loads pass null instead.
         */
        public final RequestOptions refreshOptions = new RequestOptions(-1, true);
        /**
         * Wall-clock time of the last load call. onResume uses it to time the next auto refresh.
         */
        public long lastLoadTime;
        public DeparturesRequest currentRequest;
        /**
         * Set in onResume and cleared in onPause. While it is true, each load schedules message 11
         * fifteen seconds later.
         */
        public boolean autoRefresh;

        public DepartureLoader(TransitClient transitClient, StopFragment fragment) {
            this.transitClient = transitClient;
            this.fragment = fragment;
        }

        public final void load(boolean incremental) {
            // A new load first cancels the earlier request still kept here.
            if (currentRequest != null) {
                transitClient.cancel(currentRequest);
            }

            StopFragment fr = StopFragment.this;

            StopScreenState s = fr.state;
            // The query start is the start time in seconds plus the backward offset. For example,
            // 3,600,000 ms with an offset of -600 gives 3600 - 600 = 3000.
            long startTime = s.startTime != null ? s.startTime : System.currentTimeMillis();
            startTime /= 1000L;
            // The window reaches 21 hours (75600 s) forward. The result cap grows with the stop
            // count, e.g. two stops allow 2 * 5 + 15 = 25 departures.
            int forwardOffset = 21 * 60 * 60; // 21 hours.
            int minWalkingDistance = 40;
            int walkingTime = 3;
            int maxResults = s.stopIds.size() * 5 + 15;
            DepartureQuery query =
                new DepartureQuery(
                    (int) startTime + s.backwardTimeOffset, forwardOffset, maxResults, minWalkingDistance,
                    walkingTime, true);

            // The preference is read on every load, so a change applies to the next request. The
            // request receives its negation.
            final boolean terminusBoarding = App.get().preferences.getBoolean("show_terminus_arrivals", true);

            // Route filtering follows the feature flag of the state's region.
            DeparturesRequest.RouteFilter routesFiltered =
                ConfigManager.INSTANCE.getRegionsConfig().getRegion(s.regionId).features.filterRoutes
                    ? DeparturesRequest.RouteFilter.YES
                    : DeparturesRequest.RouteFilter.NO;

            currentRequest = new DeparturesRequest(s.stopIds, null, query, routesFiltered, !terminusBoarding);

            lastLoadTime = System.currentTimeMillis();
            // Each load pushes the next auto refresh 15 s out, so manual loads delay it too.
            if (autoRefresh) {
                fr.handler.removeMessages(11);
                fr.handler.sendEmptyMessageDelayed(11, 15 * 1000L);
            }

            // Full loads clear showingCachedData, so errors from this request replace the list
            // instead of showing a banner.
            if (!incremental) {
                fr.showingCachedData = false;
            }
            fr.departuresHolder.smallLoadingView.setVisibility(View.VISIBLE);
            boolean success = transitClient.load(currentRequest, fragment, incremental ? refreshOptions : null);
            // When load returns false on a full load, the status row returns to its progress state
            // (type 0). Incremental loads leave the list as it is.
            if (!success && !incremental) {
                fr.adapter.placeholderSection.setVisible(false);
                fr.adapter.statusSection.setVisible(true);
                fr.adapter.statusSection.setItem(new StatusItem(0, null));
            }
        }

        /**
         * Message 10 is the one-second tick. It reschedules itself and retimes the rows only while
         * no start time is chosen, so picking a time ends the chain. Message 11 runs a full load.
         * Other codes are ignored.
         */
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 10: {
                    if (state.startTime == null) {
                        handler.removeMessages(10);
                        handler.sendEmptyMessageDelayed(10, 1000L);
                        reloadDepartures();
                    }
                    break;
                }
                case 11:
                    load(false);
                    break;
            }
        }
    }

    /**
     * Binds the RELATED_STOPS_FOOTER marker. The row carries no data, so bindViewHolder leaves the
     * view as it is.
     */
    public static final class RelatedStopsFooterItemBinder
        extends ItemBinder {
        public DeparturesAdapter adapter;

        @Override
        public final boolean canBind(Object item) {
            // Identity comparison, so only the constant instance placed in relatedStopsFooter
            // matches.
            return item == RELATED_STOPS_FOOTER;
        }

        @Override
        public final BindableViewHolder createViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
            View view = inflater.inflate(R.layout.stop_related_stops_footer, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(view);
            // The adapter is set before the ButterKnife call on the new holder, so a click always
            // finds it.
            viewHolder.adapter = adapter;
            ButterKnife.a(view, viewHolder);
            return viewHolder;
        }

        @Override
        public final void bindViewHolder(BindableViewHolder viewHolderReceived, Object item, List payload) {
            ViewHolder viewHolder = (ViewHolder) viewHolderReceived;
        }

        public class ViewHolder extends BindableViewHolder {
            public DeparturesAdapter adapter;

            public ViewHolder(View view) {
                super(view);
            }

            @OnClick
            public void onShowGroupClick(View v) {
                adapter.onShowGroupClick(v);
            }
        }
    }

    /**
     * Renders StatusItem rows as progress, empty-text or error-with-retry rows.
     */
    public final class EmptyItemBinder
        extends ItemBinder {
        @Override
        public final boolean canBind(Object item) {
            return item instanceof StatusItem;
        }

        @Override
        public final BindableViewHolder createViewHolder(LayoutInflater inflater, ViewGroup container) {
            View view = inflater.inflate(R.layout.common_loading_row, container, false);
            return new ViewHolder(view);
        }

        @Override
        public final void bindViewHolder(BindableViewHolder viewHolderReceived, Object item, List payload) {
            ViewHolder viewHolder = (ViewHolder) viewHolderReceived;
            StatusItem status = (StatusItem) item;

            // Exactly one of the three parts is visible for types 0, 1 and 2. Any other type hides
            // all three.
            viewHolder.progressBar.setVisibility(
                status.type == 0 ? View.VISIBLE : View.GONE);
            viewHolder.emptyTextView.setVisibility(
                status.type == 1 ? View.VISIBLE : View.GONE);
            viewHolder.errorContainer.setVisibility(
                status.type == 2 ? View.VISIBLE : View.GONE);

            String message = status.text;
            // Text is written only for types 1 and 2, so a type 0 item's text is ignored.
            if (status.type == 1) {
                viewHolder.emptyTextView.setText(message);
            } else if (status.type == 2) {
                viewHolder.errorTextView.setText(message);
            }
        }

        public class ViewHolder extends BindableViewHolder {
            @BindView
            TextView emptyTextView;
            @BindView
            ProgressBar progressBar;
            @BindView
            View errorContainer;
            @BindView
            TextView errorTextView;
            @BindView
            Button retryButton;

            public ViewHolder(View view) {
                super(view);

                ButterKnife.a(view, this);

                // On API levels below 23, the error text colour is set from colorHighlightTint.
                if (Build.VERSION.SDK_INT < 23) {
                    ViewUtils.setTextColorAttr(
                        errorTextView,
                        R.attr.colorHighlightTint);
                }
            }

            /**
             * Retry always runs a full load, which clears showingCachedData.
             */
            @OnClick
            public void onClick(View v) {
                loader.load(false);
            }
        }
    }

    /**
     * Handles the options menu and all three header popups by item id. It returns true for each
     * handled id, including the picker case when nothing opens, and false for any other id.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Analytics.INSTANCE.logMenuClick(ScreenNames.of(this), item);
        switch (item.getItemId()) {
            case R.id.action_time_now: {
                state.startTime = null;
                state.backwardTimeOffset = 0;
                updateStartTimeView();
                reloadDepartures();
                if (loader != null) {
                    loader.load(false);
                }
                return true;
            }
            case R.id.action_time_pick: {
                // The picker opens only when E0() is true. The item counts as handled either way.
                if (E0()) {
                    DateTimePickerDialog picker;
                    // With a start time set, the picker receives it as arguments, month zero-based
                    // as Calendar gives it. onDateTimeSet passes the same convention back into
                    // Calendar.set.
                    if (state.startTime != null) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(state.startTime);
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minute = calendar.get(Calendar.MINUTE);
                        picker = new DateTimePickerDialog();
                        Bundle args = new Bundle();
                        args.putInt("param_year", year);
                        args.putInt("param_month", month);
                        args.putInt("param_day", day);
                        args.putInt("param_hour", hour);
                        args.putInt("param_minute", minute);
                        picker.setArguments(args);
                    } else {
                        picker = new DateTimePickerDialog();
                    }
                    FragmentManager fm = p0();
                    picker.show(fm.beginTransaction(), "picker");
                }
                return true;
            }
            case R.id.action_show_on_external_map: {
                // Uses the place that TransitFormat.findCenterPlace picks for the selected stops.
                // A null result is reported with the stops-have-no-location toast.
                Location location = TransitFormat.findCenterPlace(TransitDatabases.get(stopArgs.region), state.stops);
                if (location != null) {
                    // The geo URI carries the coordinates twice: as the position and as the query.
                    Uri uri =
                        Uri.parse(
                            "geo:"
                                + location.getLatitude()
                                + ","
                                + location.getLongitude()
                                + "?q="
                                + location.getLatitude()
                                + ","
                                + location.getLongitude());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // If no app can handle the intent, a toast is shown instead of letting the
                    // exception escape.
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(o0(), R.string.no_external_map_app, Toast.LENGTH_SHORT)
                            .show();
                    }
                } else {
                    Toast.makeText(o0(), R.string.stops_have_no_location, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // The planner starts from this place at the current start time, which may be null.
            case R.id.action_plan_from_here: {
                Place place = TransitFormat.findCenterPlace(TransitDatabases.get(stopArgs.region), state.stops);
                if (place != null) {
                    StopScreenState state = this.state;
                    String regionId = state.regionId;
                    Long startTime = state.startTime;
                    PlannerScreen screen =
                        new PlannerScreen(regionId, place, null, null, startTime, null);
                    MainActivity.navigate(o0(), screen, null, false);
                } else {
                    Toast.makeText(o0(), R.string.stops_have_no_location, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Here the place is the destination, and the start time goes into a different argument
            // slot than in plan-from-here.
            case R.id.action_plan_to_here: {
                Place place = TransitFormat.findCenterPlace(TransitDatabases.get(stopArgs.region), state.stops);
                if (place != null) {
                    StopScreenState state = this.state;
                    String regionId = state.regionId;
                    Long startTime = state.startTime;
                    PlannerScreen screen =
                        new PlannerScreen(regionId, null, place, null, null, startTime);
                    MainActivity.navigate(o0(), screen, null, false);
                } else {
                    Toast.makeText(o0(), R.string.stops_have_no_location, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Opens a nearby screen around the same center place in the state's region.
            case R.id.action_nearby_stops: {
                Place place = TransitFormat.findCenterPlace(TransitDatabases.get(stopArgs.region), state.stops);
                if (place != null) {
                    String regionId = state.regionId;
                    NearbyScreen screen =
                        new NearbyScreen(regionId, "nearby", null, place);
                    MainActivity.navigate(o0(), screen, null, false);
                } else {
                    Toast.makeText(o0(), R.string.stops_have_no_location, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Opens a single-stop screen that keeps this screen's start time.
     */
    @Override
    public final void onStopClicked(Stop stop) {
        Analytics.INSTANCE.logItemClick("stop");
        StopScreen args = new StopScreen(stopArgs.region, stop.getId(), state.startTime);
        MainActivity.navigate(o0(), args, null, false);
    }

    /**
     * No stop can be selected from this screen.
     */
    @Override
    public final boolean isStopSelectable(Stop stop) {
        return false;
    }

    /**
     * Applies a departures response to the list. The banner is cleared first, the departures are
     * diffed in, and then the status row, tick, alerts and related section are updated.
     */
    @Override
    public final void onDataLoaded(TransitRequest req, TransitResponse resp) {
        DeparturesResponse dr = (DeparturesResponse) resp;
        adapter.statusBanner.clear();
        // Marks the list as showing data, so later status errors go to the banner.
        showingCachedData = true;
        adapter.departuresSection.updateItems(dr.departures, adapter.departuresDiffCallback);
        // An empty result replaces the placeholder with a type 1 message chosen by status code.
        // Codes 500 and 6 have their own texts, and any other code gets the generic failure text.
        if (dr.departures.isEmpty()) {
            Resources resources = recyclerView.getResources();
            String message;
            switch (dr.statusCode) {
                case 500: {
                    message = resources.getQuantityString(R.plurals.stop_departures_server_error, 1);
                    break;
                }
                case 6:
                    message = resources.getQuantityString(R.plurals.stop_departures_unavailable, 1);
                    break;
                default:
                    message = resources.getString(R.string.stop_departures_load_failed);
                    break;
            }
            adapter.placeholderSection.setVisible(false);
            adapter.statusSection.setVisible(true);
            adapter.statusSection.setItem(new StatusItem(1, message));
        } else {
            // A non-empty result hides both the placeholder and the status row.
            adapter.placeholderSection.setVisible(false);
            adapter.statusSection.setVisible(false);
        }

        // The tick is restarted only when there are departures, no start time is chosen and the
        // loader still exists.
        if (!dr.departures.isEmpty() && state.startTime == null && loader != null) {
            // Has data at current time.
            handler.removeMessages(10);
            handler.sendEmptyMessageDelayed(10, 1000L);
        }
        adapter.alertsSection.updateItems(dr.alerts, adapter.alertsDiffCallback);
        // The related header and footer show only when there are related departures.
        adapter.relatedHeader.setVisible(dr.relatedDepartures.size() > 0);
        adapter.relatedFooter.setVisible(dr.relatedDepartures.size() > 0);
        adapter.relatedSection.updateItems(dr.relatedDepartures, adapter.relatedDiffCallback);
    }

    /**
     * Alerts without a URL do nothing when their link is clicked.
     */
    @Override
    public final void onLinkClicked(Alert link) {
        if (link.hasUrl()) {
            UrlOpener.open(e1(), Uri.parse(link.getUrl()));
        }
    }

    @Override
    public final void onDeparturesLoaded(MapPreviewData departureData, List<MapAttribution> attributions) {
        MapPreviewLauncher.open(o0(), departureData, attributions);
    }

    /**
     * The event is logged even when the platform does not support maps, but then no screen opens.
     */
    @Override
    public final void onStaticMapClicked() {
        Analytics.logEvent$default(Analytics.INSTANCE, "static_map", null, 6);
        if (!CompatibilityUtils.isMapsSupportedByPlatform()) {
            return;
        }
        StopScreenState state = this.state;
        StopMapScreen screen = StopMapScreen.create(state.regionId, state.stopIds);
        MainActivity.navigate(o0(), screen, null, false);
    }

    /**
     * Status code 0 yields no message. With data on screen, the message shows in banner slot 2, or
     * that slot is hidden when there is no message. Without data, a message replaces the list with
     * a type 2 error row, and code 0 leaves the row unchanged.
     */
    @Override
    public final void onStopStatusChanged(TransitRequest req, int statusCode) {
        final boolean cached = showingCachedData;
        String message =
            statusCode != 0
                ? TransitErrors.getMessage(
                    recyclerView.getResources(), statusCode, cached)
                : null;
        if (cached) {
            if (message != null) {
                adapter.statusBanner.show(2, message);
            } else {
                adapter.statusBanner.hide(2);
            }
        } else {
            if (message != null) {
                adapter.placeholderSection.setVisible(false);
                adapter.statusSection.setVisible(true);
                adapter.statusSection.setItem(new StatusItem(2, message));
            }
        }
    }

    /**
     * Clears both loading indicators whatever the outcome.
     */
    @Override
    public final void onRequestFinished(TransitRequest req) {
        departuresHolder.smallLoadingView.setVisibility(View.INVISIBLE);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void requestLocationPermission() {
        PermissionRequestHandler callback = new PermissionRequestHandler(this);
        LocationPermissionHelper.request(this, callback);
    }

    /**
     * Recomputes only the compass and notifies visible rows. refreshHeaderWithDistance below also
     * rewrites the distance label. Neither touches the name or description.
     */
    @Override
    public final void refreshHeader() {
        headerHolder.updateStopInfo(false, false);
    }

    @Override
    public final void refreshHeaderWithDistance() {
        headerHolder.updateStopInfo(false, true);
    }

    /**
     * Seconds and milliseconds are zeroed, so picking 14:30 gives a start time of exactly
     * 14:30:00.000 in the default time zone.
     */
    @Override
    public final void onDateTimeSet(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Stops the one-second tick, because with a fixed start time the rows no longer follow the
        // clock.
        if (loader != null) {
            handler.removeMessages(10);
        }
        state.startTime = calendar.getTimeInMillis(); // Time as filter
        state.backwardTimeOffset = 0;
        updateStartTimeView();
        reloadDepartures();
        if (loader != null) {
            loader.load(false);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages that arrive after onDestroyView are dropped, because loader is null then.
        if (loader != null) {
            loader.handleMessage(message);
        }
    }

    @Override
    public final void onStopInfoRequested() {
        shareHelper.requestInfo(e1());
    }

    @Override
    public final void onStopShareRequested() {
        StopShareHelper.share(e1());
    }

    @Override
    public final void onStopDataChanged() {
        // Changes are ignored while there is no view, since the loader exists only between
        // onCreateView and onDestroyView.
        if (getView() == null) {
            return;
        }
        loader.load(false);
    }

    @Override
    public final void onRefresh() {
        Analytics.INSTANCE.logRefresh();
        // Pull-to-refresh also resets the load-earlier offset before running a full load.
        state.backwardTimeOffset = 0;
        loader.load(false);
    }

    @Override
    public final void reload() {
        loader.load(false);
    }

    @Override
    public final boolean shouldShowMenu() {
        return true;
    }

    @Override
    public final void showTutorial() {
        // Targets are added only for views that exist. The tutorial is then shown with whatever
        // targets remain, which may be none.
        TutorialManager tutorials = ((MainActivity) o0()).tutorials;
        if (tutorials.shouldShow("stop")) {
            ArrayList<TutorialTarget> targets = new ArrayList<>();
            View changeTimeView = headerHolder.changeTimeView;
            if (changeTimeView != null) {
                TutorialTarget target = new TutorialTarget();
                target.view = changeTimeView;
                target.clickable = true;
                target.text = null;
                targets.add(target);
            }
            View loadEarlierButton = departuresHolder.loadEarlierButton;
            if (loadEarlierButton != null) {
                TutorialTarget target = new TutorialTarget();
                target.view = loadEarlierButton;
                target.clickable = true;
                target.text = null;
                targets.add(target);
            }
            tutorials.show(new Tutorial(R.layout.help_stop, targets), "stop", null);
        }
    }

    /**
     * Builds four parallel arrays from the selected stops, all in stop order: the ids, the native
     * ids, the ids qualified with the region database's namespace, and the stops themselves as
     * locations.
     */
    @Override
    public final ScreenContent createScreenContent() {
        Database database = TransitDatabases.get(stopArgs.region);
        List<Stop> stops = state.stops;
        ArrayList<String> ids = new ArrayList<>(o_2.q(stops));
        for (Stop stop : stops) {
            ids.add(stop.getId());
        }
        ArrayList<String> idsCopy = new ArrayList<>(ids);
        ArrayList<Integer> nativeIds = new ArrayList<>(o_2.q(stops));
        for (Stop stop : stops) {
            nativeIds.add(Integer.valueOf(stop.getNativeId()));
        }
        int[] nativeIdArray = t_2.M(nativeIds);
        ArrayList<String> qualifiedIds = new ArrayList<>(o_2.q(stops));
        for (Stop stop : stops) {
            qualifiedIds.add(StopIds.qualify(stop.getId(), database.namespace));
        }
        String[] qualifiedIdArray = qualifiedIds.toArray(new String[0]);
        Location[] locations = stops.toArray(new Location[0]);
        return new StopsScreenContent(new ContentOptions(), idsCopy, nativeIdArray, qualifiedIdArray, locations);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before the state, because the loader and the time tick post to this handler.
        handler = new CallbackHandler(this);

        this.userLocation = Providers.locationProvider().getLastLocation();
        this.orientationSource = Providers.orientationProvider().getLastOrientation();

        // Init stops
        Bundle arguments = getArguments();
        z_2.d(arguments, "arguments");
        this.stopArgs = (StopScreen) ScreenArgs.fromBundle(arguments);

        // The state must exist before onCreateView, which reads it while building the holders, the
        // adapter and the first query.
        this.state = new StopScreenState(stopArgs, savedInstanceState);
        this.shareHelper = new StopShareHelper(stopArgs.region, this);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_stop, menu);
    }

    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stop, container, false);

        {
            MainActivity ma = (MainActivity) o0();
            ContentInsets insets = ma.contentInsets;
            // The root view is padded by the insets held by the activity's contentInsets.
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        }
        ButterKnife.a(view, this);

        refreshLayout.setColorSchemeResources(
            R.color.blue_500,
            R.color.green_500,
            R.color.amber_500,
            R.color.red_600);
        refreshLayout.setOnRefreshListener(this);

        StretchLinearLayoutManager llm = new StretchLinearLayoutManager(inflater.getContext());
        recyclerView.setLayoutManager(llm);
        recyclerView.setHasFixedSize(true);
        recyclerView.setViewClippingEnabled(true);

        {
            SimpleItemAnimator ia = new DefaultItemAnimator();
            // Change animations are off, so payload updates such as the one-second time tick
            // redraw rows in place.
            ia.setSupportsChangeAnimations(false);
            recyclerView.setItemAnimator(ia);
        }

        recyclerView.m(new SeparatorDecoration(inflater.getContext()));
        recyclerView.m(new SectionOffsetDecoration(inflater.getContext()));
        recyclerView.m(new PinnedHeaderDecoration(inflater.getContext()));

        // Initial data
        headerHolder = new HeaderViewHolder(inflater.inflate(R.layout.stop_header, recyclerView, false));
        departuresHolder = new DeparturesHeaderViewHolder(inflater.inflate(R.layout.stop_header_departures, recyclerView, false));

        // Both header holders must exist before this point, since the adapter's constructor places
        // them in its section list and wraps them in binders.
        adapter = new DeparturesAdapter();
        recyclerView.setAdapter(adapter);

        {
            List<MapAttribution> attributions = null;
            MapsConfig.MapboxConfig mapBox = ConfigManager.INSTANCE.getAppConfig().maps.mapbox;
            // attributions stays null when the config lists none.
            if (mapBox.attributions != null && !mapBox.attributions.isEmpty()) {
                attributions = new ArrayList<>(o_2.q(mapBox.attributions));
                for (MapsConfig.Attribution attribution : mapBox.attributions) {
                    String licenseUrl = attribution.licenseUrl;
                    String name = attribution.name.get();
                    String url = attribution.url != null ? attribution.url.get() : null;
                    attributions.add(new MapAttribution(licenseUrl, name, url));
                }
            }

            ArrayList<Marker> items = new ArrayList<>();
            // No shapes are ever added, so the map preview gets an empty list.
            ArrayList shapes = new ArrayList<>();
            {
                List<Stop> places = state.stops;
                // Selected and nearby stops share the same base colour, with a darkened copy as
                // the second colour pair. Selected stops get dot markers with a last argument of
                // 10, and nearby stops get circle markers with 5.
                int darkColor = ColorUtils.darken(-2080449);
                Marker.DotStyle placeStyle = new Marker.DotStyle(
                    new ColorPair(-2080449, -2080449),
                    new ColorPair(darkColor, darkColor));
                for (Location place : places) {
                    items.add(
                        new Marker(
                            place.getLatitude(), place.getLongitude(), placeStyle, 10));
                }
            }

            {
                List<? extends Stop> places = state.nearbyStops;
                int darkColor = ColorUtils.darken(-2080449);
                Marker.CircleStyle placeStyle = new Marker.CircleStyle(
                    2.0f,
                    new ColorPair(-2080449, -2080449),
                    new ColorPair(darkColor, darkColor));
                for (Location place : places) {
                    items.add(
                        new Marker(
                            place.getLatitude(), place.getLongitude(), placeStyle, 5));
                }
            }

            adapter.mapSection.setItem(new MapPreviewData(items, shapes, attributions));
            adapter.mapSection.setVisible(true); // Always display map.
        }

        // The nearby header and footer follow whether there are nearby stops, and the list is
        // filled only when there are some.
        if (state.nearbyStops.size() > 0) {
            adapter.nearbyStopsHeader.setVisible(true);
            adapter.relatedStopsFooter.setVisible(true);
            adapter.nearbyStopsSection.setItems(state.nearbyStops);
        } else {
            // No nearby stops.
            adapter.nearbyStopsHeader.setVisible(false);
            adapter.relatedStopsFooter.setVisible(false);
        }

        // The start-time box is set before the first load.
        updateStartTimeView();

        // The loader uses the region's transit client, and the first full load starts right away.
        loader = new DepartureLoader(TransitClients.Companion.get(state.regionId).client, this);
        loader.load(false);

        return view;
    }

    /**
     * Stops location and orientation updates and auto refresh. Both pending messages are removed,
     * so nothing loads while paused.
     */
    @Override
    public final void onPause() {
        super.onPause();
        Providers.locationProvider().removeListener(this);
        Providers.orientationProvider().removeListener(this);

        loader.autoRefresh = false;
        StopFragment fr = loader.fragment;
        fr.handler.removeMessages(11);
        fr.handler.removeMessages(10);
    }

    /**
     * Registers for location and orientation updates, sets the toolbar title and subtitle, and
     * resumes auto refresh and the time tick.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Providers.locationProvider().addListener(this);
        Providers.orientationProvider().addListener(this);

        String title = state.title;
        final String subtitle = getString(R.string.stop_subtitle_format, title);

        ToolbarTitle ua = new ToolbarTitle(this);
        ua.set(title, null, subtitle);

        loader.autoRefresh = true;
        {
            // Keeps the 15 s rhythm across pauses. A load 10 s ago leaves 5000 ms to wait. A load
            // 20 s ago gives a negative value and loads now, which schedules the next refresh
            // itself.
            int msRemaining = (int) (loader.lastLoadTime + 15000L - System.currentTimeMillis());
            StopFragment fr = loader.fragment;
            if (msRemaining <= 0) {
                loader.load(false);
            } else {
                fr.handler.removeMessages(11);
                fr.handler.sendEmptyMessageDelayed(11, msRemaining);
            }
        }

        if (state.startTime == null) {
            // Schedules time change.
            handler.removeMessages(10);
            handler.sendEmptyMessageDelayed(10, 1000L);
            // Without a chosen start time, the visible rows are retimed to now immediately rather
            // than waiting for the first tick.
            reloadDepartures();
        }
    }

    /**
     * Stores the start time (only when set), the backward offset and the expansion flag under the
     * keys above before InstanceState.save.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        StopScreenState state = this.state;
        if (state.startTime != null) {
            outState.putLong(START_TIME_KEY, state.startTime);
        }
        outState.putInt(BACKWARD_TIME_OFFSET_KEY, state.backwardTimeOffset);
        outState.putBoolean(IS_DESCRIPTION_EXPANDED_KEY, state.descriptionExpanded);
        InstanceState.save(outState, this);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        {
            // Cancels the request in flight before dropping the loader. Later callbacks check
            // loader for null.
            DeparturesRequest req = loader.currentRequest;
            if (req != null) {
                loader.transitClient.cancel(req);
            }
        }
        loader = null;
    }

    /**
     * Shows the box with date and time when a start time is set, and hides it otherwise.
     */
    public final void updateStartTimeView() {
        if (state.startTime != null) {
            Date date = new Date(state.startTime.longValue());
            headerHolder.start_time_box.setVisibility(View.VISIBLE);
            String datePart = TransitFormat.formatDate(date, true) + ", ";
            String time;
            // The shared TIME_FORMAT is used only while holding TransitFormat.LOCK.
            synchronized (TransitFormat.LOCK) {
                time = TransitFormat.TIME_FORMAT.format(date);
            }
            headerHolder.start_time_view_text.setText(
                datePart
                    + getString(R.string.stop_start_time_format, time));
        } else {
            headerHolder.start_time_box.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches nothing. It moves the departure binder's reference time to the start time or now, in
     * seconds (e.g. 90,500 ms becomes 90 s), and notifies visible rows with a TimeTickPayload.
     */
    public final void reloadDepartures() {
        long startTime = state.startTime != null ? state.startTime : System.currentTimeMillis();
        adapter.departureBinder.currentTime = startTime / 1000L;
        RecyclerUtils.notifyVisibleItems(recyclerView, new TimeTickPayload());
    }
}
