/*
 * Click handlers for one stop row of a trip, bound to the row's holder and its PathStep, with the
 * variant byte selecting what invoke does. Variant 0 opens a screen for the stop at its departure
 * time, 1 (long click) reopens the route at this stop, and 2 shows the stop or place on a map.
 * Variant 3 and the default both build DirectionsArgs, placing the place and time in different
 * argument positions. Each branch builds a request from the fragment's region id, hands it to
 * MainActivity.switchToView and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.widget.Toast;

import hu.torsalor.menetrend.helpers.platform.CompatibilityUtils;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import transit.impl.vegas.model.NativeRouteLine;
import transit.model.PathStep;
import transit.model.Place;
import transit.model.Stop;

public final class TripStopItemAction implements Function0 {
    /**
     * Values 0 to 3 pick a specific handler; any other value, negatives included, uses the default
     * one.
     */
    public final byte variant;
    public final ComposeItemViewHolder owner;
    public final PathStep routePoint;

    public TripStopItemAction(ComposeItemViewHolder tripStopOwner, PathStep routePoint, byte variant) {
        this.variant = variant;
        this.owner = tripStopOwner;
        this.routePoint = routePoint;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        PathStep routePoint = this.routePoint;
        ComposeItemViewHolder tripStopOwner = this.owner;
        switch (variant) {
            case 0: {
                RouteDetailFragment fragment = tripStopOwner.fragment;
                Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "list_item_click", "trip_stop", 4);
                // Rows without a stop do nothing beyond logging.
                if (routePoint.getStop() != null) {
                    ScreenState2 screenState = new ScreenState2(fragment.viewModel.exportConfig.regionId, routePoint.getStop().getId(), Long.valueOf(routePoint.getDepartureTime()));
                    MainActivity.switchToView(fragment.getActivity(), screenState, null, false);
                }
                return unit;
            }
            case 1: {
                RouteDetailFragment fragment = tripStopOwner.fragment;
                Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "list_item_longclick", "trip_stop", 4);
                LoadResponse loadResponse = fragment.routeData;
                // Long clicks are ignored while route data is absent or failed.
                if (loadResponse != null && !loadResponse.isEmpty()) {
                    // routeData.route is cast to PathStop, so the loaded route must be of that
                    // type.
                    PathStop pathStop = (PathStop) fragment.routeData.route;
                    if (routePoint.getStop() != null) {
                        // Only NativeRouteLine routes can be reopened by their native ids; any
                        // other line shows the nearby_toast message for a long duration instead.
                        if (pathStop.getLine() instanceof NativeRouteLine) {
                            String regionId = fragment.viewModel.exportConfig.regionId;
                            int routeNativeId = pathStop.getLine().getRoute().getNativeId();
                            int stopNativeId = routePoint.getStop().getNativeId();
                            int direction = pathStop.getLine().getDirection();
                            Long time = routePoint.getDepartureTime();
                            // The route id is wrapped in a single-element array, and the stop id,
                            // direction and departure time fill the stop-specific slots.
                            RouteArgs request = new RouteArgs(regionId, new int[]{routeNativeId}, null, Integer.valueOf(stopNativeId), Integer.valueOf(direction), time, 196);
                            MainActivity.switchToView(fragment.getActivity(), request, null, false);
                        } else {
                            Toast.makeText(fragment.requireContext(), R.string.nearby_toast, 1).show();
                        }
                    }
                }
                return unit;
            }
            case 2: {
                RouteDetailFragment fragment = tripStopOwner.fragment;
                Analytics2.logEventWithDefaults(Analytics2.INSTANCE, "list_item_click", "stop_map", 4);
                // Nothing happens on platforms where maps are unsupported.
                if (CompatibilityUtils.isMapsSupportedByPlatform()) {
                    // A place that is a Stop is shown by its id; any other place is passed whole
                    // to the map request.
                    if (routePoint.getPlace() instanceof Stop) {
                        String regionId = fragment.viewModel.exportConfig.regionId;
                        // The id passes through a one-element array into a list that is
                        // null-checked and made unmodifiable; a null id throws
                        // NullPointerException here.
                        Object[] ids = {((Stop) routePoint.getPlace()).getId()};
                        ArrayList<Object> list = new ArrayList<>(1);
                        Object id = ids[0];
                        Objects.requireNonNull(id);
                        list.add(id);
                        List<Object> stopIds = Collections.unmodifiableList(list);
                        MapRequest request = new MapRequest(regionId, "overview", stopIds, null, null, null, null, null, null, null, null, null, 4088);
                        // requireActivity throws IllegalStateException when the fragment is not
                        // attached, unlike the getActivity calls in the first two branches.
                        MainActivity.switchToView(fragment.requireActivity(), request, null, false);
                    } else {
                        String regionId = fragment.viewModel.exportConfig.regionId;
                        Place place = routePoint.getPlace();
                        MapRequest request = new MapRequest(regionId, "overview", null, null, null, null, null, null, null, place, null, null, 508);
                        MainActivity.switchToView(fragment.requireActivity(), request, null, false);
                    }
                }
                return unit;
            }
            case 3: {
                RouteDetailFragment fragment = tripStopOwner.fragment;
                // The place and departure time fill the second and fifth arguments here, while the
                // default branch moves them to the third and sixth.
                DirectionsArgs args = new DirectionsArgs(fragment.viewModel.exportConfig.regionId, routePoint.getPlace(), null, null, routePoint.getDepartureTime(), null);
                MainActivity.switchToView(fragment.requireActivity(), args, null, false);
                return unit;
            }
            default: {
                RouteDetailFragment fragment = tripStopOwner.fragment;
                DirectionsArgs args = new DirectionsArgs(fragment.viewModel.exportConfig.regionId, null, routePoint.getPlace(), null, null, routePoint.getDepartureTime());
                MainActivity.switchToView(fragment.requireActivity(), args, null, false);
                return unit;
            }
        }
    }
}
