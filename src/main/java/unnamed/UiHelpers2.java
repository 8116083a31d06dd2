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

    public static final ComposableLambdaImpl localKeyC = new ComposableLambdaImpl(592649797, false, new ValueFactoryB((byte) 20));

    public static final ComposableLambdaImpl localKeyD = new ComposableLambdaImpl(-347807584, false, new ValueFactoryB((byte) 21));

    public static final ComposableLambdaImpl localKeyE = new ComposableLambdaImpl(1737396793, false, new ValueFactoryB((byte) 22));

    public static final ComposableLambdaImpl localKeyF = new ComposableLambdaImpl(1598611386, false, new ValueFactoryB((byte) 23));

    public static final ComposableLambdaImpl localKeyH = new ComposableLambdaImpl(-1180307600, false, new ValueFactoryB((byte) 24));

    public static final ComposableLambdaImpl localKeyI = new ComposableLambdaImpl(-1409097551, false, new ValueFactoryB((byte) 25));

    public static final ComposableLambdaImpl localKeyJ = new ComposableLambdaImpl(-1129622607, false, new ValueFactoryB((byte) 26));

    public static final ComposableLambdaImpl localKeyK = new ComposableLambdaImpl(-1358412558, false, new ValueFactoryB((byte) 27));

    public static final ComposableLambdaImpl localKeyL = new ComposableLambdaImpl(-1078937614, false, new ValueFactoryB((byte) 28));

    public static final ComposableLambdaImpl localKeyM = new ComposableLambdaImpl(-1307727565, false, new ValueFactoryB((byte) 29));

    public static final ComposableLambdaImpl localKeyO = new ComposableLambdaImpl(-1028252621, false, new ValueFactoryD((byte) 0));

    public static final ComposableLambdaImpl localKeyP = new ComposableLambdaImpl(-1257042572, false, new ValueFactoryD((byte) 1));

    public static final ComposableLambdaImpl localKeyR = new ComposableLambdaImpl(-977567628, false, new ValueFactoryD((byte) 2));

    public static final ComposableLambdaImpl localKeyS = new ComposableLambdaImpl(-1206357579, false, new ValueFactoryD((byte) 3));

    /**
     * Splits on ";" keeping trailing empty pieces, because the limit is -1, and turns empty pieces
     * into null. For example, "a;;b;" gives [a, null, b, null], "" gives [null] and null gives
     * null.
     */
    public static ArrayList splitSemicolonList(String str) {
        if (str == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str2 : str.split(";", -1)) {
            if (str2 != null) {
                if (str2.isEmpty()) {
                    arrayList.add(null);
                } else {
                    arrayList.add(str2);
                }
            }
        }
        return arrayList;
    }

    public static final CancellationException cancellationException(String message, Throwable cause) {
        CancellationException exception = new CancellationException(message);
        exception.initCause(cause);
        return exception;
    }

    public static final void compassArrow(Modifier modifier, Location location, Location target, DeviceHeading heading,
            Composer composer, int changed) {
        // Each parameter has a 3-bit slot in changed and dirty. Where the caller has not settled a
        // slot, the composer compares the value itself.
        composer.startRestartGroup(-1404864201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(location) : composer.changedInstance(location)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= ((changed & 0x200) == 0 ? composer.changed(target) : composer.changedInstance(target)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(heading) ? 2048 : 1024;
        }
        // dirty & 0x493 equals 0x492 only when all four parameters are reported unchanged and no
        // recompose is forced. Only then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            PathBuilder path = Paths.newPath();
            LocalKey densityKey = Locals.density;
            Density density = (Density) composer.consume(densityKey);
            float width = density.toPx(16.0F);
            float height = density.toPx(16.0F);
            double w = width;
            // The arrow is drawn in a 16 dp box centred on the origin, with points in 36ths of its
            // size: (-11, 15), (0, -15), (12, 15) and (0, 9). At 32 px the left point is about
            // (-9.78, 13.33).
            float left = (float) (-11.0 * w / 36.0);
            double h = height;
            float bottom = (float) (15.0 * h / 36.0);
            path.moveTo(left, bottom);
            float center = (float) (0.0 * w / 36.0);
            path.lineTo(center, (float) (-15.0 * h / 36.0));
            path.lineTo((float) (12.0 * w / 36.0), bottom);
            path.lineTo(center, (float) (h * 9.0 / 36.0));
            path.lineTo(left, bottom);
            ColorValue[] colors = new ColorValue[2];
            long startColor = Colors.gradientStart;
            colors[0] = new ColorValue(startColor);
            long endColor = Colors.gradientEnd;
            colors[1] = new ColorValue(endColor);
            List colorList = Lists.listOf(colors);
            // Offsets pack x bits high and y bits low, so the gradient runs vertically from 0 to
            // 16 dp.
            long startOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            float gradientHeight = ((Density) composer.consume(densityKey)).toPx(16.0F);
            long endOffset = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(gradientHeight) & 0xffffffffL;
            LinearGradientBrush brush = new LinearGradientBrush(colorList, null, startOffset, endOffset, 0);
            int shifted = dirty >> 3;
            int effectChanged = shifted & 0xe | 0xc00 | shifted & 0x70 | shifted & 0x380;
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The bearing state is seeded once from relativeBearing. Later changes go through
            // bearingState, so a new location does not reset it here.
            if (remembered == empty) {
                double bearing = relativeBearing(location, target, heading);
                DoubleStateHolder holder = new DoubleStateHolder(bearing);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            DoubleStateHolder bearingState = (DoubleStateHolder) remembered;
            HeadingUpdater updater = new HeadingUpdater(location, target, heading, bearingState, (byte) 0);
            HeadingListener listener = new HeadingListener(location, target, heading, bearingState);
            boolean effectInvalid = ((effectChanged & 0xe ^ 6) > 4 && composer.changedInstance(location) || (effectChanged & 6) == 4) | composer.changed(updater)
                    | ((effectChanged & 0x70 ^ 0x30) > 32 && composer.changedInstance(target) || (effectChanged & 0x30) == 32)
                    | ((effectChanged & 0x380 ^ 0x180) > 256 && composer.changedInstance(heading) || (effectChanged & 0x180) == 256) | composer.changed(listener);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt when location, target, heading or either callback
            // changes. The disposable effect itself restarts only when location or target changes.
            if (effectInvalid || effect == empty) {
                HeadingEffect headingEffect = new HeadingEffect(location, updater, target, heading, listener, bearingState, (byte) 2);
                composer.updateRememberedValue(headingEffect);
                effect = headingEffect;
            }
            EffectsKt.DisposableEffect(location, target, (Function1) effect, composer, 0);
            double currentBearing = ((DoubleRecord) Snapshots.currentRecord(bearingState.firstRecord, bearingState)).value;
            Modifier sized = modifier.then(ModifierWrappers.height(ModifierWrappers.width(Modifier.Companion, 16.0F),
                    16.0F));
            boolean drawInvalid = composer.changedDouble(currentBearing) | composer.changedInstance(path) | composer.changed(brush);
            Object painter = composer.rememberedValue();
            // A new painter is made whenever the bearing read from the snapshot changes, which is
            // what redraws the arrow.
            if (drawInvalid || painter == empty) {
                painter = new ArrowPainter(currentBearing, path, brush);
                composer.updateRememberedValue(painter);
            }
            DrawCanvas.canvas(sized, (Function1) painter, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CompassRestarter(modifier, location, target, heading, changed, (byte) 4));
        }
    }

    /**
     * An empty list ends the group at once and returns, so no content, animation or effect is set
     * up.
     */
    public static final void animatedEntries(Modifier modifier, List list, Composer composer, int changed) {
        composer.startRestartGroup(1738972988);
        int dirty = changed | 6 | (composer.changed(list) ? 32 : 16);
        int unchanged = 0;
        Modifier resultModifier;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (list.isEmpty()) {
                ScopeUpdateScope emptyScope = composer.endRestartGroup();
                if (emptyScope != null) {
                    emptyScope.updateScope(new ListContentLambda(list, changed, (byte) 0));
                    return;
                }
                return;
            }
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new VisibilityState(0);
                composer.updateRememberedValue(remembered);
            }
            VisibilityState visibility = (VisibilityState) remembered;
            // Entries fade in or out over a 750 ms tween, controlled by the remembered visibility
            // state.
            Helpers.animatedVisibility(visibility.isVisible(), null, AnimationSpecs.tween(750, 0, null, 6), null,
                    UtilityHelpers.rememberComposableLambda(1412920310, new ListContent(list), composer), composer, 24960);
            int listChanged = (dirty & 0x70) == 32 ? 1 : unchanged;
            Object effect = composer.rememberedValue();
            // The launched effect object is rebuilt only when the list changed.
            if (listChanged != 0 || effect == empty) {
                effect = new ListEffect(list, visibility, null, (byte) 21);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(list, (Function2) effect, composer, 0);
            resultModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListRestarter(resultModifier, list, changed, (byte) 12));
        }
    }

    public static View createRentalStationView(Context context, ViewGroup group, RentalStation station) {
        station.getClass();
        Integer availableCount = station.availableCount;
        Integer capacity = station.capacity;
        View view = LayoutInflater.from(context).inflate(2131428013, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(2131232122);
        TextView descriptionView = (TextView) view.findViewById(2131231815);
        TextView statusView = (TextView) view.findViewById(2131230894);
        nameView.setText(station.getName());
        if (station.getDescription().length() > 0) {
            descriptionView.setText(station.getDescription());
            descriptionView.setVisibility(0);
        } else {
            descriptionView.getClass();
            descriptionView.setVisibility(8);
        }
        // Status text in order of precedence: unavailable, unknown (no status shown), count only
        // (capacity alone), capacity below 999 (available out of capacity), otherwise available
        // only. A null capacity takes the last form.
        boolean unavailable = station.isUnavailable();
        Integer color = null;
        String string;
        if (unavailable) {
            string = statusView.getContext().getString(2131820640);
        } else if (station.isUnknown()) {
            string = null;
        } else if (station.isCountOnly()) {
            string = statusView.getContext().getResources().getString(2131820639, capacity);
        } else if (capacity != null && capacity.intValue() < 999) {
            string = statusView.getContext().getResources().getString(2131820642, availableCount, capacity);
        } else {
            string = statusView.getContext().getResources().getString(2131820644, availableCount);
        }
        // Unknown and count-only stations get no colour and so no bullet. Low stations share the
        // colour attribute used for unavailable ones.
        if (station.isUnavailable()) {
            color = Themes.resolveColor(statusView.getContext(), 2130904291);
        } else if (!station.isUnknown() && !station.isCountOnly()) {
            if (station.isLow()) {
                color = Themes.resolveColor(statusView.getContext(), 2130904291);
            } else {
                color = Themes.resolveColor(statusView.getContext(), 2130904300);
            }
        }
        if (string != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            if (color != null) {
                ForegroundColorSpan span = new ForegroundColorSpan(color.intValue());
                int length = builder.length();
                builder.append("\u25cf ");
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, which colours only the bullet and its
                // space.
                builder.setSpan(span, length, builder.length(), 17);
            }
            builder.append(string);
            statusView.setText(new SpannedString(builder));
            statusView.setVisibility(0);
            return view;
        }
        statusView.getClass();
        statusView.setVisibility(8);
        return view;
    }

    public static View createParkingView(Context context, ViewGroup group, ParkingFacility facility) {
        facility.getClass();
        Double price = facility.price;
        Boolean full = facility.isFull;
        Boolean closed = facility.isClosed;
        Double occupancy = facility.occupancy;
        LayoutInflater inflater = LayoutInflater.from(context);
        int visible = 0;
        View view = inflater.inflate(2131428014, group, false);
        view.getClass();
        TextView nameView = (TextView) view.findViewById(2131232122);
        TextView descriptionView = (TextView) view.findViewById(2131231815);
        TextView statusView = (TextView) view.findViewById(2131230894);
        TextView detailView = (TextView) view.findViewById(2131231075);
        View separator = view.findViewById(2131230916);
        nameView.setText(facility.getName());
        if (facility.getDescription().length() > 0) {
            descriptionView.setText(facility.getDescription());
            descriptionView.setVisibility(0);
        } else {
            descriptionView.getClass();
            descriptionView.setVisibility(8);
        }
        Boolean yes = Boolean.TRUE;
        String string;
        // Closed takes precedence over full, and closed and full share one colour attribute. A
        // null flag counts as false.
        if (UtilityHelpers.safeEquals(closed, yes)) {
            string = statusView.getContext().getResources().getString(2131820694);
        } else if (UtilityHelpers.safeEquals(full, yes)) {
            string = statusView.getContext().getResources().getString(2131820693);
        } else {
            string = statusView.getContext().getResources().getString(2131820692);
        }
        string.getClass();
        int color = UtilityHelpers.safeEquals(closed, yes) ? Themes.resolveColor(statusView.getContext(), 2130904291)
                : UtilityHelpers.safeEquals(full, yes) ? Themes.resolveColor(statusView.getContext(), 2130904291)
                        : Themes.resolveColor(statusView.getContext(), 2130904300);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        int length = builder.length();
        builder.append("\u25cf ");
        builder.setSpan(span, length, builder.length(), 17);
        builder.append(string);
        statusView.setText(new SpannedString(builder));
        // A price is shown in preference to occupancy. Occupancy is a fraction, so the icon
        // thresholds 0.34 and 0.67 apply before it is scaled by 100 for the percent text.
        if (price != null) {
            detailView.setCompoundDrawablesWithIntrinsicBounds(2131165905, 0, 0, 0);
            detailView.setCompoundDrawablePadding(0);
            detailView.setText(Formats.formatValue(price.doubleValue()));
            detailView.setVisibility(0);
        } else if (occupancy != null) {
            detailView.setCompoundDrawablesWithIntrinsicBounds(occupancy.doubleValue() >= 0.67 ? 2131165541
                    : occupancy.doubleValue() >= 0.34 ? 2131165543 : 2131165542, 0, 0, 0);
            // Padding is twice the rounded density in pixels. For example, density 2.625 gives 6
            // px.
            detailView.setCompoundDrawablePadding(MathKt.roundToInt(detailView.getResources().getDisplayMetrics().density) * 2);
            detailView.setText(MathKt.roundToInt(occupancy.doubleValue() * 100.0) + "%");
            detailView.setVisibility(0);
        } else {
            detailView.getClass();
            detailView.setVisibility(8);
        }
        separator.getClass();
        // The separator shows only when both status and detail are visible. Visibility 0 is
        // VISIBLE and 8 is GONE.
        separator.setVisibility(statusView.getVisibility() != 0 || detailView.getVisibility() != 0 ? 8 : visible);
        return view;
    }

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

    /**
     * Returns NaN unless both locations are present and valid. A missing or NaN heading counts as
     * 0.
     */
    public static final double relativeBearing(Location location, Location target, DeviceHeading heading) {
        if (location != null && LocationChecks.isValid(location) && target != null && LocationChecks.isValid(target)) {
            double deltaLongitude = target.getLongitude() - location.getLongitude();
            double sin = Math.sin(deltaLongitude);
            double y = Math.cos(target.getLatitude()) * sin;
            double cos = Math.cos(location.getLatitude());
            double x1 = Math.sin(target.getLatitude()) * cos;
            double sin1 = Math.sin(location.getLatitude());
            double x2 = Math.cos(target.getLatitude()) * sin1;
            double bearing = (Math.atan2(y, x1 - Math.cos(deltaLongitude) * x2) * 180.0 / 3.141592653589793 + 360.0) % 360.0;
            float floatValue;
            if (heading != null) {
                float degrees = heading.degrees;
                Float value = degrees;
                if (Float.isNaN(degrees)) {
                    value = null;
                }
                if (value != null) {
                    floatValue = value;
                } else {
                    floatValue = 0.0F;
                }
            } else {
                floatValue = 0.0F;
            }
            // ((x % 360) + 360) % 360 folds a negative sum into the range 0 to 360 before it is
            // halved for roundDouble and doubled back.
            return 2.0 * MathKt.roundToInt(((bearing + floatValue) % 360.0 + 360.0) % 360.0 / 2.0);
        }
        return Double.NaN;
    }

    public static CancellationException cancellationWithCause(String message, Throwable cause) {
        return cancellationException(message, cause);
    }

    public static View inflateStopView(Context context, ViewGroup group, Stop stop, String description) {
        return createStopView(context, group, stop, description);
    }

    public static View inflateStationView(Context context, ViewGroup group, StationOrStop info) {
        return createNativeStationView(context, group, info);
    }

    /**
     * ComposeScreens' name for flowRow: the served FlowRow, whose arguments and masks R8's copy (flowRow and
     * flowRowLayout, now in UiHelpers2Unreached) kept in the same places.
     */
    public static final void chipFlow(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical,
            Alignment.Vertical alignment, int maxItemsInEachRow, int maxLines, Function3 content, Composer composer,
            int changed, int defaults) {
        FlowLayoutKt.FlowRow(modifier, horizontal, vertical, alignment, maxItemsInEachRow, maxLines, content, composer,
                changed, defaults);
    }

    /** GlanceWidgetUtils' name for rememberState: the served rememberSaveableStateHolder (R8's copy is in UiHelpers2Unreached). */
    public static final SaveableStateHolder rememberStateHolder(Composer composer) {
        return SaveableStateHolderKt.rememberSaveableStateHolder(composer, 0);
    }

    /** ContentLambda5's name for animatedEntries. */
    public static final void c(Modifier modifier, List list, Composer composer, int changed) {
        animatedEntries(modifier, list, composer, changed);
    }
}
