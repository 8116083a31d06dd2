/*
 * Drives the announcements screen the way a user reaches it: it opens MainActivity, reloads the
 * read marks, clicks the menu item and builds AnnouncementsActivity from the intent that click
 * started. It then turns on the top bar's toggle and taps an announcement to check that it leaves
 * the filtered list, and that it comes back once the toggle is off. Read marks live in
 * AnnouncementReadState's static readIds and readIdsFlow, which this test and the screen share.
 * Each wait polls through MainStart.await and runs Taps.settle before it reads the screen's texts.
 */
package hu.torsalor.menetrend.ui.secondary.announcements;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AnnouncementReadState;

/** The favourites screen's menu opens the announcements; with "only unread" on, one read drops from the list. */
@RunWith(RobolectricTestRunner.class)
public class UnreadAnnouncementsTest {

    @Test
    public void aReadAnnouncementLeavesTheUnreadList() throws Exception {
        MainActivity main = MainStart.open(null);
        // The read marks as a fresh start loads them from this run's preferences.
        AnnouncementReadState.readIdsFlow.setValue(AnnouncementReadState.readIds = AnnouncementReadState.loadReadIds());

        shadowOf(main).clickMenuItem(R.id.action_announcements);
        Intent started = shadowOf(main).getNextStartedActivity();
        // The activity is built from the intent the menu click started, not from a bare class, so
        // any extras the menu adds reach the screen.
        AnnouncementsActivity activity = Robolectric.buildActivity(AnnouncementsActivity.class, started).setup().get();
        View screen = activity.getWindow().getDecorView();
        // The list loads after setup, so the check is polled, and each poll settles Compose before
        // the texts are read.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(screen).contains("Winter timetable");
        });

        // The first click turns "only unread" on; nothing has been read yet, so the announcement
        // must still be listed.
        click(checkbox(screen));
        Taps.settle();
        assertTrue(LaunchMain.texts(screen).toString(), LaunchMain.texts(screen).contains("Winter timetable"));

        // Tapping marks the announcement read, and the wait below passes once the filtered list no
        // longer shows it.
        Taps.tap(screen, "Winter timetable");
        MainStart.await(() -> {
            Taps.settle();
            return !LaunchMain.texts(screen).contains("Winter timetable");
        });

        // All of them again: the read one is back.
        click(checkbox(screen));
        // No settle follows the click, so the poll's own settle is what lets the full list
        // recompose.
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(screen).contains("Winter timetable");
        });
        // close finishes the screen and runs its last frames, so none is left due when the test
        // ends.
        Taps.close(activity);
    }

    /**
     * Calls the node's click action directly; if checkbox found nothing, the null node fails here.
     */
    private static void click(SemanticsNode node) {
        ((kotlin.jvm.functions.Function0<?>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** The "only unread" check box of the screen's top bar. */
    private static SemanticsNode checkbox(View v) {
        // Searches a Compose root's unmerged semantics tree first, then each child view depth
        // first, and the first node found wins.
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = checkbox(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
            if (n != null) return n;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                SemanticsNode n = checkbox(((ViewGroup) v).getChildAt(i));
                if (n != null) return n;
            }
        }
        return null;
    }

    private static SemanticsNode checkbox(SemanticsNode node) {
        // Any node with a toggleable state matches, so the top bar's box must come before every
        // other toggleable node in tree order.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return node;
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = checkbox(c);
            if (n != null) return n;
        }
        return null;
    }
}
