/*
 * Draw callback for a journey timeline: it paints connectors, then stop markers, then calls
 * drawContent2. The first pass looks at each segment that has both a previous and a next
 * neighbour. Transit segments become a thick line in the route colour with circles at both ends,
 * and walk segments become a column of small dots. The second pass draws a ring and a filled dot
 * at each marker segment, coloured after the adjacent transit legs. Positions come from
 * calculateIconPosition as packed longs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class TimelineDrawer implements Function1 {
    public final Timeline timeline;
    /**
     * Colour of the walk dots.
     */
    public final long lineColor;
    /**
     * Marker colour used when no adjacent transit leg supplies one.
     */
    public final long defaultColor;

    public TimelineDrawer(Timeline timeline, long lineColor, long extra, long defaultColor) {
        this.timeline = timeline;
        this.lineColor = lineColor;
        this.defaultColor = defaultColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DelegatingDrawScope cr = (DelegatingDrawScope) obj;
        cr.getClass();
        Timeline timeline = this.timeline;
        ArrayList arrayList = timeline.segments;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            // With the null checks that follow, a connector needs a previous and a next neighbour,
            // so the first and last segments never get one.
            Segment segment = (Segment) ListUtils2.getOrNull(i - 1, arrayList);
            if (segment != null) {
                Segment segment2 = (Segment) arrayList.get(i);
                Segment segment3 = (Segment) ListUtils2.getOrNull(i + 1, arrayList);
                if (segment3 != null && (segment2 instanceof SegmentKind)) {
                    // Endpoints come from the neighbouring segments' points, not from the segment
                    // itself; a missing point skips the segment.
                    Point2 startPoint = segment.getPoint();
                    if (startPoint != null) {
                        long startPos = ComposeUtils5.calculateIconPosition(startPoint, cr);
                        Point2 point = segment3.getPoint();
                        if (point != null) {
                            long endPos = ComposeUtils5.calculateIconPosition(point, cr);
                            SegmentKind segmentKind = (SegmentKind) segment2;
                            if (segmentKind instanceof TransitSegment) {
                                long c = ComposeUtils2.colorToLong(((TransitSegment) segment2).routeBadge.getColor());
                                // Transit leg: a 10 dp line in the route colour, then 8 dp circles
                                // in the default colour and stroke at both ends.
                                float px = cr.toPx(10.0f);
                                DrawUtils.drawLine(cr, c, startPos, endPos, px, 480);
                                long j = ColorValue.DEFAULT_COLOR;
                                float px2 = cr.toPx(8.0f);
                                StrokeStyle stroke = StrokeStyle.DEFAULT_STROKE;
                                DrawUtils.drawCircle(cr, j, px2, startPos, stroke, 0, 40);
                                DrawUtils.drawCircle(cr, j, cr.toPx(8.0f), endPos, stroke, 0, 40);
                            } else if (segmentKind instanceof WalkSegment) {
                                // The low 32 bits of a packed position hold y; only the vertical
                                // distance between the endpoints is used for the dots.
                                float endY = Float.intBitsToFloat((int) (endPos & 0xFFFFFFFFL));
                                int startBits = (int) (startPos & 0xFFFFFFFFL);
                                // Worked case at density 1: startY 0 and endY 100 give span 82,
                                // dotCount floor(82/15) = 5, margin (82-75)/2 = 3.5 and
                                // firstOffset 18.5. The dots then sit at y 18.5, 33.5, 48.5, 63.5
                                // and 78.5. A negative span gives a negative count and no dots.
                                float span = endY - Float.intBitsToFloat(startBits) - cr.toPx(18.0f);
                                float dotCount = (float) Math.floor(span / cr.toPx(15.0f));
                                float margin = (span - cr.toPx(15.0f) * dotCount) / 2.0f;
                                float firstOffset = cr.toPx(15.0f) + margin;
                                if (segmentKind instanceof WalkSegment) {
                                    int count = (int) dotCount;
                                    for (int dot = 0; dot < count; dot++) {
                                        float radius = cr.toPx(3.0f);
                                        // x is a fixed 24 dp, not taken from the endpoints.
                                        float x = cr.toPx(24.0f);
                                        float base = Float.intBitsToFloat(startBits) + firstOffset;
                                        float y = cr.toPx(15.0f) * dot + base;
                                        // packs x into the high and y into the low 32 bits
                                        long center = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
                                        DrawUtils.drawCircle(cr, this.lineColor, radius, center, null, 0, 120);
                                    }
                                }
                            } else {
                                // Any other SegmentKind goes to Assertions.fail; if that returns,
                                // invoke returns null without drawing markers or content.
                                Assertions.fail();
                                return null;
                            }
                        }
                    }
                }
            }
        }
        int markerCount = arrayList.size();
        for (int index = 0; index < markerCount; index++) {
            Segment segment = (Segment) ListUtils2.getOrNull(index - 1, arrayList);
            Segment segment2 = (Segment) arrayList.get(index);
            Segment segment3 = (Segment) ListUtils2.getOrNull(index + 1, arrayList);
            if (segment2 instanceof MarkerSegment) {
                Point2 markerPoint = ((MarkerSegment) segment2).point;
                if (markerPoint != null) {
                    long calculateIconPosition = ComposeUtils5.calculateIconPosition(markerPoint, cr);
                    ColorValue colorValue = null;
                    // Colour choice: transit on both sides with the same colour uses that colour.
                    // Transit on both sides with different colours leaves colorValue null and
                    // falls back to defaultColor. Transit on one side only uses that side's
                    // colour.
                    if ((segment instanceof TransitSegment) && (segment3 instanceof TransitSegment)) {
                        int prevColor = ((TransitSegment) segment).routeBadge.getColor();
                        int nextColor = ((TransitSegment) segment3).routeBadge.getColor();
                        if (prevColor == nextColor) {
                            long j4 = ComposeUtils2.colorToLong(prevColor);
                            colorValue = new ColorValue(j4);
                        }
                    } else if (segment instanceof TransitSegment) {
                        long j5 = ComposeUtils2.colorToLong(((TransitSegment) segment).routeBadge.getColor());
                        colorValue = new ColorValue(j5);
                    } else if (segment3 instanceof TransitSegment) {
                        long j6 = ComposeUtils2.colorToLong(((TransitSegment) segment3).routeBadge.getColor());
                        colorValue = new ColorValue(j6);
                    }
                    long color;
                    if (colorValue != null) {
                        color = colorValue.value;
                    } else {
                        color = this.defaultColor;
                    }
                    float px3 = cr.toPx(8.0f);
                    float w = cr.toPx(2.0f);
                    // An 8 dp ring with a 2 dp stroke, then a 5 dp filled dot in the same colour.
                    DashStyle dashStyle = new DashStyle(w, 0.0f, 0, 0, 30);
                    DrawUtils.drawCircle(cr, color, px3, calculateIconPosition, dashStyle, 0, 104);
                    float px6 = cr.toPx(5.0f);
                    DrawUtils.drawCircle(cr, color, px6, calculateIconPosition, null, 0, 120);
                }
            }
        }
        // Runs after every timeline shape, as the last step of this callback.
        cr.drawContent2();
        return Unit.INSTANCE;
    }

}
