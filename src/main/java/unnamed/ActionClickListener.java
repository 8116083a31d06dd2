/*
 * Runs one of several click actions chosen by the byte type given at construction, using the
 * stored target, which each branch casts to the class it expects. A retry click on a loading view
 * asks for location permission through the stop list fragment. A notification row click is logged
 * and then handled by notification subtype. A route lines row reloads both departure panels. A
 * stop list button opens a new stop list request. A trip info button shows the agency dialog. Any
 * other type sets a flag on the target.
 */
package unnamed;

import hu.torsalor.menetrend.colibri.clover.model.VehiclePrediction;
import transit.model.ids.TripId;
import kotlin.jvm.functions.Function0;

import transit.model.Agency;
import hu.torsalor.menetrend.ui.main.trip.AgencyInfoDialogFragment;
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
 * The type byte and the target must agree: a target of a class other than the one its branch casts
 * to throws ClassCastException when clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final byte type;
    public final Object target;

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public ActionClickListener(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        byte b = this.type;
        Object obj = this.target;
        switch (b) {
            case 3:
                LoadingView loadingView = (LoadingView) obj;
                // With no retry listener set, the click does nothing; a listener that is set is
                // assumed to be a StopListFragment.
                OnRetryClickListener retryListener = loadingView.retryClickListener;
                if (retryListener != null) {
                    StopListFragment stopListFragment = (StopListFragment) retryListener;
                    FieldTag fieldTag = stopListFragment.permissionHelper;
                    // Type 1 selects which action the callback runs once permission has been
                    // handled; the fragment is passed both as the requester and inside the
                    // callback.
                    LocationPermissionCallback stopListAction = new LocationPermissionCallback(stopListFragment, (byte) 1);
                    // getClass() here only fails fast with NullPointerException when the helper is
                    // null.
                    fieldTag.getClass();
                    FieldTag.requestLocationPermission(stopListFragment, stopListAction);
                    return;
                }
                return;
            case 5:
                ClickableItemViewHolder clickableItemViewHolder = (ClickableItemViewHolder) obj;
                // A holder with no click listener ignores the click, and nothing is logged.
                Fragment callback = clickableItemViewHolder.clickListener;
                if (callback != null) {
                    NotificationItem notificationItem = clickableItemViewHolder.selectedItem;
                    notificationItem.getClass();
                    Analytics2 analytics22 = Analytics2.INSTANCE;
                    // The event is logged before the subtype is checked, so every handled subtype
                    // and the unreachable case are all counted under notification_click.
                    Analytics2.logEventDefault(analytics22, "notification_click", notificationItem.analyticsLabel(), 4);
                    if (notificationItem instanceof RestartNotification) {
                        boolean z2 = MainActivity.nativeLibErrorReported;
                        ((MainActivity) callback.requireActivity()).restartActivity(true);
                        return;
                    } else if (notificationItem instanceof UpdateNotification) {
                        // Update and data update notifications open the same UpdateActivity, with
                        // no extras.
                        Context context = callback.requireContext();
                        callback.startActivity(new Intent(context, UpdateActivity.class));
                        return;
                    } else if (notificationItem instanceof DataUpdateNotification) {
                        Context context2 = callback.requireContext();
                        callback.startActivity(new Intent(context2, UpdateActivity.class));
                        return;
                    } else if (notificationItem instanceof RateAppNotification) {
                        // The market: URI is tried first; any exception falls back to the web
                        // store page for the same package name, and an exception from that
                        // fallback is not caught.
                        try {
                            App app = App.instance;
                            Uri parse = Uri.parse("market://details?id=" + AdEventFactory.getAppContext().getPackageName());
                            parse.getClass();
                            callback.startActivity(new Intent("android.intent.action.VIEW", parse));
                            return;
                        } catch (Exception e) {
                            App app2 = App.instance;
                            Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + AdEventFactory.getAppContext().getPackageName());
                            parse2.getClass();
                            callback.startActivity(new Intent("android.intent.action.VIEW", parse2));
                            return;
                        }
                    } else if (notificationItem instanceof StoreLinkNotification) {
                        // Unlike the rate branch, a missing handler for either URI shows a short
                        // toast instead of throwing.
                        try {
                            App app3 = App.instance;
                            Uri parse3 = Uri.parse("market://details?id=" + AdEventFactory.getAppContext().getPackageName());
                            parse3.getClass();
                            Intent intent = new Intent("android.intent.action.VIEW", parse3);
                            try {
                                callback.startActivity(intent);
                                return;
                            } catch (ActivityNotFoundException unused) {
                                Toast.makeText(callback.requireContext(), R.string.generic_alert_cannot_open_link, 0).show();
                                return;
                            }
                        } catch (Exception e2) {
                            App app4 = App.instance;
                            Uri parse4 = Uri.parse("https://play.google.com/store/apps/details?id=" + AdEventFactory.getAppContext().getPackageName());
                            parse4.getClass();
                            Intent intent2 = new Intent("android.intent.action.VIEW", parse4);
                            try {
                                callback.startActivity(intent2);
                                return;
                            } catch (ActivityNotFoundException unused2) {
                                Toast.makeText(callback.requireContext(), R.string.generic_alert_cannot_open_link, 0).show();
                                return;
                            }
                        }
                    } else {
                        // Every other NotificationItem subtype ends here.
                        Assertions.unreachable();
                        return;
                    }
                } else {
                    return;
                }
            case 7:
                ClickableItemHolder clickableItemHolder = (ClickableItemHolder) obj;
                RouteLinesFragment routeLinesFragment4 = clickableItemHolder.callback;
                // Clears the terminus exclusion and loads both panels again; nothing is logged.
                routeLinesFragment4.excludeTerminuses = false;
                // The flag is cleared before either fetch, so both panels load with terminuses
                // included.
                routeLinesFragment4.todayPanel.fetchDepartures(false);
                clickableItemHolder.callback.tomorrowPanel.fetchDepartures(false);
                return;
            case 10:
                StopListFragment stopListFragment2 = (StopListFragment) obj;
                // The click is logged before the request is built, so it is counted even if
                // building it throws.
                Analytics2.INSTANCE.logClick(view);
                StopsListRequest stopsListRequest3;
                // A view model titled "all" gives StopsListRequest(regionId, "all", filter, null);
                // any other title, such as "nearby", gives the same request with "nearby". The
                // current filter is carried over in both cases.
                if (stopListFragment2.viewModel.title.equals("all")) {
                    StopsListRequest stopsListRequest = stopListFragment2.args;
                    String str = stopsListRequest.regionId;
                    String str2 = stopListFragment2.viewModel.filter;
                    // getClass() throws NullPointerException if the argument's region id is null.
                    str.getClass();
                    stopsListRequest3 = new StopsListRequest(str, "all", str2, null);
                } else {
                    StopsListRequest stopsListRequest2 = stopListFragment2.args;
                    String str3 = stopsListRequest2.regionId;
                    String str4 = stopListFragment2.viewModel.filter;
                    str3.getClass();
                    stopsListRequest3 = new StopsListRequest(str3, "nearby", str4, null);
                }
                MainActivity.switchToView(stopListFragment2.requireActivity(), stopsListRequest3, null, true);
                return;
            case 12:
                RouteDetailFragment routeDetailFragment = ((TripInfoHolder) obj).parent;
                // Without loaded route info the button does nothing and logs nothing.
                if (routeDetailFragment.viewModel.routeInfo != null) {
                    Analytics2 analytics24 = Analytics2.INSTANCE;
                    analytics24.logEvent("button_click", "agency_info", null);
                    Agency agency = routeDetailFragment.viewModel.routeInfo.getAgency();
                    // A route info with a null agency throws NullPointerException here, before the
                    // dialog is created.
                    agency.getClass();
                    AgencyInfoDialogFragment agencyInfoDialog = new AgencyInfoDialogFragment();
                    Bundle bundle = new Bundle();
                    // The dialog receives the agency under the "agency" key and is shown under the
                    // "agency_info_dialog" tag in the parent fragment manager.
                    bundle.putParcelable("agency", agency);
                    agencyInfoDialog.setArguments(bundle);
                    agencyInfoDialog.show(routeDetailFragment.getParentFragmentManager(), "agency_info_dialog");
                    return;
                }
                return;
            default:
                ((ads_mobile_sdk.s93) obj).g.set(true);
                return;
        }
    }
}
