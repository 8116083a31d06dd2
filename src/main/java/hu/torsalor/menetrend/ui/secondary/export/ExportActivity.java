/*
 * Exports the default region's favorites as a zip and hands the file back to the activity that
 * requested it. The activity works only when started for a result by a caller with a known
 * package. It writes the zip under the app's files directory, then either shows an error toast and
 * cancels or returns a readable content URI. It always finishes at the end of onCreate, so it
 * shows no UI of its own.
 */
package hu.torsalor.menetrend.ui.secondary.export;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import hu.torsalor.menetrend.App;
import hu.torsalor.menetrend.R;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

import unnamed.FavoritesStore;

public final class ExportActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Intent intent;
            ComponentName callingActivity = getCallingActivity();
            // Proceeds only when started for a result by an activity whose package is known.
            // Otherwise it finishes without setting any result.
            if ((callingActivity != null ? callingActivity.getPackageName() : null) != null) {
                String defaultRegionId = App.instance.getDefaultRegionId();
                Intrinsics.checkNotNullExpressionValue(defaultRegionId, "getInstance().defaultRegionId");
                File file = new File(getFilesDir(), "exports");
                file.mkdirs();
                // The name joins the region id and the current time in milliseconds, so exports
                // made at different milliseconds get different files in the same directory.
                File exportFile = new File(file, "favorites-" + defaultRegionId + "-" + System.currentTimeMillis() + ".zip");
                FileOutputStream fileOutputStream = new FileOutputStream(exportFile);
                // Non-zero result is the message resource of the failure.
                int result;
                try {
                    // A null return from exportZip counts as success (0). Any other return maps to
                    // the I/O error message.
                    result = FavoritesStore.getRegionFavorites(defaultRegionId).exportZip(fileOutputStream) == null ? 0 : R.string.favorites_export_io_error;
                } finally {
                    // The stream is closed even when exportZip throws, and that exception then
                    // escapes onCreate through sneakyThrow.
                    fileOutputStream.close();
                }
                if (result != 0) {
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this, result, 0).show();
                    intent = null;
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(getPackageName());
                    String authoritySuffix = ".fileprovider";
                    sb.append(authoritySuffix);
                    // The authority must match a FileProvider declared for this package, and the
                    // file must be in a path that provider shares; otherwise getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(this, sb.toString(), exportFile);
                    Intrinsics.checkNotNullExpressionValue(uri, "getUriForFile(this, \"$pa\u2026Name.fileprovider\", file)");
                    Intent resultIntent = new Intent();
                    resultIntent.setData(uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the caller read the
                    // returned content URI.
                    resultIntent.addFlags(1);
                    intent = resultIntent;
                }
                if (intent != null) {
                    // -1 and 0 are RESULT_OK and RESULT_CANCELED.
                    setResult(-1, intent);
                } else {
                    setResult(0);
                }
            }
            finish();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
