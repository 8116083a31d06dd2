package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import transit.model.ids.TripIdAndServiceDate;

/** The navigation dialog's start for a trip the trip API does not know: the load error is told, no route is stored and navigation does not open. */
@RunWith(RobolectricTestRunner.class)
public class NavigationStartErrorTest {

    @Test
    public void unknownTripTellsTheErrorAndStoresNoRoute() throws Exception {
        MainActivity activity = MainStart.open(null);
        PurchaseViewModel dialog = new PurchaseViewModel();
        Bundle args = new Bundle();
        args.putParcelable("trip_id", new TripIdAndServiceDate("1", "no-such-trip", "20260105"));
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "navigation_dialog");
        MainStart.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        ShadowToast.reset();
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        MainStart.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // the trip API's "Unknown trip" answer (3003) is told as a server error
        assertEquals(activity.getString(R.string.request_error_server, 3003), ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSharedPreferences("navigation", 0).getString("route_json", null));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
