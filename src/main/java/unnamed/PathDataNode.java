/*
 * Holds one path command character with its float parameters, and converts an elliptical arc given
 * by its endpoints into cubic Bezier segments appended to an android Path. arcToBezier maps the
 * endpoints into a unit-circle frame, finds the arc centre and sweep there, maps the centre back,
 * then emits the cubics one after another, each starting where the last ended.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathDataNode {
    public final float[] params;
    public char type;

    public PathDataNode(PathDataNode pathDataNode) {
        this.type = pathDataNode.type;
        float[] source = pathDataNode.params;
        // The copy gets its own array, so changing its parameters leaves the source node
        // untouched.
        this.params = java.util.Arrays.copyOf(source, source.length);
    }

    // Approximates an elliptical arc with cubic Bezier segments appended to the path.
    public static void arcToBezier(Path path, float x0, float y0, float x1, float y1, float rx, float ry, float theta, boolean isMoreThanHalf, boolean isPositiveArc) {
        double thetaRadians = Math.toRadians(theta);
        double cosTheta = Math.cos(thetaRadians);
        double sinTheta = Math.sin(thetaRadians);
        double startX = x0;
        double startY = y0;
        double radiusX = rx;
        // Rotates each endpoint by minus theta and divides by the radii, so the ellipse becomes a
        // unit circle in this frame.
        double x0p = (startY * sinTheta + startX * cosTheta) / radiusX;
        double radiusY = ry;
        double y0p = (startY * cosTheta + -x0 * sinTheta) / radiusY;
        double endY = y1;
        double x1p = (endY * sinTheta + x1 * cosTheta) / radiusX;
        double y1p = (endY * cosTheta + -x1 * sinTheta) / radiusY;
        double dx = x0p - x1p;
        double dy = y0p - y1p;
        double xm = (x0p + x1p) / 2.0d;
        double ym = (y0p + y1p) / 2.0d;
        double dsq = dy * dy + dx * dx;
        if (dsq == 0.0d) {
            Log.w("PathParser", " Points are coincident");
            return;
        }
        // For a chord of squared length dsq, the centre lies at distance sqrt(1 - dsq/4) from the
        // chord midpoint, and s = sqrt(1/dsq - 1/4) scales (dx, dy) to that length. It goes
        // negative when the chord exceeds the diameter 2.
        double disc = 1.0d / dsq - 0.25d;
        if (disc < 0.0d) {
            Log.w("PathParser", "Points are too far apart " + dsq);
            // Scales both radii to just over half the chord, so the retried call has disc at or
            // above zero. For example, dsq = 9 gives adjust of about 1.500008.
            float adjust = (float) (Math.sqrt(dsq) / 1.99999d);
            arcToBezier(path, x0, y0, x1, y1, rx * adjust, adjust * ry, theta, isMoreThanHalf, isPositiveArc);
            return;
        }
        double s = Math.sqrt(disc);
        double sdx = s * dx;
        double sdy = s * dy;
        double cx;
        double cy;
        // Of the two centres on either side of the chord, equal flags take one side and differing
        // flags take the other.
        if (isMoreThanHalf == isPositiveArc) {
            cx = xm - sdy;
            cy = ym + sdx;
        } else {
            cx = xm + sdy;
            cy = ym - sdx;
        }
        double eta1 = Math.atan2(y0p - cy, x0p - cx);
        double sweep = Math.atan2(y1p - cy, x1p - cx) - eta1;
        // Adds or subtracts a full turn so the sweep's sign matches the requested direction.
        if (isPositiveArc != (sweep >= 0.0d)) {
            if (sweep > 0.0d) {
                sweep -= 6.283185307179586d;
            } else {
                sweep += 6.283185307179586d;
            }
        }
        // Maps the centre back to the original frame by scaling by the radii and rotating by
        // theta.
        double scaledCx = cx * radiusX;
        double scaledCy = cy * radiusY;
        double centerX = scaledCx * cosTheta - scaledCy * sinTheta;
        double centerY = scaledCy * cosTheta + scaledCx * sinTheta;
        // Each segment covers at most a quarter of pi. A sweep of 3*pi/2 gives 6 segments, and a
        // zero sweep gives none.
        int numSegments = (int) Math.ceil(Math.abs(sweep * 4.0d / 3.141592653589793d));
        double cosTheta2 = Math.cos(thetaRadians);
        double sinTheta2 = Math.sin(thetaRadians);
        double cosEta1 = Math.cos(eta1);
        double sinEta1 = Math.sin(eta1);
        double negRadiusX = -radiusX;
        double negRxCos = negRadiusX * cosTheta2;
        double rySin = radiusY * sinTheta2;
        // (ep1x, ep1y) is the derivative of the ellipse at eta1, which gives the tangent direction
        // at the current start point.
        double ep1x = negRxCos * sinEta1 - rySin * cosEta1;
        double negRxSin = negRadiusX * sinTheta2;
        double ryCos = radiusY * cosTheta2;
        double anglePerSegment = sweep / numSegments;
        double ep1y = cosEta1 * ryCos + sinEta1 * negRxSin;
        int i = 0;
        while (i < numSegments) {
            double eta2 = eta1 + anglePerSegment;
            double sinEta2 = Math.sin(eta2);
            double cosEta2 = Math.cos(eta2);
            double e2x = radiusX * cosTheta2 * cosEta2 + centerX - rySin * sinEta2;
            double e2y = ryCos * sinEta2 + (radiusX * sinTheta2 * cosEta2 + centerY);
            double ep2x = negRxCos * sinEta2 - rySin * cosEta2;
            double ep2y = cosEta2 * ryCos + sinEta2 * negRxSin;
            double delta = eta2 - eta1;
            double tan = Math.tan(delta / 2.0d);
            double sinDelta = Math.sin(delta);
            // This control-arm length makes a cubic follow a circular or elliptic arc of angle
            // delta closely. For a quarter-pi segment it is about 0.265.
            double alpha = (Math.sqrt(tan * 3.0d * tan + 4.0d) - 1.0d) * sinDelta / 3.0d;
            path.rLineTo(0.0f, 0.0f);
            // The control points lie alpha along the tangent from the start, and alpha back along
            // the tangent from the end.
            path.cubicTo((float) (ep1x * alpha + startX), (float) (ep1y * alpha + startY), (float) (e2x - alpha * ep2x), (float) (e2y - alpha * ep2y), (float) e2x, (float) e2y);
            i++;
            // The segment's end point and tangent become the start of the next segment.
            startY = e2y;
            eta1 = eta2;
            ep1y = ep2y;
            startX = e2x;
            ep1x = ep2x;
        }
    }

    public PathDataNode(char type, float[] params) {
        this.type = type;
        // The caller's array is stored as is, so later writes to it show through this node.
        this.params = params;
    }
}
