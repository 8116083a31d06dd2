/*
 * Serves RouteStopsFragment in two roles chosen by the mode byte. Mode 0 builds RouteStopsArgs
 * from CreationExtras and the fragment's argument bundle. Any other mode posts the chosen stop as
 * the fragment result and then dismisses the fragment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.lifecycle.viewmodel.CreationExtras;

import transit.impl.vegas.model.views.NativeRouteStop;
import transit.model.ids.StopId;

public final class RouteStopsResultMapper implements Function1 {
    public final byte mode;
    public final RouteStopsFragment host;

    public RouteStopsResultMapper(RouteStopsFragment host, byte mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        byte mode = this.mode;
        RouteStopsFragment host = this.host;
        switch (mode) {
            case 0: {
                CreationExtras primaryCtx = (CreationExtras) arg;
                // getClass() throws NullPointerException on a null argument before any arguments
                // are read.
                primaryCtx.getClass();
                Bundle args = host.requireArguments();
                return new RouteStopsArgs(MathUtils.createSavedState(primaryCtx), MathUtils.readArg("region_id", args),
                        MathUtils.readListArg("line_ids", args),
                        ButtonUtils.getParcelable(args, "stop_id", StopId.class));
            }
            default: {
                RouteStopSelection route = (RouteStopSelection) arg;
                route.getClass();
                Bundle res = new Bundle();
                res.putParcelable("selected_stop", ((NativeRouteStop) route.item).stop);
                // The result is set under route_stops_result first and the fragment is dismissed
                // afterwards; the stop travels in the bundle under selected_stop.
                FragmentKt.setFragmentResult(host, "route_stops_result", res);
                host.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
