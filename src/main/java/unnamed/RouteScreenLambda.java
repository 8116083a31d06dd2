package unnamed;

import java.time.Instant;
import java.util.List;

import transit.model.Place;

public final class RouteScreenLambda implements ComposableFunction2 {
    public final MapTheme options;
    public final MapState timeline;
    public final Place origin;
    public final Place destination;
    public final List steps;
    public final RouteContext context;
    public final Instant departure;
    public final Config config;
    public final int padding;
    public final boolean expanded;
    public final Action colorsLeft;
    public final Action colorsRight;
    public final Action colorsCenter;
    public final Callback shapeStart;
    public final Action colorsTop;
    public final Action colorsBottom;
    public final short elevation;
    public final Callback shapeEnd;

    /**
     * elevation is narrowed to short, so values outside -32768 to 32767 wrap; for example, 65537
     * becomes 1. Any nonzero expanded counts as true.
     */
    public RouteScreenLambda(Config config, Place origin, Place destination, Instant departure,
                             MapState timeline, MapTheme options, List steps,
                             RouteContext context, Action colorsLeft, Action colorsRight,
                             Action colorsCenter, Callback shapeStart, Action colorsTop,
                             Action colorsBottom, Callback shapeEnd, int padding,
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
        this.elevation = (short) elevation;
        this.expanded = expanded != 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer p0c = (UiComposer) p0;
        ((Integer) p1).getClass();
        // The p1 cast above only checks the type, and its value is unused. padding | 1 always sets
        // the lowest bit before interleaving: 4 becomes 5, while 5 stays 5.
        int paddingBits = AppUtils.interleaveBits(this.padding | 1);
        int elevationBits = AppUtils.interleaveBits(this.elevation);
        boolean expandedVal = this.expanded;
        // Stored fields go in the order the constructor received them. The composer comes next,
        // then padding, elevation and expanded last.
        MapContent.render(
                this.config, this.origin, this.destination, this.departure,
                this.timeline, this.options, this.steps, this.context,
                this.colorsLeft, this.colorsRight, this.colorsCenter, this.shapeStart,
                this.colorsTop, this.colorsBottom, this.shapeEnd, p0c,
                paddingBits, elevationBits, expandedVal ? 1 : 0);
        return VoidResult.INSTANCE;
    }
}
