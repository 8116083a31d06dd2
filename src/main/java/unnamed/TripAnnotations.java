package unnamed;

import java.util.List;

/** Notes attached to a planned trip for its text summary (UtilityHelpers.buildTripSummary): a list of TripNote. */
public final class TripAnnotations {
    public final List<TripNote> notes;

    public TripAnnotations(List<TripNote> notes) {
        this.notes = notes;
    }
}
