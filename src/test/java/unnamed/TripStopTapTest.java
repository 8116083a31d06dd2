/*
 * Opens a trip's screen, finds the Opera stop among the adapter's items, scrolls its row into view
 * and taps it. It then checks that the departures board that opens shows only Opera's stop and
 * starts at Opera's departure time on this trip.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;
import hu.torsalor.menetrend.ui.main.MainActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.model.PathStep;

/** A stop row of the trip screen tapped opens that stop's departures (ComposeItemViewBinder's row, TripStopItemAction). */
@RunWith(RobolectricTestRunner.class)
public class TripStopTapTest {

    @Test
    public void stopRowTapOpensTheStopsDeparturesAtItsTime() throws Exception {
        RouteDetailFragment trip = new RouteDetailFragmentTest().openTrip();
        MainActivity activity = (MainActivity) trip.requireActivity();
        RecyclerView list = (RecyclerView) trip.views.list;
        // Walks the items until one's place is named Opera, casting each item to PathStep on the
        // way.
        int index = 0;
        while (!((PathStep) trip.adapter.items.get(index)).getPlace().getName().equals("Opera")) index++;
        PathStep opera = (PathStep) trip.adapter.items.get(index);
        // Adds the position mapper's start offset to the item index to get the row's adapter
        // position; for example, a start of 2 and an index of 3 give row 5.
        int position = trip.adapter.getPositionMapper().getStartPosition(trip.adapter.items) + index;
        list.scrollToPosition(position);
        // The row is a Compose view (ComposeItemViewBinder): tapped on the stop's name once it shows.
        MainStart.await(() -> list.findViewHolderForAdapterPosition(position) != null
                && LaunchMain.texts(list.findViewHolderForAdapterPosition(position).itemView).contains("Opera"));
        Taps.tap(list.findViewHolderForAdapterPosition(position).itemView, "Opera");
        // Uses a one-element array so that the waiting lambda can store the board it finds; when
        // several are visible, the last one wins.
        DepartureFragment[] board = new DepartureFragment[1];
        MainStart.await(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f instanceof DepartureFragment) board[0] = (DepartureFragment) f;
            }
            return board[0] != null;
        });
        ScreenState2 screen = board[0].screen;
        assertEquals(Collections.singletonList(opera.getStop().getId()), screen.stopIds);
        assertEquals(Long.valueOf(opera.getDepartureTime()), screen.startTime);
    }
}
