package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

/**
 * The trip segment the trip screen's rows show (RouteDetailAdapter.routeState): set through
 * observable (property 0, "segment"); a new segment becomes the adapter's stop rows.
 */
public final class RouteStateHolder {
    public static final KProperty[] properties = {
            new MutablePropertyReference1Impl(RouteStateHolder.class, "segment", "getSegment()Ljava/lang/Object;", 0)};
    public final RouteDetailAdapter adapter;
    public final Observable observable = new Observable();
    public Object segment;

    public RouteStateHolder(RouteDetailAdapter adapter) {
        this.adapter = adapter;
    }

    /** The observable property: setValue(property, holder, value) stores the value and redraws when it changed. */
    public static final class Observable {
        public void setValue(KProperty property, RouteStateHolder holder, Object value) {
            if (holder.segment != value) {
                holder.segment = value;
                holder.adapter.items.submit(((transit.model.PathSegment.Transit) value).getSteps(), null, false);
            }
        }
    }
}
