package unnamed;

import hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction;
import transit.model.ids.TripId;
import kotlin.jvm.functions.Function0;
import transit.model.Agency;
import androidx.fragment.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.common.widget.loading.LoadingView;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

/**
 * Members that the shrinker merged into ActionClickListener and that nothing the program runs reaches
 * (the ad SDK's and Sentry's click handlers: library internals; kinds 0-2: dead code, no caller builds them); kept out of the build (build/excluded.txt, README).
 */
final class ActionClickListenerUnreached {
    public final byte type;
    public final Object target;

    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((RouteDetailFragment) ((ViewHelper) obj).secondary).vehiclePoller.poll();
                return;
            case 1:
                LegendHeaderHolder legendHeaderHolder = (LegendHeaderHolder) obj;
                RouteLinesFragment routeLinesFragment = legendHeaderHolder.fragment;
                if (routeLinesFragment != null) {
                    Analytics2 analytics2 = Analytics2.INSTANCE;
                    analytics2.logEvent("button_click", "legend_toggle", null);
                    // The flag and the first adapter item are flipped together, so item 0 must
                    // always be a LegendHeaderItem.
                    boolean z = !routeLinesFragment.showLegend;
                    routeLinesFragment.showLegend = z;
                    ((LegendHeaderItem) routeLinesFragment.adapter.items.get(0)).expanded = z;
                    ItemAdapter itemAdapter = routeLinesFragment.adapter.items;
                    AdapterObserver adapterObserver = itemAdapter.observer;
                    if (adapterObserver != null) {
                        // Marks only position 0 (count 1) as changed, passing a payload string;
                        // nothing is notified when no observer is attached.
                        adapterObserver.onItemRangeChanged(itemAdapter, 0, 1, "LEGEND_HEADER_DUMMY_PAYLOAD");
                    }
                    // Runs after the flag and the header item are updated, so it sees the new
                    // state.
                    routeLinesFragment.updateLegend();
                    return;
                }
                return;
            case 2:
                ItemRowHolder itemRowHolder = (ItemRowHolder) obj;
                itemRowHolder.adapter.listener.onItemClick(itemRowHolder.item);
                return;
            case 14:
                ((ads_mobile_sdk.bz1) obj).a(true);
                return;
            case 15:
                ((io.sentry.android.core.e2) obj).cancel();
                return;
            case 16:
                ((ads_mobile_sdk.yy0) obj).a$1(2);
                return;
            case 4:
                RowActionListener rowActionListener = ((ActionRowHolder) obj).listener;
                if (rowActionListener != null) {
                    rowActionListener.onAction();
                    return;
                }
                return;
            case 6:
                DisclaimerHolder disclaimerHolder = (DisclaimerHolder) obj;
                view.getClass();
                Fragment baseMapFragment4 = disclaimerHolder.fragment;
                DisclaimerItem disclaimerItem = disclaimerHolder.item;
                disclaimerItem.getClass();
                baseMapFragment4.getClass();
                // Logged before the link check, so a click on an item with no link is still
                // counted.
                Analytics2.INSTANCE.logEvent("button_click", "disclaimer_link", null);
                LinkTemplate linkTemplate2 = disclaimerItem.link;
                if (linkTemplate2 != null) {
                    ComposeUiUtils.openUrlInBrowser(baseMapFragment4.requireActivity(), Uri.parse(linkTemplate2.resolve(baseMapFragment4.requireContext())));
                    return;
                }
                return;
            case 8:
                PlaceholderHolder placeholderHolder = (PlaceholderHolder) obj;
                view.getClass();
                Fragment baseMapFragment5 = placeholderHolder.fragment;
                PlaceholderItem placeholderItem = placeholderHolder.item;
                placeholderItem.getClass();
                baseMapFragment5.getClass();
                Analytics2.INSTANCE.logEvent("button_click", "placeholder_link", null);
                LinkTemplate linkTemplate3 = placeholderItem.link;
                if (linkTemplate3 != null) {
                    ComposeUiUtils.openUrlInBrowser(baseMapFragment5.requireActivity(), Uri.parse(linkTemplate3.resolve(baseMapFragment5.requireContext())));
                    return;
                }
                return;
            case 9:
                ((Function0) obj).invoke();
                return;
            case 11:
                RouteLinesFragment routeLinesFragment5 = ((AllDayButtonHolder) obj).fragment;
                routeLinesFragment5.getClass();
                Analytics2 analytics23 = Analytics2.INSTANCE;
                analytics23.logEvent("button_click", "button_all_day", null);
                // Set before updateHeaders() so the headers reflect the whole-day view.
                routeLinesFragment5.showWholeDay = true;
                routeLinesFragment5.updateHeaders();
                routeLinesFragment5.todayPanel.setExpanded(false);
                return;
            case 13:
                VehicleInfoHolder vehicleInfoHolder = (VehicleInfoHolder) obj;
                Fragment baseMapFragment6 = vehicleInfoHolder.fragment;
                // A known vehicle takes precedence over a prediction; with neither, the click is
                // ignored.
                if (vehicleInfoHolder.vehicle != null) {
                    Analytics2 analytics25 = Analytics2.INSTANCE;
                    analytics25.logEvent("button_click", "vehicle_info", null);
                    VehicleState vehicleState = vehicleInfoHolder.vehicle;
                    String str5 = vehicleState.feed.id;
                    String str6 = vehicleState.licensePlate;
                    String str7 = vehicleState.model;
                    TripId tripId = vehicleState.tripId;
                    // The feed id must be non-null; plate, model and trip id may be null.
                    str5.getClass();
                    TripVehicleFragment tripVehicleFragment = new TripVehicleFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("feed_id", str5);
                    bundle2.putString("license_plate", str6);
                    bundle2.putString("vehicle_model", str7);
                    bundle2.putParcelable("original_trip_id", tripId);
                    tripVehicleFragment.setArguments(bundle2);
                    tripVehicleFragment.show(baseMapFragment6.fragmentManager(), "vehicle_info_dialog");
                    return;
                }
                if (vehicleInfoHolder.prediction != null) {
                    Analytics2 analytics26 = Analytics2.INSTANCE;
                    analytics26.logEvent("button_click", "vehicle_prediction", null);
                    VehiclePrediction vehiclePrediction = vehicleInfoHolder.prediction;
                    String str8 = vehiclePrediction.feedId;
                    Timestamp2 timestamp2 = vehiclePrediction.vehicleRef;
                    // A prediction has no trip id, and its plate is null when vehicleRef is null.
                    String str9 = timestamp2 != null ? timestamp2.value : null;
                    String str10 = vehiclePrediction.model;
                    str8.getClass();
                    TripVehicleFragment tripVehicleFragment2 = new TripVehicleFragment();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("feed_id", str8);
                    bundle3.putString("license_plate", str9);
                    bundle3.putString("vehicle_model", str10);
                    bundle3.putParcelable("original_trip_id", null);
                    tripVehicleFragment2.setArguments(bundle3);
                    tripVehicleFragment2.show(baseMapFragment6.fragmentManager(), "vehicle_info_dialog");
                    return;
                }
                return;
            // Catches every other byte value, negatives included, so any unlisted type is cast
            // here.
        }
        return;
    }

}
