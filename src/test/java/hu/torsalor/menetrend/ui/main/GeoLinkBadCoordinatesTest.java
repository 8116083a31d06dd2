/*
 * Opens MainActivity with geo: links whose coordinates can't be used, one that doesn't parse and
 * one whose values lie outside latitude and longitude ranges. For each it checks the toast naming
 * the whole link, that no map screen was added and that the favourites screen shows instead.
 */
package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import hu.torsalor.menetrend.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.FavoritesFragment;
import unnamed.MapFragment2;

/** A geo: link whose coordinates don't parse or lie off the globe is reported, and the start screen shows instead of the map. */
@RunWith(RobolectricTestRunner.class)
public class GeoLinkBadCoordinatesTest {

    @Test
    public void geoLinkWithBadCoordinatesIsReported() throws Exception {
        // "north,east" has no numbers in it, so parsing fails.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:north,east"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = MainStart.open(intent);
        // The toast is "Unable to parse: " followed by the link exactly as given.
        assertEquals("Unable to parse: geo:north,east", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MapFragment2));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoritesFragment));
    }

    @Test
    public void geoLinkWithCoordinatesOffTheGlobeIsReported() throws Exception {
        // These parse as numbers, but 123.5 is beyond a latitude of ±90 and 200.1 is beyond a
        // longitude of ±180.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:123.5,200.1"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity activity = MainStart.open(intent);
        assertEquals("Unable to parse: geo:123.5,200.1", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MapFragment2));
        assertTrue(activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FavoritesFragment));
    }
}
