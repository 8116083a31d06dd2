/*
 * Immutable pair of a package selector and the update chosen for it, whose equality, hash and text
 * form all use both fields.
 */
package unnamed;

import hu.torsalor.menetrend.api.data.PackageSelector;
import hu.torsalor.menetrend.api.entities.PackageUpdateInfo;

public final class DownloadTask {
    public final PackageSelector packageKey;
    public final PackageUpdateInfo selectedUpdate;

    public DownloadTask(PackageSelector packageKey, PackageUpdateInfo selectedUpdate) {
        this.packageKey = packageKey;
        this.selectedUpdate = selectedUpdate;
    }

    /**
     * Both fields must be non-null because their equals is called directly; comparing an object
     * with itself returns true at once.
     */
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DownloadTask) {
                DownloadTask downloadTask = (DownloadTask) o;
                if (this.packageKey.equals(downloadTask.packageKey) && this.selectedUpdate.equals(downloadTask.selectedUpdate)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier combination, consistent with equals, so tasks with equal fields
     * hash alike.
     */
    public final int hashCode() {
        return (this.packageKey.hashCode() * 31) + this.selectedUpdate.hashCode();
    }

    public final String toString() {
        PackageSelector packageId = this.packageKey;
        PackageUpdateInfo downloadEntry = this.selectedUpdate;
        return "DownloadTask(packageKey=" + packageId + ", selectedUpdate=" + downloadEntry + ")";
    }
}
