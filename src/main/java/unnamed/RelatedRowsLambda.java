package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import transit.model.Location;
import transit.model.Stop;

/**
 * A related stop of the stop list at the index (StopScreenContent): its name; a tap opens its departures. The other
 * actions (show on map, plan from and to here) are kept with it; this row offers none of them.
 */
public final class RelatedRowsLambda implements Function4 {
    public final List stops;
    public final Location location;
    public final Function1 onDeparturesClick;
    public final Function1 onShowOnMapClick;
    public final Function1 onPlanFromHereClick;
    public final Function1 onPlanToHereClick;
    public final StopDetailsData2 details;

    public RelatedRowsLambda(List stops, Location location, Function1 onDeparturesClick, Function1 onShowOnMapClick, Function1 onPlanFromHereClick,
            Function1 onPlanToHereClick, StopDetailsData2 details) {
        this.stops = stops;
        this.location = location;
        this.onDeparturesClick = onDeparturesClick;
        this.onShowOnMapClick = onShowOnMapClick;
        this.onPlanFromHereClick = onPlanFromHereClick;
        this.onPlanToHereClick = onPlanToHereClick;
        this.details = details;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope scope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        if ((changed & 48) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 145) != 144, changed & 1)) {
            Stop stop = (Stop) stops.get(index);
            SimpleScreenKt.ScreenRowView(new ScreenRow.Item(stop.getName(), null, () -> onDeparturesClick.invoke(stop)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
