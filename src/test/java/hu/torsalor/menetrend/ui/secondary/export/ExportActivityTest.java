/*
 * Starts the export activity under Robolectric once with a calling component and once without.
 * With a caller, it finishes with RESULT_OK and a content URI from the app's file provider that
 * carries a read grant. The test opens that URI through the content resolver and scans the zip for
 * its ".signature" entry, which must hold the region id. Without a caller, it finishes cancelled
 * and no exports directory is created.
 */
package hu.torsalor.menetrend.ui.secondary.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Another app asks for the favourites and gets a readable zip of the default region's favourites; a plain start gets none. */
@RunWith(RobolectricTestRunner.class)
public class ExportActivityTest {

    @Test
    public void callerForResultGetsAReadableZipSignedWithTheRegion() throws Exception {
        ActivityController<ExportActivity> controller = Robolectric.buildActivity(ExportActivity.class);
        // Another app started it for a result.
        shadowOf(controller.get()).setCallingActivity(new ComponentName("org.example.caller", "org.example.caller.Main"));
        // The calling component was set on controller.get() before setup, because setup runs
        // onCreate, and by the time setup returns the activity is already finishing.
        ExportActivity activity = controller.setup().get();

        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        // The result must carry the read grant bit, or the caller could not open the URI.
        assertTrue((result.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = result.getData();
        // The authority is the package name followed by ".fileprovider".
        assertEquals(activity.getPackageName() + ".fileprovider", uri.getAuthority());

        String signature = null;
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             ZipInputStream zip = new ZipInputStream(in)) {
            // getNextEntry moves the stream to the start of each entry's data, so readAllBytes
            // reads only the current entry; every entry is visited and only ".signature" is kept.
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals(".signature")) signature = new String(zip.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        // The signature is the default region's id, "budapest".
        assertEquals("budapest", signature);
    }

    /** Started plainly (not for a result): nothing is written and no result is set. */
    @Test
    public void plainStartHandsNothingOut() {
        ExportActivity activity = Robolectric.buildActivity(ExportActivity.class).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // A plain start leaves no exports directory under the files directory, so nothing was
        // written.
        assertFalse(new java.io.File(activity.getFilesDir(), "exports").exists());
    }
}
