/*
 * Gives out the shared RouteSerializer instance through an instance method.
 */
package unnamed;

public final class RouteSerializerHolder {
    public final ValueSerializer serializer() {
        return RouteSerializer.INSTANCE;
    }
}
