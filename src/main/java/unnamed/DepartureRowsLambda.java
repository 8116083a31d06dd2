package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import transit.model.StopTime;

/**
 * A departure row of the stop list at the index (StopScreenContent): its time, line and headsign, with its stop's
 * name below when the list holds several stops; a tap opens the trip (onTripDetailsClick). The other four actions
 * (stop schedule, show on map, plan from and to here) are kept with it; this row offers none of them.
 */
public final class DepartureRowsLambda implements Function4 {
    public final List rows;
    public final boolean showStopCode;
    public final Function1 onTripDetailsClick;
    public final Function1 onStopScheduleClick;
    public final Function1 onShowOnMapClick;
    public final Function1 onPlanFromHereClick;
    public final Function1 onPlanToHereClick;
    public final List source;
    public final TimeState startTime;

    public DepartureRowsLambda(List rows, boolean showStopCode, Function1 onTripDetailsClick, Function1 onStopScheduleClick, Function1 onShowOnMapClick,
            Function1 onPlanFromHereClick, Function1 onPlanToHereClick, List source, TimeState startTime) {
        this.rows = rows;
        this.showStopCode = showStopCode;
        this.onTripDetailsClick = onTripDetailsClick;
        this.onStopScheduleClick = onStopScheduleClick;
        this.onShowOnMapClick = onShowOnMapClick;
        this.onPlanFromHereClick = onPlanFromHereClick;
        this.onPlanToHereClick = onPlanToHereClick;
        this.source = source;
        this.startTime = startTime;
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
            StopTime time = (StopTime) rows.get(index);
            String title = DateFormatter.d(time.getDepartureTime() * 1000L) + "  " + time.getLine().getRoute().getName() + "  " + time.getHeadsign();
            String subtitle = showStopCode ? time.getStop().getName() : null;
            SimpleScreenKt.ScreenRowView(new ScreenRow.Item(title, subtitle, () -> onTripDetailsClick.invoke(time)), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
