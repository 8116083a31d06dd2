/*
 * Holds a platform WebMessagePort and a boundary-interface port in public mutable fields that
 * start null.
 */
package unnamed;

import android.webkit.WebMessagePort;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public final class WebMessagePortWrapper extends WebMessagePortBase {
    public WebMessagePortBoundaryInterface boundaryPort;
    public WebMessagePort platformPort;
}
