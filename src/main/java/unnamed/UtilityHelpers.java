/*
 * Static helpers for a Compose-based transit map screen: remembering composable lambdas across
 * recompositions, turning map bounds into a center with padded radii, null-safe equality and a
 * lateinit-style error, and building a shareable plain-text trip summary from a PathInfo.
 * drawDistanceLabel hands its two locations to rememberRouteLabel. That method seeds a
 * MutableState from distanceIfWithin on first composition and returns the state's current value,
 * and the label is drawn only when that value is non-empty. The alias methods near the end forward
 * to the main helpers unchanged. The class holds no fields, so any Compose state lives in the
 * composer's slots.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.UninitializedPropertyAccessException;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.ui.node.LayoutNode;

import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import org.maplibre.android.geometry.LatLngBounds;

import transit.model.Location;
import transit.model.PathInfo;
import transit.model.PathSegment;
import transit.model.Place;

public abstract class UtilityHelpers {

    /**
     * On the first composition the slot is empty, so a new ComposableLambdaImpl with key i and
     * tracking on is stored. Later compositions get the same instance back, so callers keep a
     * stable lambda identity while the block inside it can change.
     */
    public static final ComposableLambdaImpl rememberStateHolder(int i, Object block, Composer composer) {
        Object L = composer.rememberedValue();
        if (L == Composer.Companion.getEmpty()) {
            L = new ComposableLambdaImpl(i, true, block);
            composer.updateRememberedValue(L);
        }
        ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) L;
        // A different block replaces the held one and invalidates the scopes that read it (ComposableLambdaImpl.update;
        // R8 had inlined it: UtilityHelpersUnreached.updateInlined).
        composableLambda.update(block);
        return composableLambda;
    }

    /**
     * The center is the midpoint of the two corners. Half of each side's span, multiplied by scale
     * and floored at minSpan, becomes the radius. Example: latitudes 6 and 10 with scale 1.5 give
     * center 8 and radius 4 / 2 * 1.5 = 3; if minSpan were 5, the radius would be 5.
     */
    public static ViewBox boundsToCenterRadius(LatLngBounds latLngBounds, double scale, double minSpan) {
        // getClass() throws NullPointerException for null bounds before any corner is read.
        latLngBounds.getClass();
        double latitude = latLngBounds.getNorthEast().getLatitude();
        double centerLatitude = (latLngBounds.getSouthWest().getLatitude() + latitude) / 2.0;
        double longitude = latLngBounds.getNorthEast().getLongitude();
        double centerLongitude = (latLngBounds.getSouthWest().getLongitude() + longitude) / 2.0;
        // Math.abs keeps the radius non-negative whichever corner holds the larger value.
        double latitudeSpan = Math.abs(latLngBounds.getNorthEast().getLatitude() - latLngBounds.getSouthWest().getLatitude()) / 2.0 * scale;
        double latitudeRadius = latitudeSpan < minSpan ? minSpan : latitudeSpan;
        double longitudeSpan = Math.abs(latLngBounds.getNorthEast().getLongitude() - latLngBounds.getSouthWest().getLongitude()) / 2.0 * scale;
        double longitudeRadius = longitudeSpan < minSpan ? minSpan : longitudeSpan;
        return new ViewBox(centerLatitude, centerLongitude, latitudeRadius, longitudeRadius);
    }

    /**
     * Drops every frame up to and including the last one whose class name equals str, so the trace
     * starts at the next frame. With frames [helper, helper, Caller.run, Main.main] and str naming
     * the helper class, the result is [Caller.run, Main.main]. If no frame matches, i stays -1 and
     * the whole trace is kept.
     */
    public static void trimStackTrace(RuntimeException runtimeException, String str) {
        StackTraceElement[] stackTrace = runtimeException.getStackTrace();
        int length = stackTrace.length;
        int i = -1;
        // The loop does not stop at the first match, so a deeper frame of the same class also cuts
        // away every frame above it.
        for (int index = 0; index < length; index++) {
            if (str.equals(stackTrace[index].getClassName())) {
                i = index;
            }
        }
        runtimeException.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static void throwLateinitError(String str) {
        // Builds the Kotlin-style message, trims the frames of this class so the reported location
        // is the caller, then throws. throwUninitialized goes through the same path, and its frame
        // is trimmed too because it belongs to this class.
        UninitializedPropertyAccessException uninitializedPropertyAccessException = new UninitializedPropertyAccessException("lateinit property " + str + " has not been initialized");
        trimStackTrace(uninitializedPropertyAccessException, UtilityHelpers.class.getName());
        throw uninitializedPropertyAccessException;
    }
    /**
     * Null equals only null. Otherwise o's own equals method decides, including when o1 is null.
     */
    public static boolean safeEquals(Object o, Object o1) {
        if (o == null) {
            return o1 == null;
        }
        return o.equals(o1);
    }

    /**
     * Lines are joined with "\n", and a blank line separates the header from the route. The text
     * opens with the title, the distance and the total duration, then gives the departure time
     * from place, one block per segment, and the arrival time at place2. annotations may be null,
     * which drops every direction and tip line.
     */
    public static final String buildTripSummary(PathInfo pathInfo, Context context, Place place, Place place2, TripAnnotations annotations) {
        final StringBuilder sb = new StringBuilder();
        sb.append(context.getString(R.string.share_trip_title_format, place.getName(), place2.getName()));
        sb.append("\n");
        sb.append(context.getString(R.string.trip_summary_fare_duration_format, DateFormatter.formatDistance(pathInfo.getDistance()), DateFormatter.formatDuration(pathInfo.getEndTime() - pathInfo.getStartTime())));
        sb.append("\n\n");
        sb.append(context.getString(R.string.trip_summary_departure_format, place.getName(), DateFormatter.formatTime(new Date(pathInfo.getStartTime()))));
        sb.append("\n");
        // Each segment falls into one of three cases: a transit leg, another leg with more than
        // one step, or a leg with at most one step, which is shown only as a stay.
        Iterator it = pathInfo.getSegments().iterator();
        while (it.hasNext()) {
            PathSegment leg = (PathSegment) it.next();
            if (leg instanceof PathSegment.Transit) {
                PathSegment.Transit transitLeg = (PathSegment.Transit) leg;
                Object obj;
                TripNote tripNote;
                // Takes the first note that is a TransitNote for an equal leg. With no annotations
                // or no match the note is null, and the leg prints without a direction or a tip.
                if (annotations != null) {
                    Iterator it2 = annotations.notes.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            obj = it2.next();
                            TripNote candidate = (TripNote) obj;
                            if ((candidate instanceof TransitNote) && ((TransitNote) candidate).leg.equals(leg)) {
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    tripNote = (TripNote) obj;
                } else {
                    tripNote = null;
                }
                TransitNote transitNote;
                if (tripNote instanceof TransitNote) {
                    transitNote = (TransitNote) tripNote;
                } else {
                    transitNote = null;
                }
                String str = null;
                if (transitNote != null) {
                    str = transitNote.direction;
                }
                String a;
                // A direction turns the heading into the route name, then " ▶ ", then the
                // direction; without a direction only the route name is shown.
                if (str == null) {
                    a = transitLeg.getRouteLine().getName();
                } else {
                    a = StringJoin.join3(transitLeg.getRouteLine().getName(), " ▶ ", transitNote.direction);
                }
                // The leg header carries the route text, the departure time, the number of steps
                // as a stop count, and the leg's duration taken from its start and end times.
                sb.append(context.getString(R.string.trip_leg_departure_format, a, DateFormatter.formatTime(new Date(leg.getStartTime())), Integer.valueOf(leg.getSteps().size()), DateFormatter.formatDuration(leg.getEndTime() - leg.getStartTime())));
                sb.append("\n");
                if (transitNote != null) {
                    TipInfo tip = transitNote.tip;
                    if (tip != null) {
                        // safeEquals lets a null kind count as not "transfer", which selects the
                        // other place format rather than failing.
                        boolean j = safeEquals(tip.kind, "transfer");
                        String str2 = tip.stopName;
                        String q;
                        if (j) {
                            q = context.getString(R.string.place_description_format_alt, str2);
                        } else {
                            q = context.getString(R.string.place_description_format, str2);
                        }
                        sb.append("💡 ");
                        sb.append(q);
                        sb.append("\n");
                    }
                }
                int size = leg.getSteps().size();
                // Step i is paired with place i, and each line shows that place's
                // arrival-to-departure range.
                for (int i = 0; i < size; i++) {
                    sb.append(context.getString(R.string.trip_stop_time_range_format, leg.getPlace(i).getName(), DateFormatter.formatTimeRange(new Date(leg.getSteps().get(i).getArrivalTime()), new Date(leg.getSteps().get(i).getDepartureTime()))));
                    sb.append("\n");
                }
                sb.append(context.getString(R.string.trip_leg_arrival_format, transitLeg.getRouteLine().getName(), DateFormatter.formatTime(new Date(leg.getEndTime()))));
                sb.append("\n");
            } else if (leg.getSteps().size() > 1) {
                StringBuilder sb2 = new StringBuilder();
                // The place comes from index 1. The time span runs from the first step's departure
                // to the last step's arrival, and the line shows the leg's distance and that
                // span's duration.
                sb2.append(context.getString(R.string.trip_first_stop_format, leg.getPlace(1).getName(), DateFormatter.formatTimeRange(new Date(leg.getFirstStep().getDepartureTime()), new Date(leg.getLastStep().getArrivalTime())), DateFormatter.formatDistance(leg.getDistance()), DateFormatter.formatDuration(leg.getLastStep().getArrivalTime() - leg.getFirstStep().getDepartureTime())));
                sb2.append("\n");
                // A stay of at least 30 seconds at the last stop is listed as waiting time
                if (leg.getLastStep().getDepartureTime() >= leg.getLastStep().getArrivalTime() + 30000) {
                    // Arrival at 12:00:00 and departure at 12:00:45 differ by 45000 ms, so that
                    // wait is listed; a 20-second stop is not.
                    sb2.append(context.getString(R.string.trip_last_stop_format, DateFormatter.formatTimeRange(new Date(leg.getLastStep().getArrivalTime()), new Date(leg.getLastStep().getDepartureTime())), DateFormatter.formatDuration(leg.getLastStep().getDepartureTime() - leg.getLastStep().getArrivalTime())));
                    sb2.append("\n");
                }
                sb.append(sb2);
            } else {
                // A leg with one step is printed as a stay from that step's arrival to its
                // departure, in the same format used for waits above.
                sb.append(context.getString(R.string.trip_last_stop_format, DateFormatter.formatTimeRange(new Date(leg.getFirstStep().getArrivalTime()), new Date(leg.getFirstStep().getDepartureTime())), DateFormatter.formatDuration(leg.getFirstStep().getDepartureTime() - leg.getFirstStep().getArrivalTime())));
                sb.append("\n");
            }
        }
        sb.append(context.getString(R.string.trip_summary_arrival_format, place2.getName(), DateFormatter.formatTime(new Date(pathInfo.getEndTime()))));
        sb.append("\n");
        return sb.toString();
    }

    /**
     * Returns -1, 0 or 1 by direct comparison, with no subtraction that could overflow for values
     * far apart.
     */
    public static int compareInts(int i, int i1) {
        if (i < i1) {
            return -1;
        }
        if (i == i1) {
            return 0;
        }
        return 1;
    }

    /** The names other callers give rememberStateHolder (Compose's rememberComposableLambda with tracking on). */
    public static final ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberStateHolder(key, block, composer);
    }

    public static final ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return rememberStateHolder(key, block, composer);
    }

    /** The names other callers give safeEquals and throwLateinitError. */
    public static boolean areEqual(Object o, Object o1) {
        return safeEquals(o, o1);
    }

    public static void throwUninitialized(String str) {
        throwLateinitError(str);
    }

    /**
     * Bit 1 of defaults selects the default modifier. Bits 64 and 512 make the locations compare with i
     * instead of g. 3072 is always ORed in, so the callback slot never forces recomposition.
     */
    public static final void drawDistanceLabel(Modifier modifier4, Location location, Location location2, Function1 callback, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1356307330);
        int defaultModifier = defaults & 1;
        int i3;
        Modifier modifier42;
        // When the default bit is set, the modifier's change bits are forced to 6, so it counts as
        // settled and is not compared. Otherwise it is compared only if the caller left those bits
        // at 0.
        if (defaultModifier != 0) {
            i3 = changed | 6;
            modifier42 = modifier4;
        } else if ((changed & 6) == 0) {
            modifier42 = modifier4;
            i3 = (composer.changed(modifier4) ? 4 : 2) | changed;
        } else {
            modifier42 = modifier4;
            i3 = changed;
        }
        // Each parameter owns a 3-bit slot: the modifier in 6, location in 48 and location2 in
        // 384. An empty slot is filled by comparing the value, which writes the "changed" bit (4,
        // 32 or 256) or the "same" bit (2, 16 or 128).
        if ((changed & 48) == 0) {
            i3 |= ((changed & 64) == 0 ? composer.changed(location) : composer.changedInstance(location)) ? 32 : 16;
        }
        int i6 = ((changed & 384) == 0 ? i3 | (((changed & 512) == 0 ? composer.changed(location2) : composer.changedInstance(location2)) ? 256 : 128) : i3)
                | 3072;
        Function1 callback2;
        // 1171 masks the three "same" bits, the bit 1024 that 3072 always sets, and the force bit
        // 1. The value equals 1170 only when all three inputs were reported unchanged and nothing
        // forced a rerun; then the composer may skip the body.
        if (composer.shouldExecute((i6 & 1171) != 1170, i6 & 1)) {
            if (defaultModifier != 0) {
                modifier42 = Modifier.Companion;
            }
            Object L = composer.rememberedValue();
            if (L == Composer.Companion.getEmpty()) {
                L = new ComposeLambdaHolder((byte) 29);
                composer.updateRememberedValue(L);
            }
            callback2 = (Function1) L;
            // Shifting by 3 moves location's bits into 0xe, location2's into 0x70 and the
            // callback's into 0x380, the layout rememberRouteLabel reads; 1022 drops bit 0.
            // Passing defaults 0 makes callback2 the filter.
            String rememberRouteLabel = rememberRouteLabel(location, location2, callback2, composer, i6 >> 3 & 1022, 0);
            if (rememberRouteLabel != null && rememberRouteLabel.length() != 0) {
                // Two different group keys keep the shown and empty branches apart in the slot
                // table, so switching between them replaces the group instead of reusing its
                // slots.
                composer.startReplaceGroup(-1300352408);
                long fontSize = ThemeTokens.scaledTextSize(TextUnits.sp(14), composer);
                long lineHeight = ThemeTokens.scaledTextSize(TextUnits.sp(17), composer);
                // i6 << 3 & 112 moves the modifier's bits into the slot of text's second argument,
                // where the modifier is passed.
                TextViews.text(rememberRouteLabel, modifier42, ((AppColors) composer.consume(ThemeTokens.localColors)).bodyTextColor, fontSize, null, null, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer,
                        i6 << 3 & 112, 0, 130032);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1300138880);
                composer.endReplaceGroup();
            }
        } else {
            // When the body is skipped, the previous output stays, and the incoming callback is
            // kept for the restart scope.
            composer.skipToGroupEnd();
            callback2 = callback;
        }
        // A non-null scope gets a restart object holding the original changed and defaults values,
        // so a rerun resolves the defaults the same way.
        ScopeUpdateScope s = composer.endRestartGroup();
        if (s != null) {
            s.updateScope(new DistanceLabelRestart(modifier42, location, location2, callback2, changed, defaults, (byte) 1));
        }
    }

    /**
     * Bit 4 of defaults means no filter was passed, and a remembered default is used instead. The label
     * state is filled synchronously on first composition, so the first frame already shows a
     * value.
     */
    public static final String rememberRouteLabel(Location location, Location location2, Function1 callback, Composer composer, int i, int defaults) {
        // Read once because three slots below are compared against the same empty marker.
        Object emptyComposerState = Composer.Companion.getEmpty();
        if ((defaults & 4) != 0) {
            Object L = composer.rememberedValue();
            if (L == emptyComposerState) {
                L = new ComposeLambdaHolder((byte) 29);
                composer.updateRememberedValue(L);
            }
            callback = (Function1) L;
        }
        Function1 filter = callback;
        // The state is created only when its slot is empty, so distanceIfWithin runs here just
        // once. Later location changes reach the label only through code that writes this state.
        Object L2 = composer.rememberedValue();
        if (L2 == emptyComposerState) {
            L2 = ComposeRuntimeKt.newState(UtilityHelpers.distanceIfWithin(location, location2, filter));
            composer.updateRememberedValue(L2);
        }
        MutableState mutableState2 = (MutableState) L2;
        RouteLabelHolder onStart = new RouteLabelHolder(location, location2, filter, mutableState2, (byte) 1);
        // For location, (i & 0xe) ^ 6 exceeds 4 only when the slot is 0 or bit 8 is set, and only
        // then does changedInstance compare; otherwise the flag alone decides, and only the value
        // 4 counts as changed. Example: a slot value of 4 gives 2, so there is no comparison, and
        // (i & 6) == 4 is true. The parts are joined with | rather than ||, so
        // composer.changed(onStart) runs on every composition and the slot order stays fixed.
        boolean changed = ((i & 0xe ^ 6) > 4 && composer.changedInstance(location) || (i & 6) == 4) | composer.changed(onStart)
                | ((i & 0x70 ^ 0x30) > 32 && composer.changedInstance(location2) || (i & 0x30) == 32)
                | ((i & 0x380 ^ 0x180) > 256 && composer.changed(filter) || (i & 0x180) == 256);
        Object effect = composer.rememberedValue();
        // The effect object is rebuilt on first composition or when any input reports a change,
        // and it is stored back in the same slot.
        if (changed || effect == emptyComposerState) {
            EffectHolder holder = new EffectHolder(location, onStart, location2, filter, mutableState2, (byte) 3);
            composer.updateRememberedValue(holder);
            effect = holder;
        }
        // DisposableEffect is keyed only on the two locations, so its setup is disposed and run
        // again when either location differs.
        EffectsKt.DisposableEffect(location, location2, (Function1) effect, composer, 0);
        // Reading the state during composition subscribes this scope, so a later write to it
        // recomposes the caller with the new label.
        return (String) mutableState2.getValue();
    }

    /**
     * Both locations must be non-null and pass DistanceUtils.isValid before any distance is
     * computed. The callback then receives the distance as a Double and its result is cast to
     * Boolean. Example: a distance of 850.0 with a filter that accepts values under 1000 returns
     * the formatted distance; a filter that rejects it, or a missing location, gives null.
     */
    public static final String distanceIfWithin(Location location, Location location2, Function1 callback) {
        if (location != null && DistanceUtils.isValid(location) && location2 != null && DistanceUtils.isValid(location2)) {
            double x = DistanceUtils.distance(location, location2);
            if (((Boolean) callback.invoke(Double.valueOf(x))).booleanValue()) {
                return DateFormatter.formatDistance(x);
            }
        }
        return null;
    }
}
