package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.launch.LaunchMain;
import hu.torsalor.menetrend.ui.main.MainActivity;
import hu.torsalor.menetrend.ui.secondary.Taps;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.geojson.Feature;
import org.maplibre.geojson.LineString;
import org.maplibre.geojson.Point;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;

import stubs.maps.StyleShadows;

/**
 * The planner offers walking and cycling between two places (the region's walk/bike planner); the bike offer
 * opens its route on a map with the steps below, and a preset asks for that preset's route.
 */
@RunWith(RobolectricTestRunner.class)
public class ItineraryMapFragmentTest {

    @Test
    public void bikeOfferOpensItsRouteOnTheMapAndAPresetReloadsIt() throws Exception {
        MainActivity activity = MainStart.open(null);
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, null, null), null, false);
        View decor = activity.getWindow().getDecorView();
        // the walk row, then the bike row below it (below the form: the planner is scrolled down to them)
        MainStart.await(() -> frame(decor) && Taps.scroll(decor, 1f) && LaunchMain.texts(decor).contains("50 min · 3.6 km"));

        Taps.tap(decor, "Bike");
        MainStart.await(() -> frame(decor) && screen(activity) != null && screen(activity).style != null && !line(activity).isEmpty());
        assertEquals("bicycle", line(activity).get(0).getStringProperty("type"));
        assertEquals("[[19.047, 47.4895], [19.0777, 47.5146]]", ((LineString) line(activity).get(0).geometry()).coordinates().stream()
                .map(Point::coordinates).collect(Collectors.toList()).toString());
        // the route is drawn: the line, steps and places layers are on the style
        for (String id : List.of("itinerary-line", "itinerary-steps", "itinerary-places")) assertNotNull(id, screen(activity).style.getLayer(id));
        MainStart.await(() -> frame(decor) && LaunchMain.texts(decor).containsAll(List.of("Head towards the destination", "Arrive at the destination")));
        // the map's layers button opens the layers dialog, whose offline map draws the map from the region's map package;
        // the route map draws no layers, so the offline map is all the dialog offers
        MapFragment map = screen(activity).mapController;
        assertEquals(1, MapLayersDialogTest.chooseOfflineMap(decor, map).getCount());
        MainStart.await(() -> frame(decor) && map.map.getStyle() != null && map.map.getStyle().getUri().startsWith("https://mapsforge.local/"));

        Taps.tap(decor, activity.getString(hu.torsalor.menetrend.R.string.walkbike_header_option_bike_safe));
        MainStart.await(() -> frame(decor) && MainStart.server.requests.stream().anyMatch(r -> r.contains("details?") && r.contains("preset=safe")));
        assertTrue(selected(decor, activity.getString(hu.torsalor.menetrend.R.string.walkbike_header_option_bike_safe)));
        Taps.close(activity);
    }

    /** The bike route, one leg, gets a place marker at its start and at its end. */
    @Test
    public void aOneLegRouteIsMarkedAtBothEnds() throws Exception {
        MainActivity activity = MainStart.open(null);
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, null, null), null, false);
        View decor = activity.getWindow().getDecorView();
        MainStart.await(() -> frame(decor) && Taps.scroll(decor, 1f) && LaunchMain.texts(decor).contains("50 min · 3.6 km"));

        Taps.tap(decor, "Bike");
        MainStart.await(() -> frame(decor) && screen(activity) != null && screen(activity).style != null && !line(activity).isEmpty());
        Object source = screen(activity).style.getSource("itinerary-places");
        assertEquals("[[19.047, 47.4895], [19.0777, 47.5146]]", ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(source)).features.features()
                .stream().map(f -> ((Point) f.geometry()).coordinates()).collect(Collectors.toList()).toString());
        Taps.close(activity);
    }

    /** Lets a frame pass (Taps.settle lays out a changed list as a drawn frame does). */
    private static boolean frame(View decor) {
        Taps.settle();
        return true;
    }

    private static ItineraryMapFragment screen(MainActivity activity) {
        return (ItineraryMapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ItineraryMapFragment).findFirst().orElse(null);
    }

    /** The route line the map draws. */
    private static List<Feature> line(MainActivity activity) {
        Object source = screen(activity).style.getSource("itinerary-line");
        if (source == null) return List.of();
        List<Feature> list = ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(source)).features.features();
        return list == null ? List.of() : list;
    }

    /** Whether the choice showing this text is the selected one. */
    private static boolean selected(View view, String text) {
        if (view instanceof ViewRootForTest && selected(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text, false)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (selected(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean selected(SemanticsNode node, String text, boolean inSelected) {
        boolean here = inSelected || Boolean.TRUE.equals(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getSelected(), () -> null));
        List<?> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (here && texts != null && texts.stream().anyMatch(t -> t.toString().equals(text))) return true;
        for (SemanticsNode child : node.getChildren()) if (selected(child, text, here)) return true;
        return false;
    }
}
