/*
 * Creates the process-wide FlagsService once, during class initialisation. It scans a candidate
 * list with StrictMode disk reads allowed and accepts at most one entry. It then restores the
 * previous thread policy and falls back to a new default FlagsService when no entry is found.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class FlagsServiceLoader {

    public static final FlagsService instance;

    static {
        FlagsService dynamicFlagsService = null;
        boolean found;
        // Disk reads are permitted for the lookup; the finally block restores the old policy even
        // if the lookup throws.
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
        try {
            Iterator it;
            try {
                it = Arrays.asList(new FlagsService[0]).iterator();
            } catch (Throwable e) {
                // Any failure creating the iterator is rethrown as a ServiceConfigurationError
                // that keeps the original as its cause.
                throw new ServiceConfigurationError(e.getMessage(), e);
            }
            found = it.hasNext();
            if (found) {
                dynamicFlagsService = (FlagsService) it.next();
                // A second entry is treated as a configuration error.
                RegionUiUtils.checkOrThrow("Expected at most one FlagsService", !it.hasNext());
            }
        } finally {
            StrictMode.setThreadPolicy(oldPolicy);
        }
        if (!found) {
            // Fall back to the default service once the thread policy is restored
            dynamicFlagsService = new FlagsService();
        }
        instance = dynamicFlagsService;
    }
}
