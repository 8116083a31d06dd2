package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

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

/** Job 13: the planner offers walking between two places (the region's walk/bike planner); the walk opens its route on a map. */
@RunWith(RobolectricTestRunner.class)
public class ItineraryMapFragmentTest {

    @Test
    public void walkOfferOpensTheWalkingRouteOnTheMap() throws Exception {
        MainActivity activity = MainStart.open(null);
        SimplePlace from = new SimplePlace(47.4895, 19.0470, "Bridge end", null);
        SimplePlace to = new SimplePlace(47.5146, 19.0777, "Park gate", null);
        MainActivity.switchToView(activity, new DirectionsArgs(activity.regionId, from, to, null, null, null), null, false);
        View decor = activity.getWindow().getDecorView();
        MainStart.await(() -> {
            Taps.settle();
            return LaunchMain.texts(decor).stream().anyMatch(t -> t.endsWith(" min · 3.6 km"));
        });

        Taps.tap(decor, "Walk");
        MainStart.await(() -> {
            Taps.settle();
            ItineraryMapFragment map = screen(activity);
            return map != null && map.style != null && !features(map).isEmpty();
        });
        List<Feature> line = features(screen(activity));
        assertEquals("walk", line.get(0).getStringProperty("type"));
        assertEquals("[[19.047, 47.4895], [19.0777, 47.5146]]", ((LineString) line.get(0).geometry()).coordinates().stream()
                .map(Point::coordinates).collect(Collectors.toList()).toString());
        // the route's steps in the sheet below the map (Compose lays out a changed list when the window draws)
        MainStart.await(() -> {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            Taps.settle();
            return LaunchMain.texts(decor).containsAll(List.of("Head towards the destination", "Arrive at the destination"));
        });
        Taps.close(activity);
    }

    private static ItineraryMapFragment screen(MainActivity activity) {
        return (ItineraryMapFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ItineraryMapFragment).findFirst().orElse(null);
    }

    private static List<Feature> features(ItineraryMapFragment screen) {
        Object source = screen.style.getSource("itinerary-line");
        if (source == null) return List.of();
        List<Feature> list = ((StyleShadows.ShadowGeoJsonSource) Shadow.extract(source)).features.features();
        return list == null ? List.of() : list;
    }
}
