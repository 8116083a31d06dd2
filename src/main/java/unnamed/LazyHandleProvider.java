/*
 * Resolves points and produces a point from a settable producer. resolve returns a ResolvedPoint
 * as is; any other point is cast to PointNode, and its resolver's resolved point wins when
 * present, else the node itself. get calls initializer on every call with no caching, so it must
 * be set first.
 */
package unnamed;

public final class LazyHandleProvider implements CoordinatesProvider {
    public Producer initializer;

    @Override
    public final Point2 resolve(Point2 point2) {
        ResolvedPoint resolvedPoint = point2 instanceof ResolvedPoint ? (ResolvedPoint) point2 : null;
        if (resolvedPoint != null) {
            return resolvedPoint;
        }
        point2.getClass();
        PointNode pointNode = (PointNode) point2;
        PointResolver resolver = pointNode.getResolver();
        if (resolver != null) {
            ResolvedPoint target = resolver.resolved;
            if (target != null) {
                return target;
            }
        }
        return pointNode;
    }

    @Override
    public final Point2 get() {
        Producer producer = this.initializer;
        return (Point2) producer.invoke();
    }
}
