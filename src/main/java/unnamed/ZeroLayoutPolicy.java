/*
 * A layout policy that measures by calling layoutEmpty(0) and ignores items and state; ZERO is the
 * shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class ZeroLayoutPolicy extends LayoutPolicy {

    public static final ZeroLayoutPolicy ZERO = new ZeroLayoutPolicy(0, 0, 3);

    @Override
    public final void measure(LayoutScope scope, ItemList2 items, MeasureScope measureScope, NavigationState state, PolicyContext context) {
        measureScope.layoutEmpty(0);
    }

    public ZeroLayoutPolicy(int first, int second, int third) {
        super(first, second, third);
    }
}
