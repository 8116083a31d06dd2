/*
 * Opens MainActivity with geo: links and checks that the map screen moves its camera to the link's
 * point and zoom and sets up a place request for it. Each test waits until a MapFragment2 holds a
 * pendingRequest, which marks the link as handled, and then reads the camera and the request's
 * title; the second test also checks that the action bar shows the label in full.
 */
package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import hu.torsalor.menetrend.MainStart;
import hu.torsalor.menetrend.ui.secondary.Taps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.maplibre.android.camera.CameraPosition;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import unnamed.MapFragment2;

/** A geo: link opens the map screen at its point and zoom, with the point's place menu (named by the link's label). */
@RunWith(RobolectricTestRunner.class)
public class GeoLinkTest {

    @Test
    public void geoLinkOpensTheMapAtItsPoint() throws Exception {
        // z=16 sets the zoom, which the camera must take exactly.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:47.5026,19.0586?z=16"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = MainStart.open(intent);
        // Waits until the map screen holds a pending place request, because the link is handled
        // only after the activity has opened.
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).pendingRequest != null));
        MapFragment2 screen = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();

        CameraPosition camera = screen.mapLibreMap.getCameraPosition();
        assertEquals(47.5026, camera.target.getLatitude(), 1e-6);
        assertEquals(19.0586, camera.target.getLongitude(), 1e-6);
        assertEquals(16.0, camera.zoom, 0.0);
        // With no label, the title is the point formatted to six decimals, so 47.5026 reads as
        // 47.502600.
        assertEquals("(47.502600, 19.058600)", String.valueOf(screen.pendingRequest.getTitle()));
    }

    /**
     * Native graphics mode gives real text measurement, which the ellipsis check at the end
     * depends on.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void geoLinkQueryLabelNamesThePlace() throws Exception {
        // The point in q replaces the 0,0 of the path, and the text in parentheses, with %20
        // decoded to a space, becomes the place's name.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=47.5026,19.0586(Meeting%20point)"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = MainStart.open(intent);
        MainStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MapFragment2 && ((MapFragment2) f).pendingRequest != null));
        MapFragment2 screen = (MapFragment2) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MapFragment2).findFirst().get();

        CameraPosition camera = screen.mapLibreMap.getCameraPosition();
        assertEquals(47.5026, camera.target.getLatitude(), 1e-6);
        assertEquals(19.0586, camera.target.getLongitude(), 1e-6);
        assertEquals("Meeting point", String.valueOf(screen.pendingRequest.getTitle()));
        // The place menu's title reads whole: its actions go to the overflow.
        Taps.settle();
        TextView title = activity.findViewById(androidx.appcompat.R.id.action_bar_title);
        assertEquals("Meeting point", title.getText().toString());
        // An ellipsis count of 0 on the first line means the title was not cut short.
        assertEquals(0, title.getLayout().getEllipsisCount(0));
    }
}
