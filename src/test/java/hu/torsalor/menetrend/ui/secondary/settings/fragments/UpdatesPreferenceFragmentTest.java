/*
 * Checks under Robolectric that redeeming a testing code in the settings' updates section adds a
 * "Test region" row to the data packages screen. The test reads the packages screen once to show
 * no such row exists. It then opens settings, clicks the updates header, enters "testcode" in the
 * redeem dialog and checks the acceptance toast. Finally it reads the packages screen again.
 * packageScreenTexts builds, scrolls and closes a fresh UpdateActivity on each call, so each
 * reading shows the state at that moment.
 */
package hu.torsalor.menetrend.ui.secondary.settings.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.settings.SettingsActivity;
import hu.torsalor.menetrend.ui.secondary.updates.UpdateActivity;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A testing code typed in the settings' updates section reveals its test region (here on the data packages screen). */
@RunWith(RobolectricTestRunner.class)
public class UpdatesPreferenceFragmentTest {

    @After
    public void stopServer() {
        // Runs after every test, whether it passed or failed.
        MainStart.server.close();
    }

    @Test
    public void redeemedCodeRevealsTheTestRegion() throws Exception {
        MainStart.open(null);
        assertFalse(packageScreenTexts().stream().anyMatch(t -> t.startsWith("Test region")));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Idling the main looper runs posted work, so the settings fragment is attached before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content))
                .findPreference("header_updates").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The header click replaced the fragment in android.R.id.content, so it is looked up again
        // instead of reusing the earlier one.
        PreferenceFragmentCompat updates = (PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(updates instanceof UpdatesPreferenceFragment);

        updates.<Preference>findPreference("redeem_testing_code").performClick();
        // Robolectric's shadow hands back the most recently shown dialog, which is the one the
        // redeem click opened.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        findEdit(dialog.getWindow().getDecorView()).setText("testcode");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the positive button's work and its toast run before the toast text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(settings.getString(R.string.testing_code_accepted), ShadowToast.getTextOfLatestToast());

        List<String> texts = packageScreenTexts();
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Test region")));
    }

    private static List<String> packageScreenTexts() {
        UpdateActivity packages = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The list is copied so that the texts read after scrolling can be appended to it.
        List<String> texts = new java.util.ArrayList<>(LaunchMain.texts(packages.getWindow().getDecorView()));
        // Below the action bar the list's last rows are a little further down.
        hu.torsalor.menetrend.ui.secondary.Taps.scroll(packages.getWindow().getDecorView(), 0.4f);
        // Rows visible at both scroll positions appear twice, which the callers' anyMatch checks
        // tolerate.
        texts.addAll(LaunchMain.texts(packages.getWindow().getDecorView()));
        hu.torsalor.menetrend.ui.secondary.Taps.close(packages);
        return texts;
    }

    private static EditText findEdit(android.view.View view) {
        // A depth-first search in child order returns the first EditText it meets, or null when
        // the tree has none.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                EditText found = findEdit(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
