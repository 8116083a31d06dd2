/*
 * Reads a package's signing signatures from PackageManager with GET_SIGNATURES; an unknown package
 * throws NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureFetcher extends FieldTag {
    @Override
    public final Signature[] getSignatures(PackageManager pm, String packageName)
            throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public PackageSignatureFetcher(byte kind) {
        super(kind);
    }
}
