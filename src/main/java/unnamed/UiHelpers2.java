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

public abstract class UiHelpers2 {

    public static View createNativeStationView(Context context, ViewGroup group, StationOrStop info) {
        context.getClass();
        info.getClass();
        View view = LayoutInflater.from(context).inflate(2131428015, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(2131231850);
        TextView descriptionView = (TextView) view.findViewById(2131231093);
        TextView routesView = (TextView) view.findViewById(2131231960);
        // info must be a NativeStation, otherwise the cast throws.
        NativeStation station = (NativeStation) info;
        List routes = station.routes;
        nameView.setText(station.name);
        String description = station.description;
        if (description != null && description.length() != 0) {
            descriptionView.setText(description);
            descriptionView.setVisibility(0);
        } else {
            descriptionView.setVisibility(8);
        }
        if (!((Collection) routes).isEmpty()) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Each route name gets its own span, flag 33 being SPAN_EXCLUSIVE_EXCLUSIVE. A space
            // follows every name, including the last.
            for (RouteBadge route : (List<RouteBadge>) routes) {
                builder.append(route.getName());
                builder.setSpan(new RouteSpan(Objects.requireNonNull(routesView.getContext()), route),
                        builder.length() - route.getName().length(), builder.length(), 33);
                builder.append(" ");
            }
            routesView.setText(builder);
            routesView.setVisibility(0);
            return view;
        }
        routesView.setText("");
        routesView.setVisibility(8);
        return view;
    }

