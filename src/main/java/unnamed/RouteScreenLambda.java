/*
 * Captures every argument of one route map screen. When invoked as a two-argument composable
 * function, it forwards them with the composer to MapContent.render and returns the shared unit
 * value. The constructor stores most values unchanged but narrows the elevation and the flag.
 * invoke turns the padding, elevation and flag back into the int arguments render takes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.time.Instant;
import java.util.List;

import transit.model.Place;

public final class RouteScreenLambda implements Function2 {
    public final MapTheme options;
    public final MapState timeline;
    public final Place origin;
    public final Place destination;
    public final List steps;
    public final RouteContext context;
    public final Instant departure;
    public final Modifier config;
    public final int padding;
    public final boolean expanded;
    public final Function0 colorsLeft;
    public final Function0 colorsRight;
    public final Function0 colorsCenter;
    public final Function1 shapeStart;
    public final Function0 colorsTop;
    public final Function0 colorsBottom;
    public final short elevation;
    public final Function1 shapeEnd;

    public RouteScreenLambda(Modifier config, Place origin, Place destination, Instant departure,
                             MapState timeline, MapTheme options, List steps,
                             RouteContext context, Function0 colorsLeft, Function0 colorsRight,
                             Function0 colorsCenter, Function1 shapeStart, Function0 colorsTop,
                             Function0 colorsBottom, Function1 shapeEnd, int padding,
                             int elevation, int expanded) {
        this.config = config;
        this.origin = origin;
        this.destination = destination;
        this.departure = departure;
        this.timeline = timeline;
        this.options = options;
        this.steps = steps;
        this.context = context;
        this.colorsLeft = colorsLeft;
        this.colorsRight = colorsRight;
        this.colorsCenter = colorsCenter;
        this.shapeStart = shapeStart;
        this.colorsTop = colorsTop;
        this.colorsBottom = colorsBottom;
        this.shapeEnd = shapeEnd;
        this.padding = padding;
        // Narrowing keeps only the low 16 bits: 300 stays 300, but 40000 becomes -25536, and the
        // narrowed value is what invoke later passes on.
        this.elevation = (short) elevation;
        // Any nonzero int counts as true, so 2 and 1 both store true, and both later reach render
        // as 1.
        this.expanded = expanded != 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer, or this cast throws ClassCastException. The Integer cast that
        // follows fails the same way for a non-Integer, and with NullPointerException for null.
        Composer p0c = (Composer) p0;
        ((Integer) p1).getClass();
        // The padding has its lowest bit forced on before conversion, so 4 becomes 5 while 5 stays
        // 5.
        int paddingBits = AppUtils.interleaveBits(this.padding | 1);
        int elevationBits = AppUtils.interleaveBits(this.elevation);
        boolean expandedVal = this.expanded;
        MapContent.render(
                this.config, this.origin, this.destination, this.departure,
                this.timeline, this.options, this.steps, this.context,
                this.colorsLeft, this.colorsRight, this.colorsCenter, this.shapeStart,
                this.colorsTop, this.colorsBottom, this.shapeEnd, p0c,
                paddingBits, elevationBits, expandedVal ? 1 : 0);
        return VoidResult.INSTANCE;
    }
}
