/*
 * Drives the route planner screen. onCreate builds a PlannerState (places, start time, transport
 * modes, search state) from saved state or screen arguments, and creates one DataSource per
 * backend the region offers. onCreateView pairs each source with a ResultsBinder that writes into
 * the single item list shown by ResultsAdapter. Header buttons open place search or popup menus,
 * and most state changes refresh the header and then call startSearch, which queries each source.
 * checkAllFinished marks the search done once no source is loading, and updateIntroVisibility
 * switches between the results list and a lazily inflated search-history view.
 */
package hu.torsalor.menetrend.ui.main.directions.master;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bc.UnmatchedValueException;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.internal.ads.DrawableUtils;

import eu.oblalix.codelib.recycler.layout_managers.StretchLinearLayoutManager;

import gh.BaseFragment;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.config.entities.data.OtherApisConfig;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.main.RoutePlannerArgsParser;
import hu.torsalor.menetrend.ui.main.ScreenArgs;
import hu.torsalor.menetrend.ui.main.directions.master.common.blocks.EmptyItemBinder;
import hu.torsalor.menetrend.ui.main.directions.master.common.blocks.ResultsHeaderItemBinder;
import hu.torsalor.menetrend.ui.places.PlaceSearchActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

import o.AllCapsSupport;
import o.PopupMenu;

import qh.ClearHistoryBinder;
import qh.ResultsExtrasBinder;
import qh.ResultsFooterBinder;
import qh.SearchHistoryItemBinder;

import nh.DatePickerFragment;

import transit.impl.vegas.model.NativeStop;
import transit.model.Place;

import vh.PlaceCallbacks;
import vh.ReloadCallbacks;

import fg.Request;
import fg.TripRequest;
import fg.RequestOptions;

import ei.StartTimeMode;
import ei.TransportModes;

import fn.CurrentLocationPlace;
import fn.CustomPlace;
import fn.UnsetPlace;

import gi.DataSource;
import gi.ResultsBinder;
import gi.ResultsListener;

import ff.BinderAdapter;
import gf.HeaderItem;
import gf.ItemList;
import gf.ValueItem;
import hf.SeparatorDecoration;
import hf.SpacingDecoration;
import th.DividerDecoration;
import wh.TitleHeader;

import ji.BannerItem;
import ji.BannerListener;

import jh.OfflinePurchaseManager;

import vg.MenuCallbacks;
import vh.ResultsCallbacks;

import hh.SystemInsets;
import hh.TitleSetter;
import qg.EventBus;
import gg.Analytics;
import bh.SearchHistory;
import s9.ThemeUtils;
import c3.ColorCompat;
import android.support.v4.media.ColorUtils;
import m.PopupMenuInflater;
import ae.Tracking;
import wf.RegionManager;
import nf.Formatting;
import nf.RegionRegistry;
import df.BundleUtils;
import ki.OfflineDataSource;
import li.RealtimeDataSource;
import li.RealtimeResultsBinder;
import hi.BicycleDataSource;
import hu.torsalor.menetrend.ui.main.directions.master.bicycle.BicycleResultsBinder;
import hu.torsalor.menetrend.ui.main.directions.master.offline.OfflineResultsBinder;
import hu.torsalor.menetrend.helpers.transit.TransitData;
import com.bumptech.glide.manager.PlaceUtils;

