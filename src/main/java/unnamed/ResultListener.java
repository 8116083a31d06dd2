package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import java.time.LocalDate;

import transit.model.Stop;

/**
 * The schedule screen's fragment results, by kind: 0, "route_stops_result" (the stop picked in the
 * route's stop list, "selected_stop": the panels load that stop's schedule); 1,
 * "schedule_date_picker_result" (the day picked, "selected_date" in days since 1970-01-01).
 */
public final class ResultListener implements FragmentResultListener {
    public final RouteLinesFragment fragment;
    public final byte kind;

    public ResultListener(RouteLinesFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 0) {
            Stop stop = (Stop) result.getParcelable("selected_stop");
            if (stop != null) {
                fragment.stop = stop;
                fragment.refreshPanels();
            }
            return;
        }
        fragment.setDate(LocalDate.ofEpochDay(result.getLong("selected_date")));
    }
}
