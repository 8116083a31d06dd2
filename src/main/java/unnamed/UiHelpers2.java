/*
 * Builds map info-window views for stations, stops, realtime vehicles and free mobility vehicles.
 * The card builders inflate one shared card layout and fill its headline, description and route
 * rows. Empty description or route rows are set to GONE, so the same layout fits every case. Route
 * names become styled text by placing a RouteSpan over each name in a SpannableStringBuilder, with
 * a space after each. The inflate methods delegate to the create methods, and the two composable
 * methods forward to a flow row and a route badge row; no method keeps state between calls.
 */
package unnamed;

import java.lang.Object;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.unit.Density;


import transit.model.StationOrStop;
import transit.model.RouteBadge;
import android.text.style.ImageSpan;



import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;


import transit.impl.vegas.model.NativeStation;
import transit.model.Location;
import transit.model.Stop;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import kotlin.math.MathKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.saveable.SaveableStateHolderKt;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static helpers; being abstract, it cannot be instantiated.
 */
public abstract class UiHelpers2 {

    /**
     * Builds a station card; info must be a NativeStation, because the cast below throws
     * ClassCastException for any other StationOrStop.
     */
    public static View createNativeStationView(Context context, ViewGroup group, StationOrStop info) {
        // Calling getClass on a null reference throws NullPointerException, so these calls reject
        // null arguments before any inflation work.
        context.getClass();
        info.getClass();
        // Passing false as attachToRoot returns the card unattached while still letting group
        // supply layout params; the caller decides where it goes.
        View view = LayoutInflater.from(context).inflate(R.layout.info_window_station_card, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(R.id.headline_text);
        TextView descriptionView = (TextView) view.findViewById(R.id.station_card_description);
        TextView routesView = (TextView) view.findViewById(R.id.station_card_routes);
        NativeStation station = (NativeStation) info;
        List routes = station.routes;
        nameView.setText(station.name);
        String description = station.description;
        // A null or empty description hides the row with GONE (8) so it takes no space; 0 is
        // VISIBLE.
        if (description != null && description.length() != 0) {
            descriptionView.setText(description);
            descriptionView.setVisibility(0);
        } else {
            descriptionView.setVisibility(8);
        }
        if (!((Collection) routes).isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            for (RouteBadge route : (List<RouteBadge>) routes) {
                builder.append(route.getName());
                // The span covers only the name just appended. For routes 10 and 22, the first
                // span is [0,2); the space makes the length 3, so the second span is [3,5). Flag
                // 33 is SPAN_EXCLUSIVE_INCLUSIVE.
                builder.setSpan(new RouteSpan(Objects.requireNonNull(routesView.getContext()), route),
                        builder.length() - route.getName().length(), builder.length(), 33);
                builder.append(" ");
            }
            routesView.setText(builder);
            routesView.setVisibility(0);
            return view;
        }
        // The text is cleared as well as hidden, so the row holds no route text when the station
        // has no routes.
        routesView.setText("");
        routesView.setVisibility(8);
        return view;
    }

    /**
     * Builds a stop card; unlike the station card, it takes the description from the caller.
     */
    public static View createStopView(Context context, ViewGroup group, Stop stop, String description) {
        context.getClass();
        View view = LayoutInflater.from(context).inflate(R.layout.info_window_station_card, group, false);
        TextView nameView = (TextView) view.findViewById(R.id.headline_text);
        TextView descriptionView = (TextView) view.findViewById(R.id.station_card_description);
        TextView routesView = (TextView) view.findViewById(R.id.station_card_routes);
        nameView.getContext();
        Object formats = Formats.instance;
        SpannableStringBuilder builder = new SpannableStringBuilder(stop.getName());
        // Accessible stops get a wheelchair icon after the name. Two spaces are appended and the
        // ImageSpan covers only the last, leaving the first as a gap: for the name Main, the
        // length becomes 6 and the icon spans [5,6). requireNonNull throws if
        // Formats.wheelchairIcon is null.
        if (stop.isWheelchairAccessible()) {
            ImageSpan icon = new ImageSpan(Objects.requireNonNull(Formats.wheelchairIcon));
            builder.append("  ");
            builder.setSpan(icon, builder.length() - 1, builder.length(), 33);
        }
        nameView.setText(builder);
        // A null description falls back to the stop's combined description, while an empty string
        // passed in is kept and hides the row below.
        if (description == null) {
            description = stop.getCombinedDescription();
        }
        if (description.length() > 0) {
            descriptionView.setText(description);
            descriptionView.setVisibility(0);
        } else {
            descriptionView.setVisibility(8);
        }
        if (!((Collection) stop.getRoutes()).isEmpty()) {
            SpannableStringBuilder routesBuilder = new SpannableStringBuilder();
            // Reads the routes by index, using the same span arithmetic as the station card: each
            // name's span starts at the length minus that name's length.
            int size = ((Collection) stop.getRoutes()).size();
            for (int index = 0; index < size; index++) {
                routesBuilder.append(stop.getRoutes().get(index).getName());
                routesBuilder.setSpan(new RouteSpan(Objects.requireNonNull(routesView.getContext()), stop.getRoutes().get(index)),
                        routesBuilder.length() - stop.getRoutes().get(index).getName().length(), routesBuilder.length(), 33);
                routesBuilder.append(" ");
            }
            routesView.setText(routesBuilder);
            routesView.setVisibility(0);
            return view;
        }
        routesView.setText("");
        routesView.setVisibility(8);
        return view;
    }

    /**
     * Public entry for stop cards; returns exactly what createStopView builds.
     */
    public static View inflateStopView(Context context, ViewGroup group, Stop stop, String description) {
        return createStopView(context, group, stop, description);
    }

    /**
     * Public entry for station cards, with the same NativeStation requirement as
     * createNativeStationView.
     */
    public static View inflateStationView(Context context, ViewGroup group, StationOrStop info) {
        return createNativeStationView(context, group, info);
    }

    /**
     * The info window of a realtime vehicle on the maps (MapFragment3's Google map, the vehicle
     * layer of MapFragment2's map), in the row of the stop and station windows: the vehicle's
     * route (or its own label) as the title, its licence plate and model below, and its route's
     * badge.
     */
    public static View inflateDepartureView(Context context, ViewGroup group, transit.model.Vehicle vehicle) {
        View view = LayoutInflater.from(context).inflate(R.layout.info_window_station_card, group, false);
        TextView nameView = (TextView) view.findViewById(R.id.headline_text);
        TextView descriptionView = (TextView) view.findViewById(R.id.station_card_description);
        TextView routesView = (TextView) view.findViewById(R.id.station_card_routes);
        transit.model.Route route = vehicle.getRoute();
        // The title prefers the route's description and falls back to the vehicle's label when the
        // vehicle has no route.
        nameView.setText(route != null ? route.getDescription() : vehicle.getLabel());
        StringBuilder description = new StringBuilder();
        if (vehicle.getFormattedLicensePlate() != null) {
            description.append(vehicle.getFormattedLicensePlate());
        }
        if (vehicle.getModel() != null) {
            // The separator goes only between two present parts: plate AB 123 and model Citaro
            // give AB 123 · Citaro, and either one alone has no dot.
            if (description.length() > 0) {
                description.append(" · ");
            }
            description.append(vehicle.getModel());
        }
        descriptionView.setText(description);
        // The row is hidden when neither the plate nor the model is present.
        descriptionView.setVisibility(description.length() > 0 ? View.VISIBLE : View.GONE);
        if (route != null) {
            SpannableStringBuilder badge = new SpannableStringBuilder(route.getName());
            // One badge span covers the whole route name, from 0 to its length.
            badge.setSpan(new RouteSpan(Objects.requireNonNull(routesView.getContext()), route), 0, badge.length(), 33);
            routesView.setText(badge);
            routesView.setVisibility(View.VISIBLE);
        } else {
            routesView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * A free mobility vehicle's map info window (ListCallback's default): the same content as the
     * vehicle popup of MobilityLayerController (MultiActionLambda kind 29), inflated in group.
     */
    public static View inflateStopArrivalView(Context context, ViewGroup group, MobilityFreeVehicle vehicle) {
        // The lambda is invoked with group as its only argument, and its result is cast to View,
        // so a non-View result would throw ClassCastException.
        return (View) new MultiActionLambda(vehicle, (byte) 29).invoke(group);
    }
    /**
     * ComposeScreens' name for flowRow: the served FlowRow, whose arguments and masks R8's copy (flowRow and
     * flowRowLayout, now in UiHelpers2Unreached) kept in the same places.
     */
    public static final void chipFlow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical alignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        // Every argument passes through unchanged and in order, including the changed and defaults
        // masks, so callers must supply the masks that FlowRow expects.
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /**
     * The badges of the routes that stop at the stop (the stop list summary's single stop), in the given style and
     * layout (RouteBadgeRow).
     */
    public static final void routeBadges(Modifier modifier, float style, Stop stop, float layout, Composer composer, int changed) {
        // Forwards modifier, style, stop and layout to RouteBadgeRow in the same order.
        RouteBadgesKt.RouteBadgeRow(modifier, style, stop, layout, composer, 0);
    }
}