public class RoutePlannerFragment extends BaseFragment
        implements
        MenuCallbacks,
        PopupMenu.OnMenuItemClickListener,
        DatePickerFragment.OnDateSetListener,
        SwipeRefreshLayout.OnRefreshListener,
        ResultsListener,
        PlaceCallbacks,
        ReloadCallbacks,
        ResultsCallbacks,
        OfflinePurchaseManager.Listener,
        BannerListener {

    public static final int NO_FLAGS = 0;

    /**
     * Request codes that tell onActivityResult which result arrived: a picked source place, a
     * picked destination place, or a completed offline purchase.
     */
    private static final int REQUEST_SOURCE = 1;
    private static final int REQUEST_DESTINATION = 2;
    private static final int REQUEST_OFFLINE_PURCHASE = 3;

    /**
     * These fields are filled by ButterKnife.bind in onCreateView. introStub is only inflated when
     * updateIntroVisibility first needs the intro view.
     */
    @BindView(R.id.header_container)
    View headerContainer;
    @BindView(R.id.intro_stub)
    ViewStub introStub;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * headerViewHolder is rebuilt with every view. introViewHolder stays null until the intro is
     * first shown, and onDestroyView resets it so the next view inflates its own stub.
     */
    public HeaderViewHolder headerViewHolder;
    public IntroViewHolder introViewHolder;

    public ScreenArgs.RoutePlannerArgs args;
    /**
     * Built in onCreate in the order bicycle, realtime, offline, and set to null in onDestroy, so
     * nothing that iterates it may run after that.
     */
    public ArrayList<DataSource> dataSources;
    public PlannerState plannerState;
    public OfflinePurchaseManager offlinePurchaseManager;

    /**
     * Set when startSearch is called while the fragment is not added; onResume then runs the
     * deferred search and clears the flag.
     */
    public boolean pendingSearch;
    /**
     * Holds one binder per entry of dataSources, in the same order. It must be filled before
     * ResultsAdapter is constructed, because the adapter attaches each binder to its item list.
     */
    public ArrayList<ResultsBinder> dataBinders;

    public RoutePlannerFragment() {
        furtherToInner();
    }

    /**
     * Adds a mode filter only for regions with regional transit; other regions send null.
     * LOCAL_ONLY maps to LocalOnly, REGIONAL_ONLY maps to RegionalOnly, and LOCAL_AND_REGIONAL
     * falls through to the LocalAndRegional default.
     */
    @Override
    public final Request createRequest() {
        final TripRequest.ModeFilter modeFilter;
        if (RegionManager.INSTANCE.getConfig().getRegion(args.regionId).features.regionalTransit) {
            switch (plannerState.transportModes) {
                case LOCAL_ONLY:
                    modeFilter = TripRequest.ModeFilter.LocalOnly;
                    break;
                case REGIONAL_ONLY:
                    modeFilter = TripRequest.ModeFilter.RegionalOnly;
                    break;
                default:
                    modeFilter = TripRequest.ModeFilter.LocalAndRegional;
                    break;
            }
        } else {
            modeFilter = null;
        }
        return new TripRequest(new RequestOptions(), plannerState.source, plannerState.destination, modeFilter);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);

        // Every later step reads args.regionId, so parsing the arguments has to come first.
        args = (ScreenArgs.RoutePlannerArgs) RoutePlannerArgsParser.parse(getArguments());

        // On a fresh start the source defaults to the current location and the destination to
        // UnsetPlace. A new screen therefore cannot search until a destination is chosen, because
        // startSearch returns false for an unset place.
        final Place source = (savedState != null)
                ? (Place) BundleUtils.getParcelable(savedState, StateBundleContract.KEY_SOURCE)
                : (args.source != null ? args.source : CurrentLocationPlace.INSTANCE);

        final Place destination = (savedState != null)
                ? (Place) BundleUtils.getParcelable(savedState, StateBundleContract.KEY_DESTINATION)
                : (args.destination != null ? args.destination : UnsetPlace.INSTANCE);

        final Long departTime = args.departTime;
        final Long arriveTime = args.arriveTime;

        // Saved state wins. Otherwise an explicit departure time takes precedence over an arrival
        // time, so arguments carrying both give DEPART_AT. Arguments carrying neither give
        // DEPART_NOW.
        final StartTimeMode startTimeMode = (savedState != null)
                ? StartTimeMode.Companion.fromCode(BundleUtils.getInt(savedState, StateBundleContract.KEY_START_TIME_MODE))
                : (departTime != null)
                ? StartTimeMode.DEPART_AT
                : (arriveTime != null)
                ? StartTimeMode.ARRIVE_BY
                : StartTimeMode.DEPART_NOW;

        // Follows the same precedence as the mode above. startTime is null when neither time is
        // given, which only fits DEPART_NOW: startSearch and showTimePicker unbox it in the other
        // modes.
        final Long startTime = (savedState != null)
                ? BundleUtils.getLong(savedState, StateBundleContract.KEY_START_TIME)
                : (departTime != null ? departTime : arriveTime);

        // The order is: the saved code first, then a region default when the arguments name no
        // modes (local and regional if the region has regional transit, else local only), then a
        // one-to-one mapping of the argument value. An unmapped value throws.
        final TransportModes transportModes;
        if (savedState != null) {
            transportModes = TransportModes.Companion.fromCode(
                    BundleUtils.getInt(savedState, StateBundleContract.KEY_TRANSPORT_MODES));
        } else if (args.transportModes == null) {
            final boolean trainSupported =
                    RegionManager.INSTANCE.getConfig().getRegion(args.regionId).features.regionalTransit;
            transportModes = trainSupported
                    ? TransportModes.LOCAL_AND_REGIONAL
                    : TransportModes.LOCAL_ONLY;
        } else {
            switch (args.transportModes) {
                case LOCAL_ONLY:
                    transportModes = TransportModes.LOCAL_ONLY;
                    break;
                case LOCAL_AND_REGIONAL:
                    transportModes = TransportModes.LOCAL_AND_REGIONAL;
                    break;
                case REGIONAL_ONLY:
                    transportModes = TransportModes.REGIONAL_ONLY;
                    break;
                default:
                    throw new UnmatchedValueException(0);
            }
        }

        // A fresh screen starts in INTRO, which makes updateIntroVisibility show the search
        // history until a search begins.
        final PlannerState.SearchState searchState = (savedState != null)
                ? PlannerState.SearchState.Companion.fromCode(
                        BundleUtils.getInt(savedState, StateBundleContract.KEY_SEARCH_STATE))
                : PlannerState.SearchState.INTRO;

        // The pending mode is stored as a nullable Integer because it only exists between choosing
        // a time option and the picker returning a date.
        final Integer pendingTimeModeCode = (savedState != null)
                ? BundleUtils.getInteger(savedState, StateBundleContract.KEY_PENDING_START_TIME_MODE)
                : null;
        final StartTimeMode pendingTimeMode = (pendingTimeModeCode != null)
                ? StartTimeMode.Companion.fromCode(pendingTimeModeCode)
                : null;

        plannerState = new PlannerState();
        plannerState.source = source;
        plannerState.destination = destination;
        plannerState.startTimeMode = startTimeMode;
        plannerState.startTime = startTime;
        plannerState.transportModes = transportModes;
        plannerState.searchState = searchState;
        plannerState.pendingStartTimeMode = pendingTimeMode;

        offlinePurchaseManager = new OfflinePurchaseManager(args.regionId, this);

        // Sources are added in a fixed order. Bicycle is added only when the region configures
        // simple trip plans. Realtime is added only when the region supports it and the
        // "show_realtime_data" preference is true, with true as the default when unset. Offline is
        // always added, so the list is never empty.
        dataSources = new ArrayList<>();

        final OtherApisConfig.SimpleTripPlansExtension simpleTripPlans =
                RegionManager.INSTANCE.getConfig().getRegion(args.regionId).otherApis.simpleTripPlans;
        if (simpleTripPlans != null) {
            dataSources.add(new BicycleDataSource(args.regionId, simpleTripPlans));
        }

        if (RegionRegistry.Companion.get(args.regionId).hasRealtime
                && App.getInstance().preferences.getBoolean("show_realtime_data", true)) {
            dataSources.add(new RealtimeDataSource(args.regionId));
        }

        dataSources.add(new OfflineDataSource(args.regionId));
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_route_planner, menu);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        final View view = inflater.inflate(R.layout.fragment_planner, container, false);

        // The cast requires the fragment to be hosted by MainActivity. Padding the root by its
        // system insets keeps content clear of the system bars.
        final SystemInsets insets = ((MainActivity) getActivity()).systemInsets;
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);

        // Binding must precede the HeaderViewHolder constructor, which needs headerContainer to be
        // set.
        ButterKnife.bind(this, view);

        // The constructor reads plannerState and args to label its buttons, so it depends on
        // onCreate having run.
        headerViewHolder = new HeaderViewHolder(headerContainer);

        refreshLayout.setColorSchemeResources(
                R.color.blue_500,
                R.color.green_500,
                R.color.amber_500,
                R.color.lime_500
        );
        refreshLayout.setOnRefreshListener(this);

        final StretchLinearLayoutManager layoutManager = new StretchLinearLayoutManager(inflater.getContext());
        // The layout manager stretches the last row, presumably to fill leftover space below short
        // result lists.
        layoutManager.setStretchLastItem(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SeparatorDecoration(recyclerView.getContext()));
        recyclerView.addItemDecoration(new DividerDecoration(recyclerView.getContext()));
        recyclerView.addItemDecoration(new SpacingDecoration(recyclerView.getContext()));

        // For each source the steps run in order: create its binder, attach this fragment as
        // results listener, initialize it, attach the banner listener, and hand the binder back to
        // the source so the source can push results into it.
        dataBinders = new ArrayList<>();
        for (DataSource dataSource : dataSources) {
            final ResultsBinder dataBinder = instantiateResultsBinder(
                    recyclerView.getContext(),
                    dataSource,
                    offlinePurchaseManager
            );
            dataBinder.setResultsListener(this);
            dataBinder.initialize();
            dataBinder.setBannerListener(this);
            dataSource.setResultsBinder(dataBinder);
            dataBinders.add(dataBinder);
        }

        final ResultsAdapter adapter = new ResultsAdapter();
        recyclerView.setAdapter(adapter);

        // A finished search whose sources still hold results is just shown again. Otherwise a new
        // search starts. If startSearch returns false because a place is unset, the intro is
        // shown; on success startSearch has already updated the visibility itself.
        if (plannerState.searchState.equals(PlannerState.SearchState.FINISHED) && isAnyDataAvailable()) {
            updateIntroVisibility();
        } else if (!startSearch(false)) {
            updateIntroVisibility();
        }

        return view;
    }

    /**
     * Picks the binder class that matches the concrete data source type. The realtime binder gets
     * the online-results title and a false flag. Any other source type throws, so a new DataSource
     * kind needs a branch here.
     */
    @NonNull
    private ResultsBinder instantiateResultsBinder(
            @NonNull Context context,
            @NonNull DataSource dataSource,
            @NonNull OfflinePurchaseManager offlinePurchaseDelegate
    ) {
        final ResultsBinder dataBinder;
        if (dataSource instanceof OfflineDataSource) {
            dataBinder = new OfflineResultsBinder(
                    context,
                    (OfflineDataSource) dataSource,
                    offlinePurchaseDelegate
            );
        } else if (dataSource instanceof RealtimeDataSource) {
            dataBinder = new RealtimeResultsBinder(
                    context,
                    (RealtimeDataSource) dataSource,
                    R.string.planner_results_online,
                    false
            );
        } else if (dataSource instanceof BicycleDataSource) {
            dataBinder = new BicycleResultsBinder(
                    context,
                    (BicycleDataSource) dataSource
            );
        } else {
            throw new IllegalArgumentException(
                    "Unknown data source: " + dataSource.getClass().getSimpleName());
        }
        return dataBinder;
    }

    @Override
    public final void onDestroy() {
        // Each source is destroyed with the fragment rather than with its view, because sources
        // and their results outlive view recreation.
        super.onDestroy();

        for (DataSource dataSource : dataSources) {
            dataSource.destroy();
        }

        dataSources = null;
    }

    @Override
    public final void onDestroyView() {
        // The intro holder points at views of the destroyed hierarchy, so it is dropped. Sources
        // are only told the view is gone, since they keep living until onDestroy.
        super.onDestroyView();

        introViewHolder = null;
        for (DataSource dataSource : dataSources) {
            dataSource.onViewDestroyed();
        }
    }

    @Override
    public final void onOfflinePurchaseClick() {
        offlinePurchaseManager.startPurchase(requireActivity());
    }

    /**
     * Pulling to refresh reruns the search against all sources, not just offline.
     */
    @Override
    public final void onRefresh() {
        Analytics.INSTANCE.logRefresh();

        startSearch(false);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The opposite-direction item swaps the places: source A and destination B become source B
        // and destination A. If one side was unset, the swap moves the unset value and startSearch
        // then returns false without searching.
        switch (item.getItemId()) {
            case R.id.action_opposite_direction: {
                final Place temp = plannerState.destination;
                plannerState.destination = plannerState.source;
                plannerState.source = temp;
                headerViewHolder.updateSource();
                headerViewHolder.updateDestination();
                startSearch(false);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Sets the destination, updates its button, and searches again. Several handlers share this
     * path: the history tap, the long-press dialog and the destination picker result.
     */
    public final void setDestination(Place place) {
        plannerState.destination = place;
        headerViewHolder.updateDestination();
        startSearch(false);
    }

    /**
     * Returns false only when a place is unset; a deferred call still returns true.
     * Current-location places are copied into CustomPlace snapshots at their present coordinates,
     * so a search keeps one fixed position. Times are passed in whole seconds: DEPART_NOW uses the
     * clock, and the other modes divide startTime by 1000, truncating, so 90500 ms becomes 90 s.
     * With offlineOnly set, every source except OfflineDataSource is skipped.
     */
    public final boolean startSearch(boolean offlineOnly) {
        if (plannerState.source == UnsetPlace.INSTANCE || plannerState.destination == UnsetPlace.INSTANCE) {
            return false;
        }
        // When the fragment is not attached, the search is only remembered in pendingSearch and
        // runs on the next onResume.
        if (!isAdded()) {
            pendingSearch = true;
            return true;
        }

        // The state is marked IN_PROGRESS before any source starts, so a source that reports back
        // synchronously through checkAllFinished can move it to FINISHED.
        plannerState.searchState = PlannerState.SearchState.IN_PROGRESS;

        Place source = plannerState.source;
        if (source instanceof CurrentLocationPlace) {
            source = new CustomPlace(
                    source.getLatitude(), source.getLongitude(),
                    PlaceUtils.nameOf(source),
                    source.getDescription()
            );
        }

        Place destination = plannerState.destination;
        if (destination instanceof CurrentLocationPlace) {
            destination = new CustomPlace(
                    destination.getLatitude(), destination.getLongitude(),
                    PlaceUtils.nameOf(destination),
                    destination.getDescription()
            );
        }

        for (DataSource dataSource : dataSources) {
            if (offlineOnly && !(dataSource instanceof OfflineDataSource)) continue;

            dataSource.search(
                    switch (plannerState.startTimeMode) {
                        case DEPART_NOW -> System.currentTimeMillis() / 1000;
                        case DEPART_AT -> plannerState.startTime / 1000;
                        case ARRIVE_BY -> plannerState.startTime / 1000;
                        default -> throw new UnmatchedValueException(0);
                    },
                    plannerState.startTimeMode,
                    source,
                    destination,
                    plannerState.transportModes
            );
        }

        updateIntroVisibility();
        return true;
    }

    /**
     * Skipped while no view exists. Otherwise only the offline source is searched again, because
     * only its data changed.
     */
    @Override
    public final void onOfflineDataChanged() {
        if (getView() == null) return;

        startSearch(true);
    }

    /**
     * Marks the search FINISHED only when no source reports loading. This lets sources finish in
     * any order, with the last one to finish stopping the refresh spinner.
     */
    public final void checkAllFinished() {
        if (dataSources.stream().anyMatch(DataSource::isLoading)) return;

        plannerState.searchState = PlannerState.SearchState.FINISHED;
        refreshLayout.setRefreshing(false);
        updateIntroVisibility();
    }

    /**
     * Any state other than INTRO counts as having results and shows the refresh layout; INTRO
     * hides it and shows the history view instead.
     */
    public final void updateIntroVisibility() {
        final boolean hasResults = !plannerState.searchState.equals(PlannerState.SearchState.INTRO);
        refreshLayout.setVisibility(hasResults ? View.VISIBLE : View.GONE);
        if (!hasResults) {
            // A ViewStub can be inflated only once per view hierarchy, so inflation happens only
            // while the holder is null. That is the case on first use and again after
            // onDestroyView.
            if (introViewHolder == null) {
                final View introView = introStub.inflate();
                final IntroViewHolder holder = new IntroViewHolder();
                holder.rootView = introView;
                ButterKnife.bind(holder, introView);

                holder.recyclerView.setHasFixedSize(true);
                holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.recyclerView.getContext()));
                holder.recyclerView.setItemAnimator(null);

                holder.recyclerView.addItemDecoration(new SeparatorDecoration(holder.recyclerView.getContext()));
                // The divider uses the theme's translucent separator colour here, unlike the
                // results list, which uses the default divider.
                final int separatorColor = ThemeUtils.resolveColor(holder.recyclerView.getContext(),
                        R.attr.separatorBackgroundColorTranslucent);
                holder.recyclerView.addItemDecoration(new DividerDecoration(holder.recyclerView.getContext(),
                        new ColorDrawable(separatorColor)));
                holder.recyclerView.addItemDecoration(new SpacingDecoration(holder.recyclerView.getContext()));

                holder.adapter = new SearchHistoryAdapter();
                holder.recyclerView.setAdapter(holder.adapter);

                // The history list is loaded before the holder is stored, so its first display
                // already shows the current entries.
                holder.refresh();
                introViewHolder = holder;
            }
            introViewHolder.rootView.setVisibility(View.VISIBLE);
        } else {
            if (introViewHolder != null) {
                introViewHolder.rootView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when at least one source holds results; onCreateView uses it to decide whether a
     * finished search can be shown without searching again.
     */
    private boolean isAnyDataAvailable() {
        return dataSources.stream().anyMatch(DataSource::hasResults);
    }

    /**
     * Handles both header popups, the date popup and the modes popup. The three time items return
     * early when the fragment is not added; the mode items do not check.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        Analytics.INSTANCE.logMenuItemClick(Tracking.getScreenName(this), item);

        switch (item.getItemId()) {
            case R.id.action_depart_now: {
                if (!isAdded()) return true;
                plannerState.startTimeMode = StartTimeMode.DEPART_NOW;
                plannerState.startTime = null;
                headerViewHolder.updateDate();
                startSearch(false);
                return true;
            }
            case R.id.action_depart_at: {
                if (!isAdded()) return true;
                // The chosen mode is only recorded as pending here. onDateTimeSet applies it, so
                // cancelling the picker leaves the current mode and time unchanged.
                plannerState.pendingStartTimeMode = StartTimeMode.DEPART_AT;
                showTimePicker();

                final Bundle args = new Bundle();
                args.putLong("time", !plannerState.startTimeMode.equals(StartTimeMode.DEPART_NOW)
                        ? plannerState.startTime.longValue()
                        : System.currentTimeMillis());
                return true;
            }
            case R.id.action_arrive_by: {
                if (!isAdded()) return true;
                plannerState.pendingStartTimeMode = StartTimeMode.ARRIVE_BY;
                showTimePicker();
                return true;
            }
            case R.id.action_local_only: {
                // Each mode item sets the modes, relabels the modes button and searches again with
                // the new filter.
                plannerState.transportModes = TransportModes.LOCAL_ONLY;
                headerViewHolder.updateModes();
                startSearch(false);
                return true;
            }
            case R.id.action_local_and_regional: {
                plannerState.transportModes = TransportModes.LOCAL_AND_REGIONAL;
                headerViewHolder.updateModes();
                startSearch(false);
                return true;
            }
            case R.id.action_regional_only: {
                plannerState.transportModes = TransportModes.REGIONAL_ONLY;
                headerViewHolder.updateModes();
                startSearch(false);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Only relabels buttons that show the current location, since their nearest-stop text depends
     * on the position. It does not start a new search.
     */
    @Override
    public final void onLocationUpdated() {
        if (!isAdded()) return;

        if (plannerState.source == CurrentLocationPlace.INSTANCE) {
            headerViewHolder.updateSource();
        }
        if (plannerState.destination == CurrentLocationPlace.INSTANCE) {
            headerViewHolder.updateDestination();
        }
    }

    /**
     * When a specific time is set, the picker is seeded with that time's year, month, day, hour
     * and minute. Otherwise it gets no arguments. The month is Calendar's zero-based value, and
     * onDateTimeSet writes the value it receives straight back into Calendar.MONTH.
     */
    public final void showTimePicker() {
        final DatePickerFragment newFragment;
        if (!plannerState.startTimeMode.equals(StartTimeMode.DEPART_NOW)) {
            final Calendar startTime = Calendar.getInstance();
            startTime.setTimeInMillis(plannerState.startTime);

            final int year = startTime.get(Calendar.YEAR);
            final int month = startTime.get(Calendar.MONTH);
            final int day = startTime.get(Calendar.DAY_OF_MONTH);
            final int hour = startTime.get(Calendar.HOUR_OF_DAY);
            final int minute = startTime.get(Calendar.MINUTE);

            newFragment = new DatePickerFragment();
            final Bundle args = new Bundle();
            args.putInt("param_year", year);
            args.putInt("param_month", month);
            args.putInt("param_day", day);
            args.putInt("param_hour", hour);
            args.putInt("param_minute", minute);
            newFragment.setArguments(args);
        } else {
            newFragment = new DatePickerFragment();
        }
        newFragment.show(getParentFragmentManager().beginTransaction(), "picker");
    }

    /**
     * Builds the chosen instant in the device's default time zone with seconds and milliseconds
     * zeroed, so picking 8:15 stores exactly 8:15:00.000. It then turns the pending mode into the
     * active one and searches again.
     */
    @Override
    public final void onDateTimeSet(int year, int month, int day, int hour, int minute) {
        final Calendar chosenTime = Calendar.getInstance();
        chosenTime.set(Calendar.YEAR, year);
        chosenTime.set(Calendar.MONTH, month);
        chosenTime.set(Calendar.DAY_OF_MONTH, day);
        chosenTime.set(Calendar.HOUR_OF_DAY, hour);
        chosenTime.set(Calendar.MINUTE, minute);
        chosenTime.set(Calendar.SECOND, 0);
        chosenTime.set(Calendar.MILLISECOND, 0);
        plannerState.startTimeMode = plannerState.pendingStartTimeMode;
        plannerState.startTime = chosenTime.getTimeInMillis();
        headerViewHolder.updateDate();
        startSearch(false);
    }

    /**
     * Offers a two-item dialog. Index 0 makes the place the source and index 1 makes it the
     * destination, matching the order of the items array. Returning true consumes the long press.
     */
    @Override
    public final boolean onPlaceLongClick(Place place) {
        Analytics.INSTANCE.logItemLongClick("search_history");

        final CharSequence[] items = {
                getString(R.string.planner_history_dialog_source),
                getString(R.string.planner_history_dialog_destination)
        };
        new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    switch (which) {
                        case 0: {
                            plannerState.source = place;
                            headerViewHolder.updateSource();
                            startSearch(false);
                            break;
                        }
                        case 1: {
                            setDestination(place);
                            break;
                        }
                    }
                })
                .show();
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering here and registering in onResume limits bus events to the resumed period.
        EventBus.getInstance().unregister(this);
    }

    @Override
    public final void onResume() {
        super.onResume();

        new TitleSetter(this).setTitle(getString(R.string.dashboard_planner));

        EventBus.getInstance().register(this);

        // Sources resume before any deferred search runs, so that search starts against resumed
        // sources.
        for (DataSource dataSource : dataSources) {
            dataSource.onResume();
        }

        // Refreshes the history in case it changed elsewhere; the refresh itself skips reloads
        // that come within half a second of the previous one.
        if (introViewHolder != null) {
            introViewHolder.refresh();
        }

        if (pendingSearch) {
            startSearch(false);
            pendingSearch = false;
        }

        offlinePurchaseManager.onResume();
    }

    @Override
    public final void onOfflineInfoClick() {
        offlinePurchaseManager.showOfflineInfo(requireActivity());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so closing the place search leaves the planner
        // unchanged.
        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            case REQUEST_SOURCE: {
                // The place search activity returns its pick as the "result" parcelable extra.
                final Place place = data.getParcelableExtra("result");
                plannerState.source = place;
                headerViewHolder.updateSource();
                startSearch(false);
                break;
            }
            case REQUEST_DESTINATION: {
                final Place place = data.getParcelableExtra("result");
                setDestination(place);
                break;
            }
            // A completed offline purchase reruns the search across all sources so that newly
            // available offline data is used.
            case REQUEST_OFFLINE_PURCHASE: {
                startSearch(false);
                break;
            }
        }
    }

    /**
     * Writes the same keys that onCreate reads back. The pending time mode is saved as null when
     * no picker is open, which keeps an open picker's choice valid after recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        BundleUtils.putParcelable(outState, StateBundleContract.KEY_SOURCE, plannerState.source);
        BundleUtils.putParcelable(outState, StateBundleContract.KEY_DESTINATION, plannerState.destination);
        outState.putInt(StateBundleContract.KEY_TRANSPORT_MODES, plannerState.transportModes.code);
        outState.putInt(StateBundleContract.KEY_START_TIME_MODE, plannerState.startTimeMode.code);
        BundleUtils.putLong(outState, StateBundleContract.KEY_START_TIME, plannerState.startTime);
        outState.putInt(StateBundleContract.KEY_SEARCH_STATE, plannerState.searchState.code);
        final StartTimeMode pendingTimeMode = plannerState.pendingStartTimeMode;
        BundleUtils.putInteger(outState, StateBundleContract.KEY_PENDING_START_TIME_MODE,
                pendingTimeMode != null ? Integer.valueOf(pendingTimeMode.code) : null);
        BundleUtils.saveFragmentState(this, outState);
    }

    /**
     * A tap on a history entry adds the place to the search history again and makes it the
     * destination.
     */
    @Override
    public final void onPlaceClick(Place place) {
        Analytics.INSTANCE.logItemClick("search_history");
        SearchHistory.add(place);
        setDestination(place);
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate; renaming one loses that value on the
     * next restore.
     */
    private static class StateBundleContract {
        private static final String KEY_SOURCE = "source";
        private static final String KEY_DESTINATION = "destination";
        private static final String KEY_TRANSPORT_MODES = "transport_modes";
        private static final String KEY_START_TIME_MODE = "start_time_mode";
        private static final String KEY_START_TIME = "start_time";
        private static final String KEY_SEARCH_STATE = "search_state";
        private static final String KEY_PENDING_START_TIME_MODE = "pending_start_time_mode";
    }

    /**
     * An inner class, so its handlers and labels read the fragment's plannerState and args
     * directly instead of keeping copies.
     */
    public class HeaderViewHolder {

        @BindView(R.id.planner_button_source)
        Button sourceButton;
        @BindView(R.id.planner_button_destination)
        Button destinationButton;
        @BindView(R.id.planner_button_date)
        Button dateButton;
        @BindView(R.id.planner_separator_modes)
        View modesSeparator;
        @BindView(R.id.planner_button_modes)
        Button modesButton;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);

            // All-caps is turned off where the button supports it, so place names and dates keep
            // their own case.
            if (sourceButton instanceof AllCapsSupport) {
                ((AllCapsSupport) sourceButton).setSupportAllCaps(false);
            }
            if (destinationButton instanceof AllCapsSupport) {
                ((AllCapsSupport) destinationButton).setSupportAllCaps(false);
            }
            if (dateButton instanceof AllCapsSupport) {
                ((AllCapsSupport) dateButton).setSupportAllCaps(false);
            }

            // The source, destination and date buttons get a leading icon tinted white from their
            // own resources.
            final int buttonIconColor = ColorCompat.getColor(sourceButton.getContext(), R.color.white);
            sourceButton.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.getTintedDrawable(sourceButton.getContext(),
                            R.drawable.ic_directions_poi_white_24dp,
                            buttonIconColor
                    ), null, null, null
            );
            destinationButton.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.getTintedDrawable(destinationButton.getContext(),
                            R.drawable.ic_directions_poi_white_24dp,
                            buttonIconColor
                    ), null, null, null
            );
            dateButton.setCompoundDrawablesWithIntrinsicBounds(
                    DrawableUtils.getTintedDrawable(dateButton.getContext(),
                            R.drawable.ic_planner_date_mtrl_alpha,
                            buttonIconColor
                    ), null, null, null
            );

            // The modes row is shown only for regions with regional transit, matching
            // createRequest, which sends no mode filter for other regions.
            final boolean trainSupport =
                    RegionManager.INSTANCE.getConfig().getRegion(args.regionId).features.regionalTransit;
            modesSeparator.setVisibility(trainSupport ? View.VISIBLE : View.GONE);
            modesButton.setVisibility(trainSupport ? View.VISIBLE : View.GONE);

            // Labels are set once from the current state; later changes call these update methods
            // individually.
            updateSource();
            updateDestination();
            updateDate();
            updateModes();
        }

        public final void updateSource() {
            sourceButton.setText(formatPlace(sourceButton.getContext(), plannerState.source,
                    R.string.planner_enter_source));
        }

        public final void updateDestination() {
            destinationButton.setText(formatPlace(destinationButton.getContext(), plannerState.destination,
                    R.string.planner_enter_destination));
        }

        /**
         * DEPART_NOW shows a fixed label. The other two modes show the stored time as "date, time"
         * inside their own format string.
         */
        public final void updateDate() {
            switch (plannerState.startTimeMode) {
                case DEPART_NOW: {
                    dateButton.setText(R.string.depart_now);
                    break;
                }
                case DEPART_AT: {
                    dateButton.setText(getString(R.string.depart_at_date,
                            Formatting.formatDate(new Date(plannerState.startTime), true)
                                    + ", "
                                    + Formatting.formatTime(new Date(plannerState.startTime))
                    ));
                    break;
                }
                case ARRIVE_BY: {
                    dateButton.setText(getString(R.string.arrive_by_date,
                            Formatting.formatDate(new Date(plannerState.startTime), true)
                                    + ", "
                                    + Formatting.formatTime(new Date(plannerState.startTime))
                    ));
                    break;
                }
            }
        }

        public final void updateModes() {
            switch (plannerState.transportModes) {
                case LOCAL_ONLY: {
                    modesButton.setText(R.string.planner_modes_local_only);
                    break;
                }
                case LOCAL_AND_REGIONAL: {
                    modesButton.setText(R.string.planner_modes_local_and_regional);
                    break;
                }
                case REGIONAL_ONLY: {
                    modesButton.setText(R.string.planner_modes_regional_only);
                    break;
                }
            }
        }

        /**
         * Opens place search for the current region. The query is prefilled with the current
         * source's name unless the source is unset or the current location, which have no useful
         * name to edit.
         */
        @OnClick(R.id.planner_button_source)
        public void onSourceClick(View view) {
            Analytics.INSTANCE.logClick(view);
            final Intent intent = new Intent(getActivity(), PlaceSearchActivity.class);
            intent.putExtra("region_id", args.regionId);
            if (!(plannerState.source == UnsetPlace.INSTANCE) && !(plannerState.source == CurrentLocationPlace.INSTANCE)) {
                intent.putExtra(
                        "initial_text",
                        plannerState.source.getName()
                );
            }
            startActivityForResult(intent, REQUEST_SOURCE);
        }

        @OnClick(R.id.planner_button_destination)
        public void onDestinationClick(View view) {
            Analytics.INSTANCE.logClick(view);
            final Intent intent = new Intent(getActivity(), PlaceSearchActivity.class);
            intent.putExtra("region_id", args.regionId);
            if (!(plannerState.destination == UnsetPlace.INSTANCE) && !(plannerState.destination == CurrentLocationPlace.INSTANCE)) {
                intent.putExtra(
                        "initial_text",
                        plannerState.destination.getName()
                );
            }
            startActivityForResult(intent, REQUEST_DESTINATION);
        }

        /**
         * The popup's item clicks go to the fragment's onMenuItemClick, which holds the time-mode
         * logic.
         */
        @OnClick(R.id.planner_button_date)
        public void onDateClick(View view) {
            Analytics.INSTANCE.logClick(view);
            final Context context = dateButton.getContext();
            final PopupMenu popupMenu = new PopupMenu(context, dateButton);
            new PopupMenuInflater(context).inflate(R.menu.menu_planner_date_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(RoutePlannerFragment.this);
            popupMenu.show();
        }

        /**
         * The popup's item clicks go to the same onMenuItemClick, which sets the transport modes.
         */
        @OnClick(R.id.planner_button_modes)
        public void onModesClick(View view) {
            Analytics.INSTANCE.logClick(view);
            final Context context = modesButton.getContext();
            final PopupMenu popupMenu = new PopupMenu(context, modesButton);
            new PopupMenuInflater(context).inflate(R.menu.menu_planner_modes_popup, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(RoutePlannerFragment.this);
            popupMenu.show();
        }

        /**
         * Builds a button label in one of three ways. An unset place shows the hint text in a
         * secondary colour, which is white at alpha 175 of 255. The current location shows a "my
         * location" line plus a second line: the nearest stop if it is within 3000.0 as measured
         * by distanceBetween, a far-away note otherwise, or a permission note when no location is
         * available. Any other place shows its name, plus its description on a second line when
         * that is non-empty.
         */
        @SuppressLint("RestrictedApi")
        public final SpannableStringBuilder formatPlace(
                Context context, Place place, int unsetStringRes
        ) {
            final int secondaryTextColor = ColorUtils.withAlpha(
                    ColorCompat.getColor(context, R.color.white),
                    175
            );
            final SpannableStringBuilder text;
            if (place == UnsetPlace.INSTANCE) {
                text = new SpannableStringBuilder(context.getString(unsetStringRes));
                text.setSpan(
                        new ForegroundColorSpan(secondaryTextColor),
                        0, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else if (place == CurrentLocationPlace.INSTANCE) {
                text = new SpannableStringBuilder(context.getString(R.string.my_location));
                text.append("\n");
                int startDesc = text.length();
                if (PlaceUtils.isLocationAvailable(place)) {
                    final NativeStop stop = TransitData.forRegion(args.regionId)
                            .nearestStop(
                                    place.getLatitude(),
                                    place.getLongitude()
                            );
                    // The nearest stop is named only when one exists and lies within the 3000.0
                    // threshold; otherwise the generic far-away text is used.
                    if (stop != null && PlaceUtils.distanceBetween(stop, place) < 3000.0) {
                        text.append(context.getString(R.string.near_poi, stop.name));
                    } else {
                        text.append(context.getString(R.string.far_from_everywhere));
                    }
                } else {
                    text.append(context.getString(R.string.no_location_permission_short));
                }
                // Only the second line is styled, in the secondary colour and at 85% size, so "my
                // location" keeps the button's normal look.
                text.setSpan(
                        new ForegroundColorSpan(secondaryTextColor),
                        startDesc, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                text.setSpan(
                        new RelativeSizeSpan(0.85f),
                        startDesc, text.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                );
            } else {
                final String name = place.getName();
                final String desc = place.getDescription();
                text = new SpannableStringBuilder(name);
                // A null or empty description leaves the label as the bare name, with no trailing
                // line break.
                if (desc != null && desc.length() > 0) {
                    text.append("\n");
                    int start = text.length();
                    text.append(desc);
                    text.setSpan(
                            new ForegroundColorSpan(secondaryTextColor),
                            start, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                    text.setSpan(
                            new RelativeSizeSpan(0.85f),
                            start, text.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    );
                }
            }
            return text;
        }
    }

    /**
     * Shows every source's results in one list. Each binder attaches its own section to a single
     * shared ItemList, and the extra binders render the shared header, extras, empty and footer
     * items.
     */
    public final class ResultsAdapter extends BinderAdapter<ItemList<Object>> implements
            SeparatorDecoration.Callbacks,
            DividerDecoration.Callbacks,
            SpacingDecoration.Callbacks {

        public ResultsAdapter() {
            final ItemList<Object> items = new ItemList<>();
            for (ResultsBinder dataBinder : dataBinders) {
                dataBinder.attachTo(this, items);
            }
            setItems(items);

            addBinder(new ResultsHeaderItemBinder(RoutePlannerFragment.this));
            addBinder(new ResultsExtrasBinder(RoutePlannerFragment.this));
            addBinder(new EmptyItemBinder());
            addBinder(new ResultsFooterBinder(RoutePlannerFragment.this));
        }

        @Override
        public final boolean shouldDecorate(int position) {
            final Object item = getItems().get(position);
            for (ResultsBinder dataBinder : dataBinders) {
                if (dataBinder.shouldDecorate(item)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final boolean hasDivider(int position) {
            final Object item = getItems().get(position);
            // The banner and footer tags are compared by identity.
            return item != "offline-purchase-banner"
                    && item != "OFFLINE_FOOTER_TAG"
                    && !(item instanceof BannerItem);
        }

        @Override
        public final void getOffsets(int position, Rect outRect, View view, float density) {
            final Object item = getItems().get(position);
            if (!(item instanceof BannerItem)) return;
            if (position == 0) {
                outRect.set(0, Math.round(2f * density), 0, 0);
            } else {
                outRect.set(0, Math.round(12f * density), 0, 0);
            }
        }
    }

    /**
     * Holds the lazily inflated search-history view; lastRefreshTime throttles how often refresh
     * reloads it.
     */
    public class IntroViewHolder {

        public View rootView;

        @BindView(R.id.recycler_view)
        RecyclerView recyclerView;
        @BindView(R.id.empty_text)
        TextView emptyTextView;

        public SearchHistoryAdapter adapter;

        public long lastRefreshTime;

        @SuppressWarnings("unchecked")
        public final void refresh() {
            // Skip reloading when the history was refreshed within the last half second.
            if (lastRefreshTime > System.currentTimeMillis() - 500) {
                return;
            }

            // The history is copied under its lock so that the adapter gets a snapshot that later
            // history changes cannot alter mid-display.
            final ArrayList<Place> items;
            synchronized (SearchHistory.LOCK) {
                items = new ArrayList<>();
                items.addAll((Collection<Place>) SearchHistory.getAll());
            }
            adapter.historyItems.setValue(items);

            // The empty text is shown only when the history has no entries.
            emptyTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);

            lastRefreshTime = System.currentTimeMillis();
        }
    }

    /**
     * Shows a search-history title header followed by the history entries, which live in one
     * ValueItem that refresh replaces as a whole.
     */
    public final class SearchHistoryAdapter extends BinderAdapter<ItemList<Object>> implements
            SeparatorDecoration.Callbacks,
            DividerDecoration.Callbacks,
            SpacingDecoration.Callbacks {

        public final ValueItem<Place> historyItems = new ValueItem<>();

        public SearchHistoryAdapter() {
            final ItemList<Object> items = new ItemList<>();
            items.add(new HeaderItem<>(new TitleHeader(R.string.planner_search_history_header, 2)));
            items.add(historyItems);
            setItems(items);

            final SearchHistoryItemBinder historyItemBinder = new SearchHistoryItemBinder(RoutePlannerFragment.this);
            historyItemBinder.iconRes = R.drawable.ic_search_history_mtrl_alpha;
            addBinder(historyItemBinder);
            addBinder(new ClearHistoryBinder());
        }

        @Override
        public final boolean shouldDecorate(int position) {
            return position == 0;
        }

        @Override
        public final boolean hasDivider(int position) {
            return position > 0;
        }

        @Override
        public final void getOffsets(int position, Rect outRect, View view, float density) {
            if (position == 0) {
                outRect.set(0, Math.round(12f * density), 0, Math.round(4f * density));
            }
        }
    }
}
