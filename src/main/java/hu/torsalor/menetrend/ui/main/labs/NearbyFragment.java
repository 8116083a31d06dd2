/*
 * Shows the vehicles near the last known location, sorted by distance, with pull-to-refresh and a
 * placeholder for loading, empty and error states. onCreateView builds the list and adapter, takes
 * the Repository for the city id stored in Y0, and starts the first load through VehicleLoader.
 * VehicleLoader sends an AreaQuery built from the current location, and the fragment, as
 * RequestCallback, receives the answer in onResult, onError and onFinished. hasLoadedResults
 * decides where errors go: before the first result they fill the placeholder, and after it they go
 * to the adapter's status row.
 */
package hu.torsalor.menetrend.ui.main.labs;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.BinderAdapter;

import binders.HeaderBinder;
import binders.StatusBinder;
import binders.StatusMessageBinder;
import binders.VehicleBinder;
import binders.VehicleDetailsBinder;

import butterknife.BindView;
import butterknife.ButterKnife;

import cities.CityComponents;

import data.Repository;
import data.RequestCallback;
import data.RequestOptions;

import decorations.HeaderDecoration;

import events.AppEvents;

import fragments.BaseFragment;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.budapest.R;
import hu.torsalor.menetrend.helpers.transit.ErrorMessages;
import hu.torsalor.menetrend.ui.common.utils.EmptyViewHolder;

import items.HeaderItem;

import java.util.ArrayList;
import java.util.Collections;

import links.LinkOpener;

import listeners.ItemClickListener;
import listeners.ItemLinkListener;

import lists.CompositeList;
import lists.ItemList;
import lists.SingleItemList;

import location.LocationProvider;

import locationstate.LocationStateListener;

import model.LinkedItem;
import model.Vehicle;

import places.CurrentLocationPlace;
import places.Place;

import queries.AreaQuery;
import queries.Query;

import results.Result;
import results.VehiclesResult;

import sorting.DistanceComparator;

import status.StatusSection;

