package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import transit.model.PathSegment;
import transit.model.PathStep;
import transit.model.ids.StopId;

/**
 * The content of a stop row of the trip screen (ComposeItemViewBinder): the stop's name, the time
 * (milliseconds) between the stop the screen was opened for and this one (none on that stop itself)
 * and, while the rows show transfers, the routes to transfer to there; a tap opens the stop's
 * departures, a long tap the route's timetable from it (TripStopItemAction kinds 0 and 1). It also
 * holds the trip and the stop the screen was opened for.
 */
public final class Condition2 implements Function2 {
    public final PathSegment.Transit segment;
    public final PathStep step;
    public final StopId selectedStopId;
    public final int timeFromSelected;
    public final boolean showTransfers;
    public final List transfers;
    public final ComposeItemViewHolder holder;
    public final byte kind;

    public Condition2(PathSegment.Transit segment, PathStep step, StopId selectedStopId, int timeFromSelected, boolean showTransfers,
                      List transfers, ComposeItemViewHolder holder, byte kind) {
        this.segment = segment;
        this.step = step;
        this.selectedStopId = selectedStopId;
        this.timeFromSelected = timeFromSelected;
        this.showTransfers = showTransfers;
        this.transfers = transfers;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            StringBuilder names = null;
            if (showTransfers && !transfers.isEmpty()) {
                names = new StringBuilder();
                for (Object transfer : transfers) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(((ColoredNamedParcelable) transfer).getName());
                }
            }
            TripStopRowKt.TripStopRow(step.getPlace().getName(),
                    timeFromSelected != 0 ? DateFormatter.formatDuration(timeFromSelected) : null, names != null ? names.toString() : null,
                    new TripStopItemAction(holder, step, (byte) 0), new TripStopItemAction(holder, step, (byte) 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
