/*
 * Shows the navigation dialog (PurchaseViewModel) for a trip and clicks the button labelled with
 * the buy text. It then checks that the activity's next started intent targets DonationActivity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.billing.DonationActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import transit.model.ids.TripIdAndServiceDate;

/** The navigation dialog's buy button (NavigationMenuAction's default kind) opens the donation screen. */
@RunWith(RobolectricTestRunner.class)
public class NavigationBuyTest {

    @Test
    public void buyOpensDonationScreen() throws Exception {
        MainActivity activity = MainStart.open(null);
        PurchaseViewModel dialog = new PurchaseViewModel();
        Bundle args = new Bundle();
        args.putParcelable("trip_id", new TripIdAndServiceDate("1", "T1", "20260105"));
        // The arguments, including the trip under "trip_id", are set before show, so the dialog
        // has them when it is created.
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "navigation_dialog");
        MainStart.await(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so the
        // first match is clicked.
        dialog.getDialog().getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.navigation_dialog_buy), View.FIND_VIEWS_WITH_TEXT);
        assertFalse(found.isEmpty());
        found.get(0).performClick();

        // Reads the intent the click queued on the activity and removes it from the queue.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DonationActivity.class.getName(), started.getComponent().getClassName());
    }
}
