/*
 * Makes the "vegas" native library loadable even when the system loader cannot find it. load tries
 * the normal path first and, on UnsatisfiedLinkError, falls back to a copy in private storage,
 * extracting one through extract when needed. Failures in the fallback also surface as
 * UnsatisfiedLinkError, so callers handle a single error type.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads the native library "vegas" (Native.load): first the normal way (System.loadLibrary); when that fails,
 * by re-linking: the library is copied out of the app's APK (lib/ABI/libvegas.so) into the app's private
 * "lib" folder and loaded from there. forceLoad re-links even when an extracted copy is already there.
 */
public final class ViewHolder {
    private static final String TAG = "ReLinker";

    public final byte kind;
    /**
     * When true, every load that reaches the fallback replaces the stored copy, even if one
     * exists.
     */
    public boolean forceLoad;

    public ViewHolder(byte kind) {
        this.kind = kind;
    }

    public static void log(String format, Object... args) {
        Log.d(TAG, String.format(format, args));
    }

    public void load(Context context) {
        String library = "vegas";
        try {
            System.loadLibrary(library);
            log("%s was loaded normally!", library);
            return;
        } catch (UnsatisfiedLinkError e) {
            log("Loading the library normally failed: %s", Log.getStackTraceString(e));
        }
        log("%s was not loaded normally, re-linking...", library);
        // On Android this maps "vegas" to "libvegas.so", the name used both for the APK entry and
        // the stored copy.
        String fileName = System.mapLibraryName(library);
        File file = new File(context.getDir("lib", Context.MODE_PRIVATE), fileName);
        if (!file.exists() || forceLoad) {
            if (forceLoad) log("Forcing a re-link of %s...", library);
            // Deleting a missing file just returns false, so this is harmless on first extraction.
            file.delete();
            extract(context, fileName, file);
        }
        // Not reached when extract throws, because its UnsatisfiedLinkError propagates to the
        // caller.
        System.load(file.getAbsolutePath());
        log("%s was re-linked!", library);
    }

    private static void extract(Context context, String fileName, File target) {
        String apk = context.getApplicationInfo().sourceDir;
        try (ZipFile zip = new ZipFile(apk)) {
            // SUPPORTED_ABIS lists the device's preferred ABI first, so the first ABI with a
            // matching entry wins.
            for (String abi : Build.SUPPORTED_ABIS) {
                ZipEntry entry = zip.getEntry("lib/" + abi + "/" + fileName);
                if (entry == null) continue;
                try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                // The false argument grants read and execute to all users, not only the owner.
                target.setReadable(true, false);
                target.setExecutable(true, false);
                return;
            }
        } catch (Exception e) {
            // initCause returns Throwable, hence the cast; an I/O failure opening the APK is
            // wrapped here too.
            throw (UnsatisfiedLinkError) new UnsatisfiedLinkError("Could not extract " + fileName + " from " + apk).initCause(e);
        }
        // Reached only when no listed ABI has an entry; the message names every ABI that was
        // searched.
        throw new UnsatisfiedLinkError("No " + fileName + " for " + String.join(", ", Build.SUPPORTED_ABIS) + " in " + apk);
    }
}
