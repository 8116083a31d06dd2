package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The region's vehicle list (VehicleListFragment) from the drawer, a vehicle's details from its row, and its type chip. */
@RunWith(RobolectricTestRunner.class)
public class VehicleListFragmentTest {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawerOpensTheVehicleListAndARowOpensTheVehicleDetails() throws Exception {
        MainActivity activity = MainStart.open(null);
        View decor = activity.getWindow().getDecorView();

        Taps.tap(decor, activity.getString(R.string.drawer_item_region_feature));
        await(decor, "SCT-");
        assertEquals(activity.getString(R.string.vehicles), activity.getSupportActionBar().getTitle().toString());
        // The nearest vehicle comes first (the stand-in's vehicles move with the clock): its plate over its model.
        List<String> list = LaunchMain.texts(decor);
        String plate = list.stream().filter(t -> t.startsWith("SCT-")).findFirst().get();
        String model = list.get(list.indexOf(plate) + 1);
        assertTrue(list.toString(), list.contains(activity.getString(R.string.vehicles_filter_decorated)) && model.startsWith("Sample "));
        // The filter header keeps to one line (the sort chip reads whole), leaving room for more than one vehicle.
        assertEquals(1, Taps.textLayout(decor, activity.getString(R.string.statics_sort_distance)).getLineCount());
        assertTrue(list.toString(), list.stream().filter(t -> t.startsWith("SCT-")).count() > 1);

        Taps.tap(decor, plate);
        MainStart.await(() -> details(activity) != null);
        View dialog = details(activity).requireDialog().getWindow().getDecorView();
        String shown = String.join("\n", await(dialog, model));
        assertTrue(shown, shown.contains(plate));

        // The labelled-vehicles chip hands its filter to the screen: that filter is selected, and saved as its type.
        Taps.tap(decor, activity.getString(R.string.vehicles_filter_decorated));
        VehicleListViewModel vehicles = ((VehicleListFragment) details(activity).getParentFragment()).viewModel;
        assertTrue(vehicles.typeFilters().get(0).isSelected());
        assertEquals(List.of(VehicleFilterType.DecoratedVehicles), vehicles.getSavedState().get("state_type_filters"));
        Taps.close(activity);
    }

    /** Waits until the window shows a text that starts with the given one (Taps.settle lays out as a drawn frame does). */
    static List<String> await(View window, String text) throws Exception {
        try {
            MainStart.await(() -> {
                Taps.settle();
                return LaunchMain.texts(window).stream().anyMatch(t -> t.startsWith(text));
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + LaunchMain.texts(window) + " " + MainStart.server.requests, e);
        }
        return LaunchMain.texts(window);
    }

    static TripVehicleFragment details(MainActivity activity) {
        for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
            if (screen instanceof VehicleListFragment) {
                Fragment shown = screen.getChildFragmentManager().findFragmentByTag("vehicle_info_dialog");
                if (shown != null && shown.getView() != null) return (TripVehicleFragment) shown;
            }
        }
        return null;
    }
}
