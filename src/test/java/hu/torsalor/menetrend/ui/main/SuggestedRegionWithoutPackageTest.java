package hu.torsalor.menetrend.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.MainStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RegionDatabases;

/**
 * The fallback of an intent suggesting a region whose timetable package isn't installed (the config's testing
 * region) leaves the app on its current region, with that region's database, and drops the intent's extras so that
 * nothing meant for the other region runs against this one.
 */
@RunWith(RobolectricTestRunner.class)
public class SuggestedRegionWithoutPackageTest {

    @Test
    public void aRegionWithoutItsPackageLeavesTheCurrentRegion() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("suggested_region_id", stubs.server.Dataset.load().region + "-test");
        MainActivity activity = MainStart.open(intent);
        String region = MainStart.server.data.region;

        assertEquals(region, activity.regionId);
        assertEquals(region, ((App) RuntimeEnvironment.getApplication()).getCurrentRegionId());
        assertNotNull(RegionDatabases.getLoadedDatabase(region));
        assertFalse(activity.getIntent().hasExtra("suggested_region_id"));
    }
}
