/*
 * Opens the routes list through the main activity and waits for a route name to render. It then
 * checks the order of the gathered texts, each category header before its own routes, and waits
 * for the toolbar's title. It long-presses a route through the Compose semantics tree, waits for
 * an action mode titled for one selected item, and finishes that mode. Last, it types a query no
 * route matches and expects the empty-results text. The two helpers walk the view tree down to the
 * Compose host, then its semantics tree down to a node with a given text.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The routes list by category (RoutesListFragment drawing ComposeBlock kind 21), opened as the drawer's routes item opens it. */
@RunWith(RobolectricTestRunner.class)
public class RoutesListFragmentTest {

    @Test
    public void routesListShowsEveryRouteUnderItsCategory() throws Exception {
        MainActivity activity = MainStart.open(null);

        MainActivity.switchToView(activity, new RoutesListArgs(activity.regionId, null, null), null, false);
        // await signals a timeout with an AssertionError; it is thrown again with every visible
        // text, so a failure shows what did render.
        try {
            MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains("Tram on the ring"));
        } catch (AssertionError e) {
            throw new AssertionError("routes list shows " + LaunchMain.texts(activity.getWindow().getDecorView()));
        }

        List<String> texts = LaunchMain.texts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Bus across the centre"));
        assertTrue(texts.toString(), texts.contains("Bus to the park"));
        // RouteContentLambda kind 1 fills the grid: each category's header (RouteHeaderLambda), then its routes (RouteGroupLambda).
        assertTrue(texts.toString(), texts.indexOf("Bus") >= 0 && texts.indexOf("Bus") < texts.indexOf("Bus across the centre"));
        // indexOf gives a text's first position, or -1 when absent. For example, Tram must come
        // after the last bus route, Bus to the park, and before the first tram route.
        assertTrue(texts.toString(), texts.indexOf("Tram") > texts.indexOf("Bus to the park") && texts.indexOf("Tram") < texts.indexOf("Tram on the ring"));
        // The list's effect (ComposeBlock kind 21, PlanDispatch kind 0) titles the toolbar.
        MainStart.await(() -> activity.getString(hu.torsalor.menetrend.R.string.schedules).contentEquals(String.valueOf(activity.getSupportActionBar().getTitle())));

        // A long tap selects the route; the selection's effect (SuspendBlock kind 16) titles the action mode.
        SemanticsNode row = find(((ViewRootForTest) composeView(activity.getWindow().getDecorView())).getSemanticsOwner().getUnmergedRootSemanticsNode(), "Bus to the park");
        while (!row.getConfig().contains(SemanticsActions.INSTANCE.getOnLongClick())) row = row.getParent();
        ((Function0<?>) row.getConfig().get(SemanticsActions.INSTANCE.getOnLongClick()).getAction()).invoke();
        // The last RoutesListFragment the manager lists wins. It is then copied into a final
        // variable so the lambdas below can read it.
        RoutesListFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f instanceof RoutesListFragment) fragment = (RoutesListFragment) f;
        RoutesListFragment screen = fragment;
        // The plural is built with quantity 1 and argument 1, matching the title for one selected
        // route. A null title becomes the string "null", which never matches, so await keeps
        // polling.
        MainStart.await(() -> screen.actionMode != null && activity.getResources().getQuantityString(hu.torsalor.menetrend.R.plurals.selected_items_count, 1, 1).contentEquals(String.valueOf(screen.actionMode.getTitle())));
        // Ends the selection before the search step begins.
        screen.actionMode.finish();

        // The toolbar's search with a text no route has: the list's empty text in place of the routes.
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView) activity.toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // With submit false this only changes the query text, so the list must filter as the text
        // changes, without a submit.
        search.setQuery("Nowhere", false);
        String empty = activity.getString(R.string.no_results);
        MainStart.await(() -> LaunchMain.texts(activity.getWindow().getDecorView()).contains(empty));
        // Once the empty text shows, no route's name may remain either.
        assertTrue(!LaunchMain.texts(activity.getWindow().getDecorView()).contains("Bus to the park"));
    }

    /**
     * Depth-first, this returns the first view that implements ViewRootForTest, or null if none
     * does.
     */
    private static View composeView(View v) {
        if (v instanceof ViewRootForTest) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = composeView(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Preorder depth-first: a node's own texts are checked before its children's, and the first
     * match, or null, is returned. The match may be a text node without a long-click action, which
     * is why the caller climbs to a parent that has one.
     */
    private static SemanticsNode find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            // The Text property holds a list of annotated strings; toString gives each one's plain
            // text for the exact comparison.
            for (Object s : (List<?>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (s.toString().equals(text)) return node;
            }
        }
        for (SemanticsNode c : node.getChildren()) {
            SemanticsNode n = find(c, text);
            if (n != null) return n;
        }
        return null;
    }
}
