package hu.torsalor.menetrend.ui.secondary.updates;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.R;
import hu.torsalor.menetrend.helpers.transit.ContentManager;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The region data packages screen, listing the update server's timetable and map packages; the timetable
 * package's download button fetches it through UpdateWorker into the region's folder (a failed download is reported).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    @Test
    public void listsTheRegionsPackagesOfTheUpdateServer() throws Exception {
        MainStart.serve();
        UpdateActivity activity = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = new java.util.ArrayList<>(LaunchMain.texts(activity.getWindow().getDecorView()));
        // The head (UiComponents.drawStatusRow) is the list's first row: the rest of the list is a page further.
        Taps.scroll(activity.getWindow().getDecorView(), 1f);
        texts.addAll(LaunchMain.texts(activity.getWindow().getDecorView()));
        System.out.println("UPDATES " + texts);
        // The head's last check (no update running, none waiting).
        assertTrue(texts.toString(), texts.contains(activity.getString(hu.torsalor.menetrend.R.string.download_icon_label)));
        assertTrue(texts.toString(), texts.contains("Timetables"));
        assertTrue(texts.toString(), texts.contains("Offline maps"));
        // A package row (UiComponents.drawDetailsCard): the region's name and its subtitle on one line.
        assertTrue(texts.toString(), texts.contains("Budapest Sample City Transit"));
        // Its title is drawn in the content colour, not transparent (the caller leaves the colour at its default).
        androidx.compose.ui.text.TextStyle title = Taps.textLayout(activity.getWindow().getDecorView(),
                "Budapest Sample City Transit").getLayoutInput().getStyle();
        assertTrue(title.toString(), title.getAlpha() > 0.5f);

        // The region filter (UiComponents.drawLabeledTextField): a name no region has empties the list and hides the
        // field's hint; emptied again, the field shows its hint and the list its regions.
        Taps.scroll(activity.getWindow().getDecorView(), -1f);
        typeInto(activity.getWindow().getDecorView(), "Nowhere");
        MainStart.await(() -> {
            Taps.settle();
            List<String> shown = LaunchMain.texts(activity.getWindow().getDecorView());
            return shown.contains("Timetables") && !shown.contains("Budapest Sample City Transit") && !shown.contains("Search regions");
        });
        typeInto(activity.getWindow().getDecorView(), "");
        MainStart.await(() -> {
            Taps.settle();
            List<String> shown = LaunchMain.texts(activity.getWindow().getDecorView());
            return shown.contains("Budapest Sample City Transit") && shown.contains("Search regions");
        });

        String region = ((App) RuntimeEnvironment.getApplication()).getCurrentRegionId();
        // The screen's own update check (UpdateWorker, once the device is online) offers the packages' downloads: the
        // package rows (UiComponents.drawDetailsCard) show their size and a download icon button.
        // The head tells when the update list was last fetched: today, once that check ran.
        String today = new SimpleDateFormat(activity.getString(R.string.date_pattern_long), Locale.getDefault()).format(new Date());
        MainStart.await(() -> shown(activity, activity.getString(hu.torsalor.menetrend.R.string.download_available_format, "")) != null
                && LaunchMain.texts(activity.getWindow().getDecorView()).contains(activity.getString(R.string.download_size_format, today)));
        // A package never downloaded offers its first download, not an update.
        assertTrue(LaunchMain.texts(activity.getWindow().getDecorView()).toString(), shown(activity, "Download available, ") != null);
        // A download the server refuses (HTTP 503) is reported in the update error dialog.
        MainStart.server.failNext(503, "packages/");
        Taps.tap(activity.getWindow().getDecorView(), "Download");
        MainStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && LaunchMain.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(activity.getString(R.string.update_dialog_title)));
        List<String> failed = LaunchMain.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(failed.toString(), failed.stream().anyMatch(t -> t.startsWith("The update failed (")));
        ShadowDialog.getLatestDialog().dismiss();
        MainStart.await(() -> shown(activity, activity.getString(hu.torsalor.menetrend.R.string.download_available_format, "")) != null);
        Taps.tap(activity.getWindow().getDecorView(), "Download");
        MainStart.await(() -> ContentManager.INSTANCE.isPackageInstalled(region, "databases/main.db"));
        assertTrue(ContentManager.INSTANCE.getMainDatabaseFile(region).length() > 0);
        // The action bar shows the title and an up button that leaves the screen.
        org.junit.Assert.assertEquals("Timetable updates", activity.getSupportActionBar().getTitle().toString());
        assertTrue((activity.getSupportActionBar().getDisplayOptions() & androidx.appcompat.app.ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertTrue(activity.onSupportNavigateUp() && activity.isFinishing());
        // The installed package's row shows its size and date (string 0x7f11053b, whose placeholder name is
        // download_progress_format).
        MainStart.await(() -> shown(activity, textBefore(activity.getString(hu.torsalor.menetrend.R.string.download_progress_format))) != null);
        Taps.close(activity);

        // The next screen's check carries the installed version: the update server offers the maps alone.
        long checks = MainStart.server.requests.stream().filter(r -> r.contains("api/updates")).count();
        UpdateActivity again = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        MainStart.await(() -> MainStart.server.requests.stream().filter(r -> r.contains("api/updates")).count() > checks
                && unnamed.UpdateManager.updateState == null && shown(again, textBefore(again.getString(hu.torsalor.menetrend.R.string.download_progress_format))) != null);
        // Below the action bar the maps' title is a little further down: scrolled a third of the list's height, the
        // timetables' section shows whole, up to that title.
        Taps.scroll(again.getWindow().getDecorView(), 0.4f);
        List<String> timetables = LaunchMain.texts(again.getWindow().getDecorView());
        timetables = timetables.subList(timetables.indexOf("Timetables"), timetables.indexOf("Offline maps"));
        assertTrue(timetables.toString(), timetables.stream().noneMatch(t -> t.startsWith(again.getString(hu.torsalor.menetrend.R.string.download_available_format, ""))));
        Taps.close(again);

        // The server publishes a newer timetable: the head offers the update of the packages the user enabled (the
        // installed timetable), not of the maps never downloaded, as the update run (UpdateManager) downloads.
        MainStart.server.data.raw.put("content_version", MainStart.server.data.intValue("content_version") + 1);
        UpdateActivity newer = Robolectric.buildActivity(UpdateActivity.class).setup().get();
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(newer.getWindow().getDecorView()).contains(newer.getString(R.string.download_label));
        });
        List<String> head = LaunchMain.texts(newer.getWindow().getDecorView());
        String timetableSize = android.text.format.Formatter.formatShortFileSize(newer, ContentManager.INSTANCE.estimateUpdatePlan(
                java.util.Collections.singletonList(new hu.torsalor.menetrend.api.data.PackageSelector(region, "databases/main.db"))).getSize());
        assertTrue(head + " " + timetableSize, head.contains(timetableSize));
        // The shown size is rounded (the maps add a few hundred bytes): the head's own value is the timetable's alone.
        unnamed.UpdateData data = (unnamed.UpdateData) ((unnamed.PackageUpdateViewModel) newer.viewModel.getValue()).uiState.getValue();
        org.junit.Assert.assertEquals(ContentManager.INSTANCE.estimateUpdatePlan(java.util.Collections.singletonList(
                new hu.torsalor.menetrend.api.data.PackageSelector(region, "databases/main.db"))).getSize(), ((unnamed.UpdatesAvailableHeader) data.state).downloadSize);
        Taps.close(newer);
    }

    /** A run that WorkManager stops is no failed check: it reports no result to retry on, and leaves no run showing. */
    @Test
    public void aStoppedUpdateRunReportsNoFailure() throws Exception {
        MainStart.serve();
        List<Object> statuses = new java.util.concurrent.CopyOnWriteArrayList<>();
        kotlinx.coroutines.Job run = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE,
                kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.UNDISPATCHED,
                (scope, cont) -> unnamed.UpdateManager.instance.runUpdate(new unnamed.UpdateRequest2(false, true, false, null, null),
                        status -> { statuses.add(status); return kotlin.Unit.INSTANCE; }, cont));
        run.cancel(null);
        MainStart.await(run::isCompleted);
        org.junit.Assert.assertEquals(List.of(unnamed.CheckingState.INSTANCE), statuses);
        org.junit.Assert.assertNull(unnamed.UpdateManager.updateState);
    }

    private static void typeInto(View v, String text) {
        SemanticsNode field = null;
        if (v instanceof ViewRootForTest) field = editable(((ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode());
        if (field != null) {
            ((kotlin.jvm.functions.Function1<AnnotatedString, ?>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(text, java.util.Collections.emptyList()));
            return;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) typeInto(((ViewGroup) v).getChildAt(i), text);
        }
    }

    private static SemanticsNode editable(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) return node;
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = editable(c);
            if (n != null) return n;
        }
        return null;
    }

    /** The format's text before its first argument. */
    private static String textBefore(String format) {
        return format.substring(0, format.indexOf('%'));
    }

    private static String shown(UpdateActivity activity, String start) {
        Taps.settle();
        return LaunchMain.texts(activity.getWindow().getDecorView()).stream().filter(t -> t.startsWith(start)).findFirst().orElse(null);
    }
}
