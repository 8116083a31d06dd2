/*
 * Wraps a sea store built either from an mv4 controller's b.b.b value or from a Bundle after
 * giving it this class's loader.
 */
package unnamed;

import android.os.Bundle;

public final class BundleHolder2 {
    public final sea store;
    public BundleHolder2(mv4 controller) {
        this.store = new sea(controller, controller.b.b.b);
    }

    public BundleHolder2(Bundle bundle) {
        bundle.setClassLoader(BundleHolder2.class.getClassLoader());
        this.store = new sea(bundle);
    }
}