    public static View createStopView(Context context, ViewGroup group, Stop stop, String description) {
        context.getClass();
        View view = LayoutInflater.from(context).inflate(2131428015, group, false);
        TextView nameView = (TextView) view.findViewById(2131231850);
        TextView descriptionView = (TextView) view.findViewById(2131231093);
        TextView routesView = (TextView) view.findViewById(2131231960);
        nameView.getContext();
        Object formats = Formats.instance;
        SpannableStringBuilder builder = new SpannableStringBuilder(stop.getName());
        if (stop.isWheelchairAccessible()) {
            ImageSpan icon = new ImageSpan(Objects.requireNonNull(Formats.wheelchairIcon));
            // Two spaces are appended and only the last one carries the icon, which leaves a gap
            // after the name.
            builder.append("  ");
            builder.setSpan(icon, builder.length() - 1, builder.length(), 33);
        }
        nameView.setText(builder);
        // A null description falls back to the stop's combined description.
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
            int size = ((Collection) stop.getRoutes()).size();
            for (int index = 0; index < size; index++) {
                routesBuilder.append(((RouteBadge) stop.getRoutes().get(index)).getName());
                routesBuilder.setSpan(new RouteSpan(Objects.requireNonNull(routesView.getContext()), (RouteBadge) stop.getRoutes().get(index)),
                        routesBuilder.length() - ((RouteBadge) stop.getRoutes().get(index)).getName().length(), routesBuilder.length(), 33);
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

    public static View createDepartureView(Context context, ViewGroup group, VehicleInfo vehicle) {
        context.getClass();
        Boolean accessible = vehicle.wheelchairAccessible;
        String destination = vehicle.destination;
        View view = LayoutInflater.from(context).inflate(2131428016, group, false);
        view.getClass();
        TextView titleView = (TextView) view.findViewById(2131232122);
        TextView labelView = (TextView) view.findViewById(2131231815);
        TextView noticeView = (TextView) view.findViewById(2131232144);
        TextView delayView = (TextView) view.findViewById(2131231089);
        TextView timeView = (TextView) view.findViewById(2131231756);
        TextView updatedView = (TextView) view.findViewById(2131232159);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Line line = vehicle.line;
        if (line != null) {
            RouteSpan span = new RouteSpan(Objects.requireNonNull(titleView.getContext()), line);
            int length = builder.length();
            builder.append(line.getName());
            builder.setSpan(span, length, builder.length(), 17);
        }
        if (destination != null && destination.length() != 0) {
            builder.append(" \u25b6 ");
            builder.append(destination);
        }
        // When there is neither a line nor a destination, the title falls back to a fixed string.
        if (line == null && (destination == null || destination.length() == 0)) {
            builder.append(titleView.getContext().getString(2131821038));
        }
        if (line != null) {
            builder.append(" ");
        }
        titleView.setText(new SpannedString(builder));
        SpannableStringBuilder labelBuilder = new SpannableStringBuilder();
        String label = vehicle.label;
        if (label != null) {
            labelBuilder.append(label);
        }
        if (UtilityHelpers.safeEquals(accessible, Boolean.TRUE)) {
            if (labelBuilder.length() > 0) {
                labelBuilder.append(" ");
            }
            ImageSpan icon = new ImageSpan(context, 2131165530);
            int length = labelBuilder.length();
            labelBuilder.append("*");
            labelBuilder.setSpan(icon, length, labelBuilder.length(), 17);
        } else if (UtilityHelpers.safeEquals(accessible, Boolean.FALSE) && Strings.startsWith(vehicle.source.id, "DKV", false)) {
            if (labelBuilder.length() > 0) {
                labelBuilder.append(" ");
            }
            ImageSpan icon = new ImageSpan(context, 2131165974);
            int length = labelBuilder.length();
            labelBuilder.append("*");
            labelBuilder.setSpan(icon, length, labelBuilder.length(), 17);
        }
        labelView.setText(new SpannedString(labelBuilder));
        // The notice appears only when a line is known, there is no trip id and the line id is
        // "MAV" or "VLN".
        if (line != null && vehicle.tripId == null) {
            String[] operators = {"MAV", "VLN"};
            LineId id = line.getId();
            if (ArrayUtils.contains(id != null ? id.value : null, operators)) {
                noticeView.setVisibility(0);
                noticeView.setText(delayView.getResources().getString(2131821039));
            } else {
                noticeView.setVisibility(8);
            }
        } else {
            noticeView.setVisibility(8);
        }
        Integer delay = vehicle.delaySeconds;
        // Delays under 35 s are hidden. Shown delays are rounded to minutes, so 35 s shows as 1
        // minute. A positive delay is late and a negative one early.
        if (delay != null && Math.abs(delay.intValue()) >= 35) {
            int minutes = MathKt.roundToInt(Math.abs(delay.intValue()) / 60.0F);
            if (delay.intValue() > 0) {
                delayView.setText(delayView.getResources().getQuantityString(2131689505, minutes, Integer.valueOf(minutes)));
                delayView.setTextColor(delayView.getContext().getColor(2131035200));
            } else {
                delayView.setText(delayView.getResources().getQuantityString(2131689504, minutes, Integer.valueOf(minutes)));
                delayView.setTextColor(delayView.getContext().getColor(2131034281));
            }
            delayView.setVisibility(0);
        } else {
            delayView.setVisibility(8);
        }
        timeView.setText(vehicle.formattedTime());
        // Age is measured against the clock adjusted by clockOffset and rounded up to whole
        // seconds.
        int seconds = (int) Math.ceil((System.currentTimeMillis() + AnimationSpecs.clockOffset - vehicle.updatedAtSeconds * 1000L) / 1000.0);
        String quantityString;
        // Below 90 s the age is shown in seconds, below 3600 s in whole minutes, and beyond that
        // in whole hours. For example, 150 s shows 2 minutes and 7199 s shows 1 hour.
        if (seconds < 90) {
            quantityString = updatedView.getContext().getResources().getQuantityString(2131689515, seconds, Integer.valueOf(seconds));
        } else if (seconds < 3600) {
            Resources resources = updatedView.getContext().getResources();
            Object[] args = new Object[1];
            int minutes = seconds / 60;
            args[0] = minutes;
            quantityString = resources.getQuantityString(2131689513, minutes, args);
        } else {
            Resources resources = updatedView.getContext().getResources();
            Object[] args = new Object[1];
            int hours = seconds / 3600;
            args[0] = hours;
            quantityString = resources.getQuantityString(2131689511, hours, args);
        }
        updatedView.setText(quantityString);
        return view;
    }

    public static View inflateStopView(Context context, ViewGroup group, Stop stop, String description) {
        return createStopView(context, group, stop, description);
    }

    public static View inflateStationView(Context context, ViewGroup group, StationOrStop info) {
        return createNativeStationView(context, group, info);
    }

}