public class NearbyFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener,
        RequestCallback, EmptyViewHolder.RetryListener, ItemLinkListener, LocationStateListener {

    @BindView
    SwipeRefreshLayout refreshLayout;
    @BindView
    RecyclerView recyclerView;
    @BindView
    View emptyView;

    public NearbyAdapter adapter;
    public EmptyViewHolder emptyViewHolder;

    public String cityId;
    public VehicleLoader vehicleLoader;

    /**
     * Set in onResult and never reset in this class, so after the first result showError and
     * refresh leave the placeholder alone.
     */
    public boolean hasLoadedResults;

    @Override
    public void Y0(Bundle savedInstanceState) {
        super.Y0(savedInstanceState);
        // onCreateView reads cityId to pick the Repository, so this must have run before it.
        cityId = App.getInstance().getCityId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_nearby, container, false);
        ButterKnife.a(view, this);

        // The fragment is its own RetryListener, so the retry button ends in onRetry, which
        // reloads.
        emptyViewHolder = new EmptyViewHolder(emptyView, this);

        refreshLayout.setColorSchemeResources(
                R.color.blue_500, R.color.green_500, R.color.amber_500, R.color.lime_500);
        refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        SimpleItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);

        Context context = inflater.getContext();
        recyclerView.n(new HeaderDecoration(context));

        adapter = new NearbyAdapter();
        recyclerView.setAdapter(adapter);

        // l1 and c1 read vehicleLoader, so both need onCreateView to have run first.
        Repository repository = CityComponents.Companion.get(cityId).repository;
        vehicleLoader = new VehicleLoader(repository, this);
        vehicleLoader.refresh();

        return view;
    }

    @Override
    public void i1() {
        super.i1();
        // Paired with addListener in l1, so the fragment is registered for location updates only
        // between l1 and i1.
        LocationProvider.getInstance().removeListener(this);
    }

    @Override
    public void l1() {
        super.l1();
        LocationProvider.getInstance().addListener(this);

        // Reload only if the last request is at least 15 seconds old
        long remaining = vehicleLoader.lastRefreshTime + 15000 - System.currentTimeMillis();
        // lastRefreshTime starts at 0, so if no query was ever sent, remaining is far below zero
        // and a load starts. A query sent 10,000 ms ago gives 5,000, so nothing is reloaded.
        if (remaining <= 0) vehicleLoader.refresh();
    }

    @Override
    public void c1() {
        super.c1();
        VehicleLoader loader = vehicleLoader;
        // lastRequest is not cleared when its answer arrives, so the most recent query is handed
        // to cancel even if it has already finished.
        if (loader.lastRequest != null) loader.repository.cancel(loader.lastRequest);
    }

    @Override
    public void onRefresh() {
        AppEvents.INSTANCE.notifyRefresh();
        vehicleLoader.refresh();
    }

    @Override
    public void onLocationUpdate() {
    }

    @Override
    public void onRetry(View view) {
        vehicleLoader.refresh();
    }

    @Override
    public void onItemClick(LinkedItem item) {
        // Items without a link are ignored; for the others, the link string is parsed into a Uri
        // and opened with u1().
        if (item.hasLink()) {
            Uri uri = Uri.parse(item.getLink());
            LinkOpener.open(u1(), uri);
        }
    }

    public void showError(int messageId) {
        refreshLayout.setRefreshing(false);
        // Example: after a first result, messageId 0 gives showStatus(2) on the status row. Before
        // any result, messageId 0 or a null message text only stops the refresh spinner and leaves
        // the placeholder as it was.
        if (hasLoadedResults) {
            String errorMessage = messageId != 0
                    ? ErrorMessages.getErrorMessage(recyclerView.getResources(), messageId, true)
                    : null;
            if (errorMessage != null) {
                adapter.statusItem.showMessage(2, errorMessage);
            } else {
                adapter.statusItem.showStatus(2);
            }
        } else {
            if (messageId != 0) {
                String errorText = ErrorMessages.getErrorMessage(recyclerView.getResources(), messageId, false);
                if (errorText != null) {
                    emptyViewHolder.showErrorText(errorText);
                }
            }
        }
    }

    @Override
    public void onResult(Query request, Result ctx) {
        // A result of any other type throws ClassCastException here.
        VehiclesResult response = (VehiclesResult) ctx;

        // Setting hasLoadedResults sends later errors to the status row. Making refreshLayout
        // visible undoes the GONE that refresh sets before the first result.
        adapter.statusItem.hide();
        hasLoadedResults = true;
        refreshLayout.setVisibility(View.VISIBLE);

        // The vehicles are copied into a new list before sorting, so response.vehicles keeps its
        // own order.
        ArrayList<Vehicle> nearbyVehicleList = new ArrayList<>(response.vehicles);
        Place currentLocation = LocationProvider.getInstance().getLastLocation();
        // The location is read again here, so sorting uses the newest known location rather than
        // the one the query was built from.
        Collections.sort(nearbyVehicleList, new DistanceComparator(currentLocation));

        adapter.vehicleItems.setAll(nearbyVehicleList);

        if (nearbyVehicleList.isEmpty()) {
            emptyViewHolder.showNoVehicles();
        } else {
            // State 0 hides the progress bar, the empty text and the error block together.
            emptyViewHolder.showState(0);
        }
    }

    @Override
    public void onFinished(Query request) {
        // onResult does not stop the spinner, so this is where a successful load ends it.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onError(Query request, int messageId) {
        showError(messageId);
    }

    public final class NearbyAdapter extends BinderAdapter<CompositeList<Object>> implements HeaderDecoration.HeaderLookup {

        /**
         * Kept as fields so that onResult and showError can update these sections in place after
         * the adapter is built.
         */
        public final StatusSection statusItem = new StatusSection();
        public final ItemList<Vehicle> vehicleItems = new ItemList<>();

        public NearbyAdapter() {
            ItemList headerItems = new ItemList();

            CompositeList<Object> mainGroup = new CompositeList<>();
            // Sections go in this order: the header item, the status row, a header list to which
            // nothing here adds items, then the vehicles.
            mainGroup.addSection(new SingleItemList<>(new HeaderItem(R.string.nearby_vehicles, 2)));
            mainGroup.addSection(statusItem);
            mainGroup.addSection(headerItems);
            mainGroup.addSection(vehicleItems);

            setItems(mainGroup);

            addBinder(new HeaderBinder());
            addBinder(new StatusBinder());
            addBinder(new StatusMessageBinder());
            // The two vehicle binders receive the fragment as their listener for item clicks and
            // links.
            addBinder(new VehicleBinder(NearbyFragment.this));
            addBinder(new VehicleDetailsBinder(NearbyFragment.this));
        }

        @Override
        public final boolean isHeader(int position) {
            // Only positions whose item is a HeaderItem count as headers for HeaderDecoration.
            return getItems().get(position) instanceof HeaderItem;
        }
    }

    public static final RequestOptions DEFAULT_OPTIONS = new RequestOptions(false, 2);

    public final class VehicleLoader {
        public final Repository repository;
        public final RequestCallback callback;

        public long lastRefreshTime;
        public AreaQuery lastRequest;

        public VehicleLoader(Repository repository, RequestCallback callback) {
            this.repository = repository;
            this.callback = callback;
        }

        public final void refresh() {
            // The previous query is cancelled before anything else, even when the location check
            // below fails.
            if (lastRequest != null) {
                repository.cancel(lastRequest);
            }

            CurrentLocationPlace location = LocationProvider.getInstance().getLastLocation();
            // When this check on location fails, no query is sent and showError(1003) reports it;
            // lastRefreshTime then stays unchanged.
            if (com.bumptech.glide.manager.e_2.q(location)) {
                // The query takes the location's x and y plus fixed values for its other three
                // arguments.
                lastRequest = new AreaQuery(location.x, location.y, 0.0025, 0.004, 0L);
                // Stamped when the query is sent, not when it is answered, so l1's 15-second check
                // counts from here.
                lastRefreshTime = System.currentTimeMillis();

                // hasLoadedResults is kept, so an error during a reload goes to the status row
                // while the listed vehicles stay visible.
                // When request returns true, the progress state and the hiding of the list are
                // skipped.
                if (repository.request(lastRequest, callback, DEFAULT_OPTIONS)) {
                    return;
                }

                // Before results have loaded, progress state 1 is shown only when refreshLayout.F
                // is false, and the list is hidden either way until onResult shows it.
                if (!hasLoadedResults) {
                    if (!refreshLayout.F) {
                        emptyViewHolder.showState(1);
                    }
                    refreshLayout.setVisibility(View.GONE);
                }
            } else {
                showError(1003);
            }
        }
    }
}
