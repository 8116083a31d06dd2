/*
 * Records once, when the class loads, whether the device runs API level 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class SdkCompat {
	public static final boolean isAndroid14OrLater = Build.VERSION.SDK_INT >= 34;
}
